package com.yandex.mobile.ads.impl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the favicon view of an ad template.
 */
public interface FaviconViewProvider {

    @Nullable
    ImageView getFaviconView(@NonNull View adView);
}
