package com.tornebex.common.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal
import kotlin.math.roundToInt

/** This many dp in px. */
val Int.dp: Int
    get() = dp2px(this)

/** [dp] dp in px. */
fun dp2px(dp: Int): Int = (dp * Utils.getApp().resources.displayMetrics.density).roundToInt()

/** This many sp in px. */
val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Utils.getApp().resources.displayMetrics)
        .roundToInt()

/** Screen width in px. */
fun getScreenWidth(): Int = Utils.getApp().resources.displayMetrics.widthPixels

/** Screen height in px. */
fun getScreenHeight(): Int = Utils.getApp().resources.displayMetrics.heightPixels

/** Height of the status bar in px. */
fun barHeight(): Int = ImmersionBar.getStatusBarHeight(Utils.getApp())

/** The colour [res]. */
@ColorInt
fun colorOf(@ColorRes res: Int): Int = ContextCompat.getColor(Utils.getApp(), res)

/** The drawable [res] drawn into a [width] x [height] px bitmap; null when it cannot be loaded. */
fun bitmapOf(@DrawableRes res: Int, width: Int, height: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(Utils.getApp(), res) ?: return null
    if (width <= 0 || height <= 0) return null
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(it))
    }
}

/** A price without trailing zeros: 19.9 → "19.9", 30.0 → "30". */
fun Number.formatPrice(): String = BigDecimal(toString()).stripTrailingZeros().toPlainString()
