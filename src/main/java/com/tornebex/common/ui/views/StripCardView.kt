package com.tornebex.common.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.tornebex.common.ext.dp

/**
 * A settings row: title (the layout's android:text) on the left, a description and "›" on the right.
 * The whole row is clickable (setOnClickListener / the click extensions).
 */
class StripCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val tvTitle: TextView = text(16f, "#333333")
    val tvDesc: TextView = text(14f, "#999999")

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        if (minimumHeight == 0) minimumHeight = 52.dp
        if (paddingLeft == 0 && paddingRight == 0) setPadding(16.dp, 0, 16.dp, 0)
        isClickable = true
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        tvTitle.text = a.getText(0)
        a.recycle()
        addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvDesc, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(text(18f, "#999999").apply { text = " ›" })
    }

    /** Lets [block] set up the description text. */
    fun setTvDesc(block: TextView.() -> Unit) {
        tvDesc.block()
    }

    private fun text(sp: Float, color: String) = AppCompatTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        setTextColor(Color.parseColor(color))
    }
}
