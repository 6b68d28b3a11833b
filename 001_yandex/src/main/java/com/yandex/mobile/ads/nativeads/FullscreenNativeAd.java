package com.yandex.mobile.ads.nativeads;

/**
 * A native ad shown by the fullscreen template.
 */
public interface FullscreenNativeAd {
}
