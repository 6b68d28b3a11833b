package com.yandex.mobile.ads.nativeads;

/**
 * A native ad of several slides, shown by SliderAdView.
 */
public interface SliderNativeAd {
}
