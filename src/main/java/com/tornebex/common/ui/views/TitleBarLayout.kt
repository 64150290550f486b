package com.tornebex.common.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.tornebex.common.ext.dp

/**
 * A title bar: a back arrow on the left and a centred title. The title is the layout's android:text.
 * Left-click handling: com.tornebex.common.ext.setLeftClickListener / initTitleBar.
 */
class TitleBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val ivLeft: ImageView = AppCompatImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setColorFilter(Color.parseColor("#333333"))
        contentDescription = "back"
        val pad = 12.dp
        setPadding(pad, pad, pad, pad)
    }

    val tvTitle: TextView = AppCompatTextView(context).apply {
        setTextColor(Color.parseColor("#333333"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        gravity = Gravity.CENTER
        maxLines = 1
    }

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        tvTitle.text = a.getText(0)
        a.recycle()
        if (minimumHeight == 0) minimumHeight = 44.dp
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(ivLeft, LayoutParams(48.dp, 48.dp, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    /** Lets [block] set up the title view. */
    fun setTvTitle(block: (TextView) -> Unit) {
        block(tvTitle)
    }

    /** Lets [block] set up the left (back) image. */
    fun setIvLeft(block: (ImageView) -> Unit) {
        block(ivLeft)
    }
}
