package com.tornebex.vcs.live.helper

import com.blankj.utilcode.util.AppUtils

/**
 * Ignores every AppInfo passed in; invoke has no effect.
 */
object OtherAppInfoAction : (AppUtils.AppInfo) -> Unit {
    override fun invoke(info: AppUtils.AppInfo) {
    }
}
