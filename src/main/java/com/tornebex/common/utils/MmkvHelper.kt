/*
 * Wraps the private SharedPreferences file "mmkv" for simple values and JSON objects. If init has
 * not run, store opens the file from the application context and keeps it, so calls made before
 * init still work. Writes go through apply, which updates memory at once and writes to disk in the
 * background.
 */
package com.tornebex.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.integration.gson.GsonFactory

/** The app's key-value store, on SharedPreferences (file "mmkv"). CommonApp calls [init]. */
object MmkvHelper {

    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
    }

    private val store: SharedPreferences
        get() = prefs ?: Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE).also { prefs = it }

    fun getBoolean(key: String, default: Boolean = false): Boolean = store.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        store.edit().putBoolean(key, value).apply()
    }

    fun getLong(key: String, default: Long = 0L): Long = store.getLong(key, default)

    fun putLong(key: String, value: Long) {
        store.edit().putLong(key, value).apply()
    }

    fun getString(key: String, default: String? = null): String? = store.getString(key, default)

    fun putString(key: String, value: String?) {
        // A null value removes the key, as SharedPreferences.Editor defines.
        store.edit().putString(key, value).apply()
    }

    /** Stores [value] as JSON (read back with [getString] and Gson). */
    fun putObject(key: String, value: Any?) {
        putString(key, GsonFactory.toJson(value))
    }
}
