/*
 * String keys for app configuration values, each constant equal to its own name, plus a
 * source-only annotation that lets Android lint check that an annotated String holds one of these
 * keys.
 */
package e.c.a.j.config

import androidx.annotation.StringDef

object ConfigKeys {

    /**
     * Some keys name secrets, but only the key strings live here; where their values come from is
     * not shown.
     */
    const val SIGN_APP_KEY = "SIGN_APP_KEY"
    const val SIGN_APP_SECRET = "SIGN_APP_SECRET"

    const val CONFIG_READY = "CONFIG_READY"

    const val APP_NAME = "APP_NAME"
    const val CHANNEL = "CHANNEL"
    const val UM_APP_KEY = "UM_APP_KEY"

    const val WX_APP_ID = "WX_APP_ID"
    const val WX_APP_SECRET = "WX_APP_SECRET"

    const val QQ_APP_ID = "QQ_APP_ID"
    const val QQ_APP_KEY = "QQ_APP_KEY"

    const val RANGERS_APP_ID = "RANGERS_APP_ID"

    const val TP_ID = "TP_ID"
    const val TP_KEY = "TP_KEY"
    const val TP_INSERT_ID = "TP_INSERT_ID"
    const val TP_OTHER_NATIVE_ID = "TP_OTHER_NATIVE_ID"
    const val TP_BANNER_ID = "TP_BANNER_ID"
    const val TP_REWARD_ID = "TP_REWARD_ID"
    const val TP_SPLASH_ID = "TP_SPLASH_ID"

    const val HS_ACCESS_KEY_ID = "HS_ACCESS_KEY_ID"
    const val HS_SECRET_ACCESSKEY = "HS_SECRET_ACCESSKEY"
    const val HS_REGION = "HS_REGION"
    const val HS_SERVICE = "HS_SERVICE"

    const val TP_APP_ID = "TP_APP_ID"
    const val TP_UNIT_ID = "TP_UNIT_ID"
    const val TP_SOURCE_ID = "TP_SOURCE_ID"

    /**
     * Every constant declared above is listed here. A new key must be added here too, or lint will
     * flag it wherever a RetainSource-typed value is expected.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        SIGN_APP_KEY,
        SIGN_APP_SECRET,
        CONFIG_READY,
        APP_NAME,
        CHANNEL,
        UM_APP_KEY,
        WX_APP_ID,
        WX_APP_SECRET,
        QQ_APP_ID,
        QQ_APP_KEY,
        RANGERS_APP_ID,
        TP_ID,
        TP_KEY,
        TP_INSERT_ID,
        TP_OTHER_NATIVE_ID,
        TP_BANNER_ID,
        TP_REWARD_ID,
        TP_SPLASH_ID,
        HS_ACCESS_KEY_ID,
        HS_SECRET_ACCESSKEY,
        HS_REGION,
        HS_SERVICE,
        TP_APP_ID,
        TP_UNIT_ID,
        TP_SOURCE_ID
    )

    /**
     * Apply this to String parameters or fields meant to hold a config key. SOURCE retention means
     * it is gone after compilation and costs nothing at runtime.
     */
    annotation class RetainSource


}
