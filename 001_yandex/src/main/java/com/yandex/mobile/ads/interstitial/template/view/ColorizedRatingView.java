/*
 * Rating bar that tints the layers of its progress drawable whenever one is set: the first layer
 * light gray and the next two a fixed star color. setProgressDrawable delegates to the parent,
 * then reads back the drawable actually installed and tints it. setLayerColorFilter picks the
 * color-filter API by platform level.
 */
package com.yandex.mobile.ads.interstitial.template.view;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.template.TemplateRatingBar;

public class ColorizedRatingView extends TemplateRatingBar {

    private final static int starColor = Color.parseColor("#FFF4C900");

    public ColorizedRatingView(@NonNull Context context) {
        super(context);
    }

    public ColorizedRatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorizedRatingView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setProgressDrawable(@Nullable Drawable d) {
        super.setProgressDrawable(d);
        // The installed drawable is read back and tinted instead of the argument, so the tint
        // lands on whatever the view actually holds.
        d = getProgressDrawable();
        if (d instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) d;
            // Drawables that are not layered, or that have fewer than three layers, stay untinted.
            // Layers after the third are never touched.
            if (layerDrawable.getNumberOfLayers() >= 3) {
                setLayerColorFilter(layerDrawable.getDrawable(0), Color.LTGRAY);
                setLayerColorFilter(layerDrawable.getDrawable(1), starColor);
                setLayerColorFilter(layerDrawable.getDrawable(2), starColor);
            }
        }
    }

    private static void setLayerColorFilter(@NonNull Drawable drawable, @ColorInt int layerColor) {
        // From API 29 a BlendModeColorFilter is used; older levels fall back to the PorterDuff
        // overload. Both use SRC_ATOP, so each layer keeps its own shape and alpha and only its
        // color changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(layerColor, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(layerColor, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
