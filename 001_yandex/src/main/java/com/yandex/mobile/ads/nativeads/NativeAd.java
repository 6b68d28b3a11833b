package com.yandex.mobile.ads.nativeads;

/**
 * A native ad, shown by the interstitial and rewarded templates.
 */
public interface NativeAd {
}
