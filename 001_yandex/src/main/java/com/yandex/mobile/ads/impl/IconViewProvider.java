package com.yandex.mobile.ads.impl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the icon view of an ad template.
 */
public interface IconViewProvider {

    @Nullable
    ImageView getIconView(@NonNull View adView);
}
