/*
 * Exposes app settings as read-only properties. Most are lazy and read through lazyConfig under
 * the same key strings that Configurator's setters write. Storage paths are built from
 * StorageHelper's root directory, and device IDs come from the platform. Lazy values are computed
 * on first read and kept, so anything they depend on must be set up before that read. The four ad
 * ID getters instead run on every access: each prefers CommonConfig and falls back to Configurator
 * only when that value is blank.
 */
package com.tornebex.common.vcs.config

import android.provider.Settings
import app.store.DeviceIdProvider
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.vcs.ext.lazyConfig
import com.blankj.utilcode.util.Utils
import com.media.core.storage.StorageHelper
import com.qq.e.comm.util.Md5Util

object Config {

    /** The object itself, for callers that write Config.instance.x. */
    val instance: Config get() = this

    /**
     * 通道
     */
    val channel by lazyConfig<String>("CHANNEL")

    /**
     * 临时PCM文件保存目录
     */
    val tempPcmDir by lazy { StorageHelper.getRootDir().absolutePath + "/temp/" }

    /**
     * 原始PCM文件保存目录
     */
    val originalPcmDir by lazy { StorageHelper.getRootDir().absolutePath + "/original/" }

    /**
     * 历史PCM文件保存目录
     */
    val historyPcmDir by lazy { StorageHelper.getRootDir().absolutePath + "/history/" }

    /**
     * Each channel flag is an exact, case-sensitive comparison against channel, and its result is
     * cached after the first read.
     */
    val isHwChannel by lazy { channel == "huawei" }

    val isXmChannel by lazy { channel == "xiaomi" }

    val isYybChannel by lazy { channel == "yingyongbao" }

    /**
     * A null from the provider becomes an empty string, so callers always get a non-null value
     * here.
     */
    val imei: String by lazy { DeviceIdProvider.getDeviceId() ?: "" }

    val androidId: String by lazy { Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) }

    /**
     * A blank ID is not hashed and yields an empty string, so callers can test isNotBlank before
     * using the digest.
     */
    val androidIdMd5: String by lazy { if (androidId.isNotBlank()) Md5Util.encode(androidId) else "" }

    val umAppKey by lazyConfig<String>("UM_APP_KEY")

    val wxAppId by lazyConfig<String>("WX_APP_ID")

    val wxAppSecret by lazyConfig<String>("WX_APP_SECRET")

    val qqAppId by lazyConfig<String>("QQ_APP_ID")

    val qqAppKey by lazyConfig<String>("QQ_APP_KEY")

    /**
     * RANGERS_APP_ID
     */
    val rangersAppId by lazyConfig<String>("RANGERS_APP_ID")

    /**
     * sign_app_key
     */
    val signAppKey by lazyConfig<String>("SIGN_APP_KEY")

    /**
     * sign_app_secret
     */
    val signAppSecret by lazyConfig<String>("SIGN_APP_SECRET")

    val tpAppId by lazyConfig<String>("TP_APP_ID")

    val tpUnitId by lazyConfig<String>("TP_UNIT_ID")

    val tpSourceId by lazyConfig<String>("TP_SOURCE_ID")

    /**
     * TopOn
     */
    val topOnId by lazyConfig<String>("TP_ID")

    /**
     * topOn key
     */
    val topOnKey by lazyConfig<String>("TP_KEY")

    /**
     * 横幅id
     */
    val bannerId by lazyConfig<String>("TP_BANNER_ID")

    /**
     * CommonConfig 中的值为空时，使用 Configurator 中的配置
     */
    val insertId: String
        get() {
            // Nothing is cached here. For example, if CommonConfig.insertId is blank, the
            // TP_INSERT_ID entry is returned, and that call throws if Configurator is not marked
            // ready or has no such key.
            val id = CommonConfig.insertId
            return if (id.isBlank()) {
                Configurator.getConfiguration("TP_INSERT_ID")
            } else {
                id
            }
        }

    val splashId: String
        get() {
            // Same fallback as insertId, using TP_SPLASH_ID.
            val id = CommonConfig.splashId
            return if (id.isBlank()) {
                Configurator.getConfiguration("TP_SPLASH_ID")
            } else {
                id
            }
        }

    val otherNativeId: String
        get() {
            // Same fallback as insertId, using TP_OTHER_NATIVE_ID.
            val id = CommonConfig.otherNativeId
            return if (id.isBlank()) {
                Configurator.getConfiguration("TP_OTHER_NATIVE_ID")
            } else {
                id
            }
        }

    val rewardId: String
        get() {
            // Same fallback as insertId, using TP_REWARD_ID.
            val id = CommonConfig.rewardId
            return if (id.isBlank()) {
                Configurator.getConfiguration("TP_REWARD_ID")
            } else {
                id
            }
        }
}
