/*
 * Text view that, after each layout, sets its line count to as many lines as fit the measured
 * height, never more than the max lines in effect at construction. It then re-applies ellipsizing
 * so the truncation matches the new count.
 */
package com.yandex.mobile.ads.interstitial.template.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CroppedTextView extends TextView {

    /**
     * Field initializers run after the super constructor, so this captures the max lines from XML
     * attributes, which caps every later adjustment.
     */
    private final int initialMaxLines = getMaxLines();

    public CroppedTextView(@NonNull Context context) {
        this(context, null);
    }

    public CroppedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public CroppedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int realHeight = getMeasuredHeight();
        final int lineHeight = getLineHeight();
        final int currentMinLines = getMinLines();
        final int currentMaxLines = getMaxLines();
        // A zero line height would divide by zero, so the adjustment is skipped.
        if (lineHeight > 0) {
            // Example: a 100-pixel height with 30-pixel lines and an initial max of 5 gives min(3,
            // 5) = 3 lines.
            int availableLines = Math.min(realHeight / lineHeight, initialMaxLines);
            // setLines requests another layout, so it is skipped when min and max already equal
            // the target to avoid looping.
            if (availableLines != currentMinLines || availableLines != currentMaxLines) {
                setLines(availableLines);
                // Re-apply ellipsize so the truncation is recalculated for the new line count
                TextUtils.TruncateAt ellipsize = getEllipsize();
                setEllipsize(null);
                setEllipsize(ellipsize);
            }
        }
    }
}
