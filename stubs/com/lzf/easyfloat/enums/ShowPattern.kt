/*
 * Stand-in for EasyFloat's com.lzf.easyfloat.enums.ShowPattern (not served by any registry).
 * ALL_TIME: the float stays on every page (here: it follows the app's resumed activity).
 */
package com.lzf.easyfloat.enums

enum class ShowPattern {
    ALL_TIME
}
