/*
 * Robolectric tests of how the template views resolve their parts: each test adds children
 * carrying the template ids and uses assertSame to check that every getter returns that exact
 * child. Icon and favicon providers, once set, replace the id lookup, even when a provider returns
 * null. The slider test checks that SliderAdViewBinder takes the builder's views at build time, so
 * later builder changes reach only binders built afterwards.
 */
package com.yandex.mobile.ads.nativeads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.fullscreen.template.FullscreenNativeAdView;
import com.yandex.mobile.ads.fullscreen.template.view.MediaViewContainer;
import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;
import com.yandex.mobile.ads.interstitial.template.view.CallToActionView;
import com.yandex.mobile.ads.nativeads.template.TemplateRatingBar;
import com.yandex.mobile.ads.rewarded.template.RewardedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplateViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The id is set before the view is added so the template's id search can find it; returning
     * the same view, typed, serves the identity checks.
     */
    private <T extends View> T child(NativeAdView<?> adView, T view, int id) {
        view.setId(id);
        adView.addView(view);
        return view;
    }

    @Test
    public void interstitialFindsChildrenByIdAndProvidersWin() {
        InterstitialNativeAdView adView = new InterstitialNativeAdView(context);
        CallToActionView callToAction = child(adView, new CallToActionView(context), R.id.call_to_action);
        ImageView icon = child(adView, new ImageView(context), R.id.icon);
        MediaViewContainer media = child(adView, new MediaViewContainer(context), R.id.media_container);
        TextView title = child(adView, new TextView(context), R.id.title);
        TextView warning = child(adView, new TextView(context), R.id.warning);
        // A favicon child is present, yet getFaviconView below returns null without a provider, so
        // this template does not look favicons up by id.
        child(adView, new ImageView(context), R.id.favicon);

        assertSame(callToAction, adView.getCallToActionView());
        assertSame(icon, adView.getIconView());
        assertSame(media, adView.getMediaContainer());
        assertSame(title, adView.getTitleView());
        assertSame(warning, adView.getWarningView());
        assertNull(adView.getFaviconView());

        ImageView provided = new ImageView(context);
        // Each provider receives the ad view and its result replaces the id lookup; here both
        // return a view that is not even a child.
        adView.setIconViewProvider(view -> provided);
        adView.setFaviconViewProvider(view -> provided);
        assertSame(provided, adView.getIconView());
        assertSame(provided, adView.getFaviconView());
    }

    @Test
    public void fullscreenFindsChildrenByIdAndProvidersWin() {
        FullscreenNativeAdView adView = new FullscreenNativeAdView(context);
        TextView age = child(adView, new TextView(context), R.id.age);
        TextView body = child(adView, new TextView(context), R.id.body);
        CallToActionView callToAction = child(adView, new CallToActionView(context), R.id.call_to_action);
        TextView domain = child(adView, new TextView(context), R.id.domain);
        ImageView favicon = child(adView, new ImageView(context), R.id.favicon);
        TextView feedback = child(adView, new TextView(context), R.id.feedback);
        ImageView icon = child(adView, new ImageView(context), R.id.icon);
        // The fullscreen template takes a MediaView under R.id.media, while the interstitial takes
        // a MediaViewContainer under R.id.media_container.
        MediaView media = child(adView, new MediaView(context), R.id.media);
        TextView price = child(adView, new TextView(context), R.id.price);
        TemplateRatingBar rating = child(adView, new TemplateRatingBar(context), R.id.rating);
        TextView reviewCount = child(adView, new TextView(context), R.id.review_count);
        TextView sponsored = child(adView, new TextView(context), R.id.sponsored);
        TextView title = child(adView, new TextView(context), R.id.title);
        TextView warning = child(adView, new TextView(context), R.id.warning);

        assertSame(age, adView.getAgeView());
        assertSame(body, adView.getBodyView());
        assertSame(callToAction, adView.getCallToActionView());
        assertSame(domain, adView.getDomainView());
        assertSame(favicon, adView.getFaviconView());
        assertSame(feedback, adView.getFeedbackView());
        assertSame(icon, adView.getIconView());
        assertSame(media, adView.getMediaView());
        assertSame(price, adView.getPriceView());
        assertSame(rating, adView.getRatingView());
        assertSame(reviewCount, adView.getReviewCountView());
        assertSame(sponsored, adView.getSponsoredView());
        assertSame(title, adView.getTitleView());
        assertSame(warning, adView.getWarningView());

        ImageView provided = new ImageView(context);
        adView.setIconViewProvider(view -> provided);
        // A provider that returns null still wins over the favicon child found by id, so the
        // result is null rather than a fallback to the lookup.
        adView.setFaviconViewProvider(view -> null);
        assertSame(provided, adView.getIconView());
        assertNull(adView.getFaviconView());
    }

    @Test
    public void rewardedFindsChildrenById() {
        RewardedNativeAdView adView = new RewardedNativeAdView(context);
        // A plain TextView is enough for the rewarded call to action, unlike the CallToActionView
        // used by the other templates.
        TextView callToAction = child(adView, new TextView(context), R.id.call_to_action);
        MediaView media = child(adView, new MediaView(context), R.id.media);

        assertSame(callToAction, adView.getCallToActionView());
        assertSame(media, adView.getMediaView());
    }

    @Test
    public void sliderBinderKeepsWhatTheBuilderHeldAtBuild() {
        SliderAdView sliderAdView = new SliderAdView(context);
        TextView title = new TextView(context);
        TemplateRatingBar rating = new TemplateRatingBar(context);
        SliderAdViewBinder.Builder builder = new SliderAdViewBinder.Builder(sliderAdView)
                .setTitleView(title)
                .setRatingView(rating);

        SliderAdViewBinder binder = builder.build();
        // Changes made after build, including clearing the rating with null, must not reach the
        // binder already built.
        builder.setTitleView(new TextView(context)).setRatingView(null);

        assertSame(sliderAdView, binder.getSliderAdView());
        assertSame(title, binder.getTitleView());
        assertSame(rating, binder.getRatingView());
        // Views never set on the builder come back as null.
        assertNull(binder.getBodyView());
        // A new build takes the builder's current state, where the rating is now null.
        assertNull(builder.build().getRatingView());
    }
}
