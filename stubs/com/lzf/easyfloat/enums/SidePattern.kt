/*
 * Stand-in for EasyFloat's com.lzf.easyfloat.enums.SidePattern (not served by any registry).
 * RESULT_SIDE: after a drag the float settles at the nearer left or right edge.
 */
package com.lzf.easyfloat.enums

enum class SidePattern {
    RESULT_SIDE
}
