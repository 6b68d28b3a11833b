/*
 * Sizes a frame layout so its height follows a stored aspect ratio applied to the measured width,
 * capped at half the screen height. setAspectRatio clamps a new ratio, swaps the calculator and
 * asks for a fresh layout, so the next onMeasure uses it.
 */
package com.yandex.mobile.ads.fullscreen.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AspectRatioCalculator;
import com.yandex.mobile.ads.impl.DisplayUtils;

public class MediaViewContainer extends FrameLayout {

    /**
     * Starts at the upper clamp bound, so a container that is never given a ratio measures with
     * the widest allowed ratio.
     */
    @NonNull
    private AspectRatioCalculator aspectRatioCalculator = new AspectRatioCalculator(
            1.7777778F
    );

    public MediaViewContainer(@NonNull Context context) {
        this(context, null);
    }

    public MediaViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaViewContainer(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
    }

    public void setAspectRatio(float aspectRatio) {
        // Zero and negative ratios are ignored and the previous calculator stays in place. Clamp
        // example: 2.0 becomes 1.7777778 and 0.5 becomes 1.0.
        if (aspectRatio > 0) {
            // Clamp the ratio between 1:1 and 16:9
            float bindedAspectRatio = Math.max(
                    Math.min(aspectRatio, 1.7777778F),
                    1.0f
            );
            aspectRatioCalculator = new AspectRatioCalculator(bindedAspectRatio);

            // The ratio only takes effect in onMeasure, so a new layout pass is required.
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Whatever the ratio gives, height is capped at half the screen height, e.g. 960 pixels on
        // a 1920-pixel-tall screen.
        int maxHeight = DisplayUtils.getScreenHeight(getContext()) / 2;

        int height = Math.min(aspectRatioCalculator.calculateHeight(width), maxHeight);
        // An EXACTLY spec forces the frame layout to this height, while the width spec passes
        // through unchanged.
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
