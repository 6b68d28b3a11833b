/*
 * Clears, rather than sets, the paint's underline flag, so text under this UnderlineSpan draws
 * without an underline.
 */
package com.yandex.alicekit.core.spannable

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
