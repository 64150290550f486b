package com.tornebex.common.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

/** Options of [loadImage]: `loadImage(src) { imageConfig { cornerRadius(8.dp); centerCrop() } }`. */
class ImageRequest {
    internal val options = ImageOptions()

    fun imageConfig(block: ImageOptions.() -> Unit) {
        options.block()
    }
}

class ImageOptions {
    internal var radius = 0
    internal var scaleType: ImageView.ScaleType? = null

    /** Rounded corners of [px] px. */
    fun cornerRadius(px: Int) {
        radius = px
    }

    fun centerCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}

private val imageExecutor by lazy { Executors.newFixedThreadPool(2) }
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
/** What each image view was last asked to show (main thread only). */
private val lastSource = WeakHashMap<ImageView, Any?>()
private val bitmapCache = object : LruCache<String, Bitmap>(8 * 1024 * 1024) {
    override fun sizeOf(key: String, value: Bitmap) = value.byteCount
}

/**
 * Shows [src] in this image view: a drawable resource id (Int), a Drawable, a Bitmap, a file path or an http(s) URL
 * (read off the main thread); null or blank clears it.
 */
fun ImageView.loadImage(src: Any?, block: ImageRequest.() -> Unit = {}) {
    val options = ImageRequest().apply(block).options
    options.scaleType?.let { scaleType = it }
    if (options.radius > 0) {
        val radius = options.radius.toFloat()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
    lastSource[this] = src
    when (src) {
        is Int -> setImageResource(src)
        is Drawable -> setImageDrawable(src)
        is Bitmap -> setImageBitmap(src)
        is String -> if (src.isBlank()) setImageDrawable(null) else loadPath(src)
        else -> setImageDrawable(null)
    }
}

private fun ImageView.loadPath(path: String) {
    bitmapCache.get(path)?.let {
        setImageBitmap(it)
        return
    }
    setImageDrawable(null)
    imageExecutor.execute {
        val bitmap = try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                val connection = URL(path).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                try {
                    connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } else {
                BitmapFactory.decodeFile(File(path.removePrefix("file://")).path)
            }
        } catch (e: Exception) {
            null
        } ?: return@execute
        bitmapCache.put(path, bitmap)
        mainHandler.post {
            // the view may have been given another image meanwhile (recycled list rows)
            if (lastSource[this] == path) setImageBitmap(bitmap)
        }
    }
}
