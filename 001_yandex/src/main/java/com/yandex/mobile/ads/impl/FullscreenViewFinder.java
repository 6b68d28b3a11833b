/*
 * Each method runs findViewById on the ad view for one fixed id and returns the match, holding no
 * state, so the lookups can be called in any order and as often as needed. findViewById checks the
 * ad view itself and then its descendants, so a child nested deeper in the template is found too.
 */
package com.yandex.mobile.ads.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.interstitial.template.view.CallToActionView;

/**
 * Finds the fullscreen template's text children by their ids; null when a child is missing.
 */
public class FullscreenViewFinder {

    @Nullable
    public TextView findBodyView(@NonNull View adView) {
        return adView.findViewById(R.id.body);
    }

    /**
     * The return type fixes the inferred type of findViewById, so a view of another class under
     * this id would throw ClassCastException inside this method rather than come back as null.
     */
    @Nullable
    public CallToActionView findCallToActionView(@NonNull View adView) {
        return adView.findViewById(R.id.call_to_action);
    }

    @Nullable
    public TextView findTitleView(@NonNull View adView) {
        return adView.findViewById(R.id.title);
    }

    @Nullable
    public TextView findWarningView(@NonNull View adView) {
        return adView.findViewById(R.id.warning);
    }
}
