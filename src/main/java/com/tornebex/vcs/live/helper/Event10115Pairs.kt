/*
 * Returns one fixed key-label pair for leaving the app through the home key.
 */
package com.tornebex.vcs.live.helper

/**
 * home键退出应用
 *
 * exit_app_by_home
 */
internal object Event10115Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "exit_app_by_home" to "home键退出应用",
    )
}
