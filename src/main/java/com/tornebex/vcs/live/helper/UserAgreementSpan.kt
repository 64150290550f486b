/*
 * A clickable span that opens the user agreement in the in-app web activity. It only recolors its
 * text with the primary color and skips the base underline styling.
 */
package com.tornebex.vcs.live.helper

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tornebex.common.ext.colorOf
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.ext.openWebActivity

class UserAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        openWebActivity(
            "http://app.example:8088/html/newserver", "《用户协议》"
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = colorOf(R.color.colorPrimary)
    }
}
