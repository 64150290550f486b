package app.store.speech.result.json

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads iFlytek dictation (IAT) results: `{"ws":[{"cw":[{"w":"今天"}]}, ...]}` gives the words of
 * each `ws` entry's first candidate (`cw[0].w`), joined.
 */
class ResultParser private constructor() {

    /** The joined words; "" for null, blank or malformed JSON. */
    fun parse(json: String?): String {
        if (json.isNullOrBlank()) return ""
        return try {
            val words = JSONObject(json).optJSONArray("ws") ?: return ""
            buildString {
                for (i in 0 until words.length()) {
                    val candidates = words.optJSONObject(i)?.optJSONArray("cw") ?: continue
                    append(candidates.optJSONObject(0)?.optString("w").orEmpty())
                }
            }
        } catch (e: JSONException) {
            ""
        }
    }

    companion object {
        @JvmStatic
        val parser = ResultParser()
    }
}
