/*
 * Returns one fixed key-label pair for leaving the app through the back key.
 */
package com.tornebex.vcs.live.helper

/**
 * 返回键退出应用
 *
 * exit_app_by_back
 */
internal object Event10116Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "exit_app_by_back" to "返回键退出应用",
    )
}
