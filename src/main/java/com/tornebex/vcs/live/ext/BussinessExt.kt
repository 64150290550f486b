/*
 * Gates opening an album's voice list behind VIP status or a per-album rewarded-ad unlock, sends
 * other cases to the recharge page with a RECHARGE_OPEN_TYPE code, and requests runtime
 * permissions while tracking the outcome. PrefsStore.adUnlockList maps album id to unlock time and
 * is shared state. canJumpToVoiceListByAd writes it after a reward, and both it and
 * resetAlbumCondition read it, counting an entry only when TimeUtils.isToday accepts its
 * timestamp. The permission helpers first check a channel and config bypass, request only when the
 * permission is missing, then track the result and run the callback. Small factories build
 * share-target app items and WeChat pay info.
 */
package com.tornebex.vcs.live.ext

import android.os.Bundle
import androidx.core.os.bundleOf
import com.tornebex.common.ads.config.channel.AdSwitch
import e.c.a.j.state.AppState
import app.store.PrefsStore
import com.blankj.utilcode.util.ResourceUtils
import com.tornebex.common.utils.ToastUtils2
import com.tornebex.common.ext.navigate
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.common.vcs.config.Config
import com.tornebex.common.vcs.integration.pay.wechatpay.WXPayInfoImpl
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.AlbumEntity
import com.tornebex.vcs.live.data.bean.WxPayEntity
import com.tornebex.vcs.live.helper.AdHelper
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.hjq.permissions.Permission
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils

/**
 * VIP users open the list at once. Others trigger a tracking event and the open-VIP dialog, whose
 * lambda navigates to recharge with the caller's open type.
 */
fun BaseFragment.canJumpToVipVoiceList(
    location: String,
    albumEntity: AlbumEntity,
    rechargeOpenType: Int
) {
    if (AppState.user.isVip) {
        jumpToVoiceList(albumEntity)
    } else {
        AgentEvent.trackEvent10022(location)

        DialogHelper.showOpenVipDialog(location, this@canJumpToVipVoiceList) {
            jumpToRecharge(
                bundleOf(
                    // The caller's source (3 square, 7 collect), not a fixed 0: the recharge page reports it.
                    "RECHARGE_OPEN_TYPE" to rechargeOpenType
                )
            )
        }
    }
}

/**
 * The dialog gate applies only when ads are enabled and the user is not VIP; otherwise the list
 * opens directly. The dialog's first lambda plays a rewarded ad; the second goes to recharge with
 * open type 2.
 */
fun BaseFragment.canJumpToVoiceListByAd(
    albumEntity: AlbumEntity,
    onReward: () -> Unit = {}
) {
    if (AdSwitch.isEnabled() && !AppState.user.isVip) {
        var isOpen = false
        // 遍历 unlockList
        PrefsStore.adUnlockList.forEach { (alId, timestamp) ->
            if (alId == albumEntity.id && TimeUtils.isToday(timestamp)) {
                isOpen = true
                // return@forEach only ends the current lambda call, so the remaining entries are
                // still visited, but nothing sets isOpen back to false.
                return@forEach
            }
        }
        // An album already in the unlock list, with a timestamp TimeUtils.isToday accepts, opens directly
        // with no tracking event or dialog.
        if (isOpen) {
            jumpToVoiceList(albumEntity)
            return
        }
        AgentEvent.trackEvent10027()

        DialogHelper.showUnLockByAdDialog(this@canJumpToVoiceListByAd, {
            AdHelper.showRewardAd(this@canJumpToVoiceListByAd) { _, _ ->
                val unlockList = PrefsStore.adUnlockList
                unlockList[albumEntity.id] = System.currentTimeMillis()
                PrefsStore.adUnlockList = unlockList

                // After 200 ms, onReward runs before the navigation. It runs only from the reward
                // callback, never on the direct-open paths.
                postDelayed({
                    onReward.invoke()
                    jumpToVoiceList(albumEntity)
                }, 200)
            }
        }) {
            jumpToRecharge(
                bundleOf(
                    "RECHARGE_OPEN_TYPE" to 2
                )
            )
        }
    } else {
        jumpToVoiceList(albumEntity)
    }

}

/**
 * Unknown codes, negative ones included, fall to "其他". For example, the code 2 sent by
 * canJumpToVoiceListByAd maps to "广告弹窗".
 */
fun Int.getRechargeOpenTypeName() = when (this) {
    /**
     * 跳转充值参数
     * 0 首页
     * 1 启屏
     * 2 广告弹窗
     * 3 会员广场弹窗
     * 4 保存语音
     * 5 我的tab
     * 6 悬浮窗续订
     * 7 收藏语音包
     * 8 收藏语音
     * 9 试听语音弹窗
     * 10 变声弹窗
     */
    0 -> "首页"
    1 -> "启屏"
    2 -> "广告弹窗"
    3 -> "会员广场弹窗"
    4 -> "保存语音"
    5 -> "我的tab"
    6 -> "悬浮窗续订"
    7 -> "收藏语音包"
    8 -> "收藏语音"
    9 -> "试听语音弹窗"
    10 -> "变声弹窗"
    else -> "其他"
}

fun WxPayEntity.createWxPayInfo(): WXPayInfoImpl {
    // The arguments are positional, so their order must match WXPayInfoImpl's constructor
    // parameters.
    return WXPayInfoImpl(
        timestamp, sign, prepayid, partnerid, nonce_str
    )
}

/**
 * Mutates the given list in place and returns it. With ads off, every condition 1 becomes 0.
 * Otherwise only albums with an unlock entry accepted by TimeUtils.isToday become 0.
 */
fun MutableList<AlbumEntity>.resetAlbumCondition(): MutableList<AlbumEntity> {
    val albums = this
    if (!AdSwitch.isEnabled()) {
        albums.forEach {
            if (it.condition == 1) it.condition = 0
        }
        return albums
    }
    // In this branch, albums without an entry accepted by isToday keep their condition, including
    // 1. The loop visits every album for each entry, so the work is entries times albums.
    PrefsStore.adUnlockList.apply {
        for ((alId, timestamp) in this) {
            albums.forEach {
                if (alId == it.id && TimeUtils.isToday(timestamp)) {
                    it.condition = 0
                }
            }
        }
    }
    return albums
}

/**
 * Every album's condition is set to 2 in place, and the same list is returned. An empty list comes
 * back unchanged.
 */
fun setAllAlbumCondition(albums: MutableList<AlbumEntity>): MutableList<AlbumEntity> {
    albums.forEach {
        it.condition = 2
    }
    return albums
}

/**
 * Each of these factories fills AppInfo with a fixed package name, label and drawable. It uses
 * empty strings, zeros and false for the remaining fields.
 */
fun createMoreAppItem(): AppUtils.AppInfo =
    AppUtils.AppInfo(
        "more", "more",
        ResourceUtils.getDrawable(R.drawable.icon_other_app_more), "", "", 0, 0, 0, false
    )
fun createQqAppItem(): AppUtils.AppInfo =
    AppUtils.AppInfo(
        "com.tencent.mobileqq", "QQ",
        ResourceUtils.getDrawable(R.drawable.icon_color_qq), "", "", 0, 0, 0, false
    )

fun createWeChatAppItem(): AppUtils.AppInfo =
    AppUtils.AppInfo(
        "com.tencent.mm", "微信",
        ResourceUtils.getDrawable(R.drawable.icon_color_wechat), "", "", 0, 0, 0, false
    )


/**
 * 跳转充值
 * args 跳转充值参数
 */
fun BaseFragment.jumpToRecharge(
    args: Bundle? = null,
    isSplashPage: Boolean = false,
    popUpToInclusive: Boolean = false
) {
    // The pop-up target is the splash destination only when isSplashPage is true, and -1
    // otherwise. popUpToInclusive is passed through unchanged.
    navigate(
        R.id.rechargeCenter2Fragment,
        R.id.splashFragment.takeIf { isSplashPage } ?: -1,
        popUpToInclusive,
        parms = args
    )
}

/**
 * On the bypass path the callback runs with no request and no tracking. When the permission is
 * already granted, the callback also runs without tracking. After a request, the result's
 * arguments are ignored: the permission is checked again to pick the event, and then the callback
 * runs.
 */
fun BaseFragment.requestAudioPermission(
    location: String,
    showToast: Boolean = false,
    callback: () -> Unit = {}
) {
    val agentPermission: () -> Unit = {
        if (PermissionHelper.hasPermissions(Permission.RECORD_AUDIO)) {
            // 有麦克风权限
            AgentEvent.trackEvent10110(location)
        } else {
            AgentEvent.trackEvent10111(location)
        }
    }
    // 应用宝渠道按配置跳过权限申请
    if (PrefsStore.showPermission && AppState.appConfig.isShowPermission == 0 &&
        Config.channel == "yingyongbao"
    ) {
        callback()
        return
    }
    if (!PermissionHelper.hasPermissions(Permission.RECORD_AUDIO)) {
        // The flag is set before the request, so it records that a request was made, whatever the
        // user answers.
        PrefsStore.setAudioPermissionRequested(true)
        if (showToast) {
            ToastUtils2.show("开启权限后，可使用实时变声功能，请开启")
        }
        PermissionHelper.from(this).permission(Permission.RECORD_AUDIO)
            .request { _, _, _, _ ->
                agentPermission()
                callback()
            }
    } else {
        callback()
    }
}

/**
 * Same flow as requestAudioPermission, but it checks and requests the whole STORAGE group. The
 * granted event needs every permission in the group.
 */
fun BaseFragment.requestStoragePermission(
    location: String,
    showToast: Boolean = false,
    callback: () -> Unit = {}
) {
    val agentPermission: () -> Unit = {
        if (PermissionHelper.hasPermissions(*Permission.Group.STORAGE)) {
            // 有存储权限
            AgentEvent.trackEvent10108(location)
        } else {
            AgentEvent.trackEvent10109(location)
        }
    }
    // 应用宝渠道按配置跳过权限申请
    if (PrefsStore.showPermission && AppState.appConfig.isShowPermission == 0 &&
        Config.channel == "yingyongbao"
    ) {
        callback()
        return
    }
    if (!PermissionHelper.hasPermissions(*Permission.Group.STORAGE)) {
        PrefsStore.setStoragePermissionRequested(true)
        if (showToast) {
            ToastUtils2.show("开启权限后，可使用保存录音功能，请开启")
        }
        PermissionHelper.from(this).permission(*Permission.Group.STORAGE)
            .request { _, _, _, _ ->
                agentPermission()
                callback()
            }
    } else {
        callback()
    }
}

/**
 * 请求 READ_PHONE_STATE 权限
 */
fun BaseFragment.requestUserPermission(
    location: String,
    showToast: Boolean = false,
    callback: () -> Unit = {}
) {
    // Unlike the other two helpers, the bypass is checked only when phone-state permission is
    // missing. The tracking lambda reports storage and phone-state results together.
    if (!PermissionHelper.hasPermissions(Permission.READ_PHONE_STATE)) {
        val agentPermission: () -> Unit = {
            if (PermissionHelper.hasPermissions(*Permission.Group.STORAGE)) {
                // 有存储权限
                AgentEvent.trackEvent10108(location)
            } else {
                AgentEvent.trackEvent10109(location)
            }
            if (PermissionHelper.hasPermissions(Permission.READ_PHONE_STATE)) {
                // 有读权限
                AgentEvent.trackEvent10112(location)
            } else {
                AgentEvent.trackEvent10113(location)
            }
        }
        // 应用宝渠道按配置跳过权限申请
        if (PrefsStore.showPermission && AppState.appConfig.isShowPermission == 0 &&
            Config.channel == "yingyongbao"
        ) {
            callback()
            return
        }
        // Setting showPermission feeds the bypass condition. After this, on the yingyongbao
        // channel with isShowPermission 0, later calls here and in the audio and storage helpers
        // skip straight to the callback.
        PrefsStore.showPermission = true
        if (showToast) {
            ToastUtils2.show("开启权限后，可使用实时变声功能，请开启")
        }
        PermissionHelper.from(this).permission(Permission.READ_PHONE_STATE)
            .request { _, _, _, _ ->
                agentPermission()
                callback()
            }
    } else {
        callback()
    }
}

/**
 * The permission page shown once the user has agreed to the privacy terms (splash privacy view, privacy dialog):
 * asks for the phone-state permission and reports the outcome under [location].
 */
fun BaseFragment.showPermissionPage(location: String) = requestUserPermission(location)
