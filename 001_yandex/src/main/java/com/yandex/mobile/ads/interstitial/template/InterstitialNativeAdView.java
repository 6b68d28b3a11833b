package com.yandex.mobile.ads.interstitial.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.fullscreen.template.view.MediaViewContainer;
import com.yandex.mobile.ads.impl.FaviconViewProvider;
import com.yandex.mobile.ads.impl.IconViewProvider;
import com.yandex.mobile.ads.interstitial.template.view.CallToActionView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * The getters look up children by fixed ids, so the layout must use those ids with matching view
 * types.
 */
public class InterstitialNativeAdView extends NativeAdView<NativeAd> {
    @Nullable
    private IconViewProvider iconViewProvider;

    @Nullable
    private FaviconViewProvider faviconViewProvider;

    public InterstitialNativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public InterstitialNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterstitialNativeAdView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
    }

    /**
     * Set the custom icon view provider.
     *
     * @param iconViewProvider The custom icon view provider to set.
     */
    public void setIconViewProvider(@NonNull IconViewProvider iconViewProvider) {
        // Once set, this provider replaces the id lookup in getIconView and is asked again on
        // every call.
        this.iconViewProvider = iconViewProvider;
    }

    /**
     * Set the custom favicon view provider.
     *
     * @param faviconViewProvider The custom favicon view provider to set.
     */
    public void setFaviconViewProvider(@NonNull FaviconViewProvider faviconViewProvider) {
        this.faviconViewProvider = faviconViewProvider;
    }


    /**
     * Returns the {@link CallToActionView} of this view, or null if it is not found.
     */
    @Nullable
    public final CallToActionView getCallToActionView() {
        // The generic findViewById is cast to the return type here, so a view of another type
        // under this id throws ClassCastException.
        return findViewById(R.id.call_to_action);
    }

    /**
     * Returns the favicon {@link ImageView} from the favicon view provider, or null if no provider is set.
     */
    @Nullable
    public final ImageView getFaviconView() {
        // Unlike the icon, the favicon has no id fallback: without a provider this always returns
        // null.
        return faviconViewProvider != null ? faviconViewProvider.getFaviconView(this) : null;
    }

    /**
     * Returns the icon {@link ImageView} from the icon view provider if one is set, otherwise
     * the view with the icon id.
     */
    @Nullable
    public final ImageView getIconView() {
        // The provider's result is returned as is, even null; the id lookup runs only when no
        // provider is set.
        return iconViewProvider != null ? iconViewProvider.getIconView(this) : findViewById(R.id.icon);
    }

    /**
     * Returns the {@link MediaViewContainer} of this view, or null if it is not found.
     */
    @Nullable
    public final MediaViewContainer getMediaContainer() {
        return findViewById(R.id.media_container);
    }

    /**
     * Returns the title {@link TextView} of this view, or null if it is not found.
     */
    @Nullable
    public final TextView getTitleView() {
        return findViewById(R.id.title);
    }

    /**
     * Returns the warning {@link TextView} of this view, or null if it is not found.
     */
    @Nullable
    public final TextView getWarningView() {
        return findViewById(R.id.warning);
    }
}
