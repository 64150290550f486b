// Stand-in for the Fly framework's com.tiamosu.fly.integration.gson.GsonFactory (not served by any registry).
package com.tiamosu.fly.integration.gson

import com.google.gson.Gson

object GsonFactory {

    private val instance by lazy { Gson() }

    fun getGson(): Gson = instance

    /** JSON text of [any]; null when it cannot be written. */
    fun toJson(any: Any?): String? = try {
        instance.toJson(any)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
