/*
 * Persists app flags and small values in MMKV through MmkvHelper. Each property's getter reads a
 * fixed key with a default, and its setter writes the value straight back. A set and a map are
 * stored with putObject and parsed back with Gson, falling back to an empty collection. The
 * recharge flag packs a timestamp and a 0/1 flag into one string so that it resets on each new
 * day.
 */
package app.store

import com.tornebex.common.utils.MmkvHelper
import com.tiamosu.fly.integration.gson.GsonFactory
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken

object PrefsStore {
    /**
     * These strings are the stored key names; renaming one makes its property fall back to its
     * default, because values saved under the old name are no longer read.
     */
    private const val KEY_FIRST_CHAT_GUIDE_PAY = "FIRST_CHAT_GUIDE_PAY"
    private const val KEY_FIRST_CHAT_PAY_SUC = "FIRST_CHAT_PAY_SUC"
    private const val KEY_FIRST_LOAD_SPLASH = "FIRST_LOAD_SPLASH"
    private const val KEY_FIRST_SHOW_CHAT_GUIDE = "FIRST_SHOW_CHAT_GUIDE"
    private const val KEY_FIRST_SHOW_VIDEO_GUIDE = "FIRST_SHOW_VIDEO_GUIDE"
    private const val KEY_IS_FIRST_START = "IS_FIRST_START"
    private const val KEY_FIRST_FREE_USE = "FIRST_FREE_USE"
    private const val KEY_FIRST_VIDEO_UN_LOCK = "FIRST_VIDEO_UN_LOCK"
    private const val KEY_FLOAT_SWITCH = "FLOAT_SWITCH"
    private const val KEY_SHOW_SPLASH_GUIDE = "SHOW_SPLASH_GUIDE"
    private const val KEY_OAID = "OAID"
    private const val KEY_OTHER_APP_LIST = "OTHER_APP_LIST"
    private const val KEY_PRIVATE_INFO_UPLOAD = "PRIVATE_INFO_UPLOAD"
    private const val KEY_LAST_SHOW_AD = "LAST_SHOW_AD"
    private const val KEY_IS_SHOW_PERMISSION = "IS_SHOW_PERMISSION"
    private const val KEY_SHOW_SPLASH_PRIVACY = "SHOW_SPLASH_PRIVACY"
    private const val KEY_LAST_AUDIT_STATUS = "LAST_AUDIT_STATUS"
    private const val KEY_VOID_COUNTDOWN_TIME = "VOID_COUNTDOWN_TIME"
    private const val KEY_AD_UNLOCK_LIST = "AD_UNLOCK_LIST"
    private const val KEY_SHOW_RECHARGE = "SHOW_RECHARGE"
    private const val KEY_IS_AUDIO_PERMISSION = "IS_AUDIO_PERMISSION"
    private const val KEY_IS_STORAGE_PERMISSION = "IS_STORAGE_PERMISSION"
    // splashGuideTime (Long) has a key of its own, apart from showSplashGuide's SHOW_SPLASH_GUIDE (Boolean).
    private const val KEY_SPLASH_GUIDE_TIME = "SPLASH_GUIDE_TIME"

    /**
     * A getter's default applies until the key is first written. Here isFirstStart,
     * isFirstLoadSplash, showSplashPrivacy, showSplashGuide and isLastAuditStatus default to true,
     * while most other flags default to false.
     */
    var isFirstChatGuidePay: Boolean
        get() = MmkvHelper.getBoolean(KEY_FIRST_CHAT_GUIDE_PAY, false)
        set(value) = MmkvHelper.putBoolean(KEY_FIRST_CHAT_GUIDE_PAY, value)

    var isFirstChatPaySuccess: Boolean
        get() = MmkvHelper.getBoolean(KEY_FIRST_CHAT_PAY_SUC, false)
        set(value) = MmkvHelper.putBoolean(KEY_FIRST_CHAT_PAY_SUC, value)

    var isFirstLoadSplash: Boolean
        get() = MmkvHelper.getBoolean(KEY_FIRST_LOAD_SPLASH, true)
        set(value) = MmkvHelper.putBoolean(KEY_FIRST_LOAD_SPLASH, value)

    var isFirstShowChatGuide: Boolean
        get() = MmkvHelper.getBoolean(KEY_FIRST_SHOW_CHAT_GUIDE, false)
        set(value) = MmkvHelper.putBoolean(KEY_FIRST_SHOW_CHAT_GUIDE, value)

    var isFirstShowVideoGuide: Boolean
        get() = MmkvHelper.getBoolean(KEY_FIRST_SHOW_VIDEO_GUIDE, false)
        set(value) = MmkvHelper.putBoolean(KEY_FIRST_SHOW_VIDEO_GUIDE, value)

    var isFirstStart: Boolean
        get() = MmkvHelper.getBoolean(KEY_IS_FIRST_START, true)
        set(value) = MmkvHelper.putBoolean(KEY_IS_FIRST_START, value)

    var isFirstFreeUse: Boolean
        get() = MmkvHelper.getBoolean(KEY_FIRST_FREE_USE, false)
        set(value) = MmkvHelper.putBoolean(KEY_FIRST_FREE_USE, value)

    var isFirstVideoUnlock: Boolean
        get() = MmkvHelper.getBoolean(KEY_FIRST_VIDEO_UN_LOCK, false)
        set(value) = MmkvHelper.putBoolean(KEY_FIRST_VIDEO_UN_LOCK, value)

    var isFloatSwitch: Boolean
        get() = MmkvHelper.getBoolean(KEY_FLOAT_SWITCH, false)
        set(value) = MmkvHelper.putBoolean(KEY_FLOAT_SWITCH, value)

    var splashGuideTime: Long
        get() = MmkvHelper.getLong(KEY_SPLASH_GUIDE_TIME, 0L)
        set(value) = MmkvHelper.putLong(KEY_SPLASH_GUIDE_TIME, value)

    /**
     * A null from the store becomes an empty string, so callers never receive null.
     */
    var oaid: String
        get() = MmkvHelper.getString(KEY_OAID, "") ?: ""
        set(value) = MmkvHelper.putString(KEY_OAID, value)

    /**
     * A missing key, malformed JSON or a null parse result all yield an empty LinkedHashSet. Each
     * read parses a new object, so changes to the returned set persist only when the set is
     * assigned back through the setter.
     */
    var otherAppList: Set<String>
        get() {
            var set: Set<String>? = null
            val json = MmkvHelper.getString(KEY_OTHER_APP_LIST)
            if (json != null) {
                try {
                    // The TypeToken keeps the generic element type, so Gson builds a Set<String>
                    // rather than a raw collection.
                    val type = object : TypeToken<Set<String>>() {}.type
                    set = GsonFactory.getGson().fromJson(json, type)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
            return set ?: LinkedHashSet()
        }
        set(value) = MmkvHelper.putObject(KEY_OTHER_APP_LIST, value)

    var isPrivateInfoUpload: Boolean
        get() = MmkvHelper.getBoolean(KEY_PRIVATE_INFO_UPLOAD, false)
        set(value) = MmkvHelper.putBoolean(KEY_PRIVATE_INFO_UPLOAD, value)

    /**
     * No default is passed here, so the helper's own default applies.
     */
    var isLastShowAd: Boolean
        get() = MmkvHelper.getBoolean(KEY_LAST_SHOW_AD)
        set(value) = MmkvHelper.putBoolean(KEY_LAST_SHOW_AD, value)

    var showPermission: Boolean
        get() = MmkvHelper.getBoolean(KEY_IS_SHOW_PERMISSION, false)
        set(value) = MmkvHelper.putBoolean(KEY_IS_SHOW_PERMISSION, value)

    var showSplashPrivacy: Boolean
        get() = MmkvHelper.getBoolean(KEY_SHOW_SPLASH_PRIVACY, true)
        set(value) = MmkvHelper.putBoolean(KEY_SHOW_SPLASH_PRIVACY, value)

    var showSplashGuide: Boolean
        get() = MmkvHelper.getBoolean(KEY_SHOW_SPLASH_GUIDE, true)
        set(value) = MmkvHelper.putBoolean(KEY_SHOW_SPLASH_GUIDE, value)

    var isLastAuditStatus: Boolean
        get() = MmkvHelper.getBoolean(KEY_LAST_AUDIT_STATUS, true)
        set(value) = MmkvHelper.putBoolean(KEY_LAST_AUDIT_STATUS, value)

    /**
     * Reads 2 when nothing has been stored.
     */
    var voidCountdownTime: Long
        get() = MmkvHelper.getLong(KEY_VOID_COUNTDOWN_TIME, 2L)
        set(value) = MmkvHelper.putLong(KEY_VOID_COUNTDOWN_TIME, value)

    /**
     * Uses the same read pattern as otherAppList, with an empty HashMap on a missing key or a
     * parse failure. Gson turns the JSON object's string keys back into Int.
     */
    var adUnlockList: HashMap<Int, Long>
        get() {
            var hashMap: HashMap<Int, Long>? = null
            val json = MmkvHelper.getString(KEY_AD_UNLOCK_LIST)
            if (json != null) {
                try {
                    val type = object : TypeToken<HashMap<Int, Long>>() {}.type
                    hashMap = GsonFactory.getGson().fromJson(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return hashMap ?: HashMap()
        }
        set(value) = MmkvHelper.putObject(KEY_AD_UNLOCK_LIST, value)

    /**
     * The stored value has the form "<millis>_<flag>". If the timestamp falls today, the flag
     * decides: 1 allows, and any other number blocks. Otherwise the value is rewritten as now with
     * flag 1, and true is returned. For example, after setShowRecharge(false) this reads false for
     * the rest of that day, then resets to true.
     */
    val isRechargeAllowed: Boolean get() {
        val now = System.currentTimeMillis()
        // A missing key falls back to today with flag 1, which the branch below reads as allowed
        // without writing anything.
        val value = MmkvHelper.getString(KEY_SHOW_RECHARGE) ?: "${now}_1"
        // A stored value without "_", or with a non-numeric part, makes substring, toLong or toInt
        // throw.
        val timePart = value.substring(0, value.indexOf("_")).toLong()
        
        return if (TimeUtils.isToday(timePart)) {
            val flag = value.substring(value.indexOf("_") + 1, value.length)
            flag.toInt() == 1
        } else {
            val newValue = "${now}_1"
            MmkvHelper.putString(KEY_SHOW_RECHARGE, newValue)
            true
        }
    }

    /**
     * Stamps the flag with the current time, so it holds only until the day changes, when
     * isRechargeAllowed resets it.
     */
    fun setShowRecharge(value: Boolean) {
        val now = System.currentTimeMillis()
        val flag = if (value) 1 else 0
        val str = "${now}_${flag}"
        MmkvHelper.putString(KEY_SHOW_RECHARGE, str)
    }

    /**
     * These plain accessor functions read false until the matching setter stores true.
     */
    fun isAudioPermissionRequested(): Boolean {
        return MmkvHelper.getBoolean(KEY_IS_AUDIO_PERMISSION, false)
    }

    fun setAudioPermissionRequested(value: Boolean) {
        MmkvHelper.putBoolean(KEY_IS_AUDIO_PERMISSION, value)
    }

    fun isStoragePermissionRequested(): Boolean {
        return MmkvHelper.getBoolean(KEY_IS_STORAGE_PERMISSION, false)
    }

    fun setStoragePermissionRequested(value: Boolean) {
        MmkvHelper.putBoolean(KEY_IS_STORAGE_PERMISSION, value)
    }
}
