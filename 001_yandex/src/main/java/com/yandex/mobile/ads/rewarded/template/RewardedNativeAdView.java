/*
 * Rewarded-template native ad view whose getters find the call-to-action text and media children
 * by id in its own hierarchy; the constructors only forward to the base view, so those children
 * exist only after a layout is inflated or added.
 */
package com.yandex.mobile.ads.rewarded.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public class RewardedNativeAdView extends NativeAdView<NativeAd> {
    public RewardedNativeAdView(@NonNull Context context) {
        super(context);
    }

    public RewardedNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardedNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public final TextView getCallToActionView() {
        // Looked up again on every call with no caching; returns null when no descendant has this
        // id.
        return findViewById(R.id.call_to_action);
    }

    @Nullable
    public final MediaView getMediaView() {
        return findViewById(R.id.media);
    }
}
