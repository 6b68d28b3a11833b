package com.yandex.mobile.ads.impl;

/**
 * Height for a width at a fixed aspect ratio (width / height), e.g. 900 for 1600 at 16:9.
 */
public class AspectRatioCalculator {

    private final float aspectRatio;

    public AspectRatioCalculator(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int calculateHeight(int width) {
        return Math.round(width / aspectRatio);
    }
}
