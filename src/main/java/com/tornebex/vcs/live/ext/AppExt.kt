/*
 * Holds navigation helpers on BaseFragment and two free functions that leave the current screen.
 * jumpByLogin and jumpMain pick a destination from the login state or from whether a MainFragment
 * is already present. jumpToVoiceList packs an album's id, icon and title into a bundle, and
 * openWebActivity builds a url that carries the bid parameter and starts WebActivity with it.
 * launchPackage starts another installed app.
 */
package com.tornebex.vcs.live.ext

import androidx.core.os.bundleOf
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.navigate
import e.c.a.j.state.AppState
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.AlbumEntity
import com.tornebex.vcs.live.ui.activitys.WebActivity
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.tornebex.vcs.live.ui.fragments.MainFragment
import com.tiamosu.fly.http.utils.FlyHttpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.Utils

/**
 * 根据用户是否登录跳转
 * */
fun BaseFragment.jumpByLogin(isJumpLogin: Boolean = true, block: (Boolean) -> Unit = {}) {
    if (!AppState.isLoggedIn()) {
        if (isJumpLogin) {
            navigate(R.id.loginFragment)
        }
        // block runs in both branches and gets false here even when isJumpLogin is false and no
        // navigation happened.
        block(false)
    } else {
        block(true)
    }
}

/**
 * 根据首页是否已存在，跳转到首页
 * */
fun BaseFragment.jumpMain() {
    val hasMainFragment = context.supportFragmentManager.fragments.let {
        if (it.isEmpty()) {
            return@let false
        }

        // Only the children of the first top-level fragment are checked, so a MainFragment under
        // another host is not found; with no top-level fragment the result is false.
        return@let it.first().childFragmentManager.fragments.any { fragment ->
            fragment is MainFragment
        }
    }
    if (hasMainFragment) {
        // When a MainFragment exists, the stack is popped back to it instead of pushing a second
        // copy.
        navigate(destPopUpTo = R.id.mainFragment)
    } else {
        navigate(
            R.id.mainFragment,
            R.id.nav_main, true, true
        )
    }
}

/**
 * 跳转到声音列表
 * */
fun BaseFragment.jumpToVoiceList(albumEntity: AlbumEntity) {
    navigate(
        R.id.voiceListFragment,
        parms = bundleOf(
            "EXTRA_ALBUM_ID" to albumEntity.id,
            "EXTRA_ALBUM_ICON" to albumEntity.icon,
            "EXTRA_ALBUM_TITLE" to albumEntity.title
        )
    )
}

/**
 * 打开网页
 * @param isShowBack 是否显示返回键
 * @param isShowBackDelay 是否跳转返回键是有延迟
 * */
fun openWebActivity(
    url: String,
    title: String = "常见问题",
    isShowBack: Boolean = true,
    isShowBackDelay: Boolean = false
) {
    val isSpecialUrl = url == "http://config-api.example:8088/html/newprivate" ||
            url == "http://config-api.example:8088/html/newserver"
    // 仅 oppo 渠道的协议页面在 bid 后附加 ".pk"
    val shouldAttachPkBid = isSpecialUrl && "huawei" == "oppo"
    val finalUrl = if (shouldAttachPkBid) {
        FlyHttpUtils.createUrlFromParams(
            url,
            mapOf("bid" to "${CommonConfig.bid}.pk")
        )
    } else {
        FlyHttpUtils.createUrlFromParams(
            url,
            mapOf("bid" to CommonConfig.bid)
        )
    }
    ActivityUtils.startActivity(
        bundleOf(
            "WEB_URL" to finalUrl,
            "WEB_TITLE" to title,
            "WEB_SHOW_BACK" to isShowBack,
            "WEB_SHOW_BACK_DELAY" to isShowBackDelay
        ), WebActivity::class.java
    )
}

/**
 * 启动外部应用
 * */
fun launchPackage(packageName: String): Boolean {
    if (packageName.isBlank()) return false
    // Returns true only when a launch intent was found and startActivity was called; a blank name,
    // or an app with no launch intent, gives false.
    return IntentUtils.getLaunchAppIntent(packageName)?.apply {
        Utils.getApp().startActivity(this)
    } != null
}
