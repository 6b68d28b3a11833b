package com.yandex.mobile.ads.impl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies an ad template's icon and favicon views in place of the children with those ids. Icon and favicon
 * providers are both of this type, so a template may ask either one through it; a provider gives null for the view
 * it does not supply.
 */
public interface NativeViewProvider {

    @Nullable
    default ImageView getIconView(@NonNull View adView) {
        return null;
    }

    @Nullable
    default ImageView getFaviconView(@NonNull View adView) {
        return null;
    }
}
