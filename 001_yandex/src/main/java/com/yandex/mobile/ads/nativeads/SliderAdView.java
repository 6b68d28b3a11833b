/*
 * A native ad container typed to SliderNativeAd. Each constructor passes its arguments straight to
 * the matching NativeAdView constructor and adds no state of its own.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SliderAdView extends NativeAdView<SliderNativeAd> {

    public SliderAdView(@NonNull Context context) {
        super(context);
    }

    public SliderAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
