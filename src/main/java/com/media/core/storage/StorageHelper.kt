package com.media.core.storage

import com.blankj.utilcode.util.Utils
import java.io.File

/** Where the app keeps its own files. */
object StorageHelper {

    /** The app's external files directory, or its internal one when there is no external storage. */
    fun getRootDir(): File = Utils.getApp().let { it.getExternalFilesDir(null) ?: it.filesDir }
}
