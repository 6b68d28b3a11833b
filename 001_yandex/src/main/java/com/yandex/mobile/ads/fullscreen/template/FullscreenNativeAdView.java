/*
 * Exposes the child views of a fullscreen native ad layout through getters, and none of them cache
 * a result: each call searches this view's hierarchy again. Most getters look up a fixed resource
 * id. Body, title, call-to-action and warning go through one shared FullscreenViewFinder. Icon and
 * favicon delegate to an optional provider, so setting a provider changes what later calls return.
 */
package com.yandex.mobile.ads.fullscreen.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.interstitial.template.view.CallToActionView;
import com.yandex.mobile.ads.impl.FaviconViewProvider;
import com.yandex.mobile.ads.impl.FullscreenViewFinder;
import com.yandex.mobile.ads.impl.IconViewProvider;
import com.yandex.mobile.ads.nativeads.FullscreenNativeAd;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public class FullscreenNativeAdView extends NativeAdView<FullscreenNativeAd> {

    /**
     * Created with the view and reused by the four finder-based getters; it is never replaced.
     */
    @NonNull
    private final FullscreenViewFinder viewFinder = new FullscreenViewFinder();
    /**
     * Stays null until setIconViewProvider is called, and while null getIconView falls back to the
     * R.id.icon lookup.
     */
    @Nullable
    private IconViewProvider iconViewProvider;
    /**
     * Same arrangement as iconViewProvider, but for getFaviconView and R.id.favicon.
     */
    @Nullable
    private FaviconViewProvider faviconViewProvider;

    /**
     * Chains through the two-argument constructor to the three-argument one, so every path reaches
     * the superclass with null attributes and style attribute 0 unless the caller supplied them.
     */
    public FullscreenNativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public FullscreenNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconViewProvider(@NonNull IconViewProvider iconViewProvider) {
        this.iconViewProvider = iconViewProvider;
    }

    public void setFaviconViewProvider(@NonNull FaviconViewProvider faviconViewProvider) {
        this.faviconViewProvider = faviconViewProvider;
    }

    @Nullable
    public TextView getAgeView() {
        // Returns null when the current layout holds no view with this id, which is why every
        // getter here is marked nullable.
        return findViewById(R.id.age);
    }

    @Nullable
    public TextView getBodyView() {
        return viewFinder.findBodyView(this);
    }

    @Nullable
    public CallToActionView getCallToActionView() {
        return viewFinder.findCallToActionView(this);
    }

    @Nullable
    public TextView getDomainView() {
        return findViewById(R.id.domain);
    }

    @Nullable
    public ImageView getFaviconView() {
        // With a provider set, its result is returned even if it is null, and R.id.favicon is not
        // searched as a fallback.
        return faviconViewProvider != null
               ? faviconViewProvider.getFaviconView(this)
               : findViewById(R.id.favicon);
    }

    @Nullable
    public ImageView getIconView() {
        return iconViewProvider != null
               ? iconViewProvider.getIconView(this)
               : findViewById(R.id.icon);
    }

    @Nullable
    public MediaView getMediaView() {
        return findViewById(R.id.media);
    }

    @Nullable
    public TextView getPriceView() {
        return findViewById(R.id.price);
    }

    @Nullable
    public View getRatingView() {
        return findViewById(R.id.rating);
    }

    @Nullable
    public TextView getReviewCountView() {
        return findViewById(R.id.review_count);
    }

    @Nullable
    public TextView getSponsoredView() {
        return findViewById(R.id.sponsored);
    }

    @Nullable
    public TextView getTitleView() {
        return viewFinder.findTitleView(this);
    }

    @Nullable
    public TextView getWarningView() {
        return viewFinder.findWarningView(this);
    }

    @Nullable
    public TextView getFeedbackView() {
        return findViewById(R.id.feedback);
    }
}
