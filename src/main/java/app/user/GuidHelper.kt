package app.user

import com.tornebex.common.utils.MmkvHelper
import java.util.UUID

/**
 * The app's guid: the device's user id on the app's servers (UrlSigner sends it as `guid` with every
 * request; the server keeps users by it). Made once as a random UUID and kept in MmkvHelper.
 */
object GuidHelper {

    private const val KEY_GUID = "GUID"

    fun getGuid(): String = synchronized(this) {
        MmkvHelper.getString(KEY_GUID)?.takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString().replace("-", "").also { MmkvHelper.putString(KEY_GUID, it) }
    }
}
