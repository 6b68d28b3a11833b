/*
 * Clears, rather than sets, the paint's strike-through flag, so text under this StrikethroughSpan
 * draws without a line.
 */
package com.yandex.alicekit.core.spannable

import android.text.TextPaint
import android.text.style.StrikethroughSpan

class NoStrikethroughSpan : StrikethroughSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isStrikeThruText = false
    }
}
