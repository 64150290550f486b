/*
 * Keeps configuration in one static HashMap keyed by strings such as "TP_ID". A chain of setters
 * on the shared instance fills the map, and markReady then sets the CONFIG_READY flag.
 * getConfiguration first demands that flag and then returns the stored value, throwing when the
 * key is missing. Building the instance stores CONFIG_READY as false, so reads made before
 * markReady fail. Only creation of the instance is synchronized; reads and writes of the map are
 * not.
 */
package com.tornebex.common.vcs.config

import java.util.HashMap

class Configurator {

    companion object {
        /**
         * The map lives in the companion, so every Configurator object reads and writes this one
         * map.
         */
        private val store: HashMap<Any, Any> = HashMap()

        /** The configurator itself: callers write Configurator.values.setX(..)...markReady(). */
        val values: Configurator get() = instance

        /**
         * The first access from any thread builds the instance, and its init block puts
         * CONFIG_READY = false into the store.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Configurator() }

        /**
         * 读取配置项，值为空时抛出异常
         */
        fun <T> getConfiguration(key: Any): T {
            // Touching instance here also triggers init on first use, so a read before any setup
            // sees the false flag and throws RuntimeException.
            instance.verifyReady()

            // Because T is erased, the as? T cast only filters out null. A stored value of another
            // type passes through and only fails where the caller uses it as T.
            val value = values[key] as? T

            // A missing key ends here. For example, getConfiguration("TP_ID") called before
            // setTopOnId throws with the message "TP_ID IS NULL".
            if (value == null) {
                throw NullPointerException("$key IS NULL")
            }
            return value
        }
    }

    /** Inside the class, values[key] reads and writes the shared store. */
    private val values: Configurator get() = this

    /**
     * These private operators let the class write values[key] = v. They go straight to the shared
     * store.
     */
    private operator fun get(key: Any): Any? = store[key]

    private operator fun set(key: Any, value: Any) {
        store[key] = value
    }

    /**
     * This runs for each constructed object. The lazy instance makes it run once, but any other
     * Configurator() call would put the flag back to false.
     */
    init {
        values["CONFIG_READY"] = false
    }

    /**
     * Only an explicit Boolean false blocks reads. A missing flag or a non-Boolean value lets them
     * through.
     */
    private fun verifyReady() {
        val v = values["CONFIG_READY"]
        if (v is Boolean) {
            if (v == false) {
                throw RuntimeException("Configuration is not ready，call configure")
            }
        }
    }

    /**
     * 设置appName
     */
    fun setAppName(appName: String): Configurator {
        // Each setter overwrites any earlier value for its key and returns this, so calls can be
        // chained before markReady.
        values["APP_NAME"] = appName
        return this
    }

    /**
     * 设置通道
     */
    fun setChannel(channel: String): Configurator {
        values["CHANNEL"] = channel
        return this
    }

    /**
     * 设置umAppKey
     */
    fun setUmAppKey(umAppKey: String): Configurator {
        values["UM_APP_KEY"] = umAppKey
        return this
    }

    /**
     * 设置wxAppId
     */
    fun setWxAppId(wxAppId: String): Configurator {
        values["WX_APP_ID"] = wxAppId
        return this
    }

    /**
     * 设置wxAppSecret
     */
    fun setWxAppSecret(wxAppSecret: String): Configurator {
        values["WX_APP_SECRET"] = wxAppSecret
        return this
    }

    /**
     * 设置qqAppId
     */
    fun setQqAppId(qqAppId: String): Configurator {
        values["QQ_APP_ID"] = qqAppId
        return this
    }

    /**
     * 设置qqAppKey
     */
    fun setQqAppKey(qqAppKey: String): Configurator {
        values["QQ_APP_KEY"] = qqAppKey
        return this
    }

    /**
     * 设置rangersAppId
     */
    fun setRangersAppId(rangersAppId: String): Configurator {
        values["RANGERS_APP_ID"] = rangersAppId
        return this
    }

    fun setSignAppKey(signAppKey: String): Configurator {
        values["SIGN_APP_KEY"] = signAppKey
        return this
    }

    fun setSignAppSecret(signAppSecret: String): Configurator {
        values["SIGN_APP_SECRET"] = signAppSecret
        return this
    }

    /**
     * 设置 TP_APP_ID
     */
    fun setTpAppId(tpAppId: String): Configurator {
        values["TP_APP_ID"] = tpAppId
        return this
    }

    /**
     * 设置 横幅id
     */
    fun setBannerId(bannerId: String): Configurator {
        values["TP_BANNER_ID"] = bannerId
        return this
    }

    /**
     * 设置 hsAccessKeyId
     */
    fun setHsAccessKeyId(hsAccessKeyId: String): Configurator {
        values["HS_ACCESS_KEY_ID"] = hsAccessKeyId
        return this
    }

    /**
     * 设置 hsSecretAccessKey
     */
    fun setHsSecretAccessKey(hsSecretAccessKey: String): Configurator {
        values["HS_SECRET_ACCESSKEY"] = hsSecretAccessKey
        return this
    }

    /**
     * 设置 hsService
     */
    fun setHsService(hsService: String): Configurator {
        values["HS_SERVICE"] = hsService
        return this
    }

    /**
     * 设置 hsRegion
     */
    fun setHsRegion(hsRegion: String): Configurator {
        values["HS_REGION"] = hsRegion
        return this
    }

    /**
     * 设置 TopOn Id
     */
    fun setTopOnId(topOnId: String): Configurator {
        values["TP_ID"] = topOnId
        return this
    }

    /**
     * 设置插屏id
     */
    fun setInsertId(insertId: String): Configurator {
        values["TP_INSERT_ID"] = insertId
        return this
    }

    /**
     * 设置TopOn Key
     */
    fun setTopOnKey(topOnKey: String): Configurator {
        values["TP_KEY"] = topOnKey
        return this
    }

    /**
     * 设置其它原生广告ID
     */
    fun setOtherNativeId(otherNativeId: String): Configurator {
        values["TP_OTHER_NATIVE_ID"] = otherNativeId
        return this
    }

    /**
     * 设置激励id
     */
    fun setRewardId(rewardId: String): Configurator {
        values["TP_REWARD_ID"] = rewardId
        return this
    }

    fun setTpSourceId(tpSourceId: String): Configurator {
        values["TP_SOURCE_ID"] = tpSourceId
        return this
    }

    /**
     * 设置开屏id
     */
    fun setSplashId(splashId: String): Configurator {
        values["TP_SPLASH_ID"] = splashId
        return this
    }

    fun setTpUnitId(tpUnitID: String): Configurator {
        values["TP_UNIT_ID"] = tpUnitID
        return this
    }

    /**
     * 标记配置完成
     */
    fun markReady() {
        // After this, getConfiguration no longer throws for readiness. Setters may still run later
        // and change what later reads return, because nothing locks the store.
        values["CONFIG_READY"] = true
    }


}
