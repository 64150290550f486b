package com.tornebex.common.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/** The app's toast. */
object ToastUtils2 {

    /** Shows [text] shortly (from any thread); blank text shows nothing. */
    fun show(text: CharSequence?) {
        if (text.isNullOrBlank()) return
        val show = Runnable { Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
