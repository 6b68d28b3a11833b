/*
 * Static helper, not instantiable, that reads the pixel height from the display metrics of the
 * given context's resources.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Height of the screen in pixels.
     */
    public static int getScreenHeight(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
