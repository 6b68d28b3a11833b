/*
 * Builds views in code, gives each the id the template searches for, measures the template at an
 * exact 320-pixel width and prints what its getters return. It then nests a FalseClick and a
 * tracking event inside CreativeExtensions, Creative, VideoAd and Vast, writes the Vast to a
 * Parcel, rewinds, reads it back and compares the result. Nothing is asserted; every result goes
 * to standard output.
 */
package com.yandex.mobile.ads.example;

import android.content.Context;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.base.tracker.interaction.model.FalseClick;
import com.yandex.mobile.ads.fullscreen.template.view.MediaViewContainer;
import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;
import com.yandex.mobile.ads.interstitial.template.view.CallToActionView;
import com.yandex.mobile.ads.video.models.ad.Creative;
import com.yandex.mobile.ads.video.models.ad.CreativeExtensions;
import com.yandex.mobile.ads.video.models.ad.VideoAd;
import com.yandex.mobile.ads.video.models.common.TrackingEvent;
import com.yandex.mobile.ads.video.models.vast.Vast;
import com.yandex.mobile.ads.video.parser.offset.VastTimeOffset;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example of the library as a host app uses it, run under Robolectric (see the README): an interstitial template
 * with its children, a call-to-action button with an icon, and a VAST document sent through a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        InterstitialNativeAdView adView = new InterstitialNativeAdView(context);
        // Same icon attributes as CustomViewsTest: a 24px icon plus an 8px offset gives an icon
        // drawable 32 pixels wide and 24 high.
        CallToActionView button = new CallToActionView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.yandex_icon, "@android:drawable/star_on")
                .addAttribute(R.attr.yandex_icon_size, "24px")
                .addAttribute(R.attr.yandex_icon_offset, "8px")
                .build());
        // The template's getters search by id, so a child added without its id would not be found.
        button.setId(R.id.call_to_action);
        button.setText("Install");
        adView.addView(button, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setId(R.id.title);
        title.setText("Example title");
        adView.addView(title);
        MediaViewContainer media = new MediaViewContainer(context);
        media.setId(R.id.media_container);
        adView.addView(media);
        ImageView icon = new ImageView(context);
        icon.setId(R.id.icon);
        adView.addView(icon);
        // Measuring creates the button's text layout and the container's measured height, and both
        // are read below. The media child gets the default FrameLayout params, so it is measured
        // at exactly 320 wide; with the default ratio seen in CustomViewsTest (160 to 90) that
        // gives 180, unless half the screen height is smaller.
        adView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED);

        System.out.println("title view: " + adView.getTitleView().getText());
        System.out.println("icon view found: " + (adView.getIconView() == icon));
        // No provider is set; TemplateViewsTest shows this template returns null here even when a
        // favicon child exists.
        System.out.println("favicon view without a provider: " + adView.getFaviconView());
        System.out.println("media container height for 320 px: " + adView.getMediaContainer().getMeasuredHeight());
        // The icon span lives in the text that the layout draws, so the span count is read from
        // getLayout().getText(), while getText keeps the plain string.
        Spanned shown = (Spanned) adView.getCallToActionView().getLayout().getText();
        System.out.println("call to action text: " + adView.getCallToActionView().getText()
                + ", icon spans shown: " + shown.getSpans(0, shown.length(), ImageSpan.class).length);

        // The false click carries a 1500 ms interval; the tracking event carries an offset of 50
        // percent of the video.
        CreativeExtensions extensions = new CreativeExtensions(new CreativeExtensions.Builder()
                .setFalseClick(new FalseClick("https://example.com/false-click", 1500))
                .setTrackingEvents(List.of(new TrackingEvent("midpoint", "https://example.com/midpoint",
                        new VastTimeOffset(VastTimeOffset.Type.PERCENTS, 50f)))));
        VideoAd ad = new VideoAd(List.of(new Creative(extensions)));
        Parcel parcel = Parcel.obtain();
        new Vast("4.0", List.of(ad)).writeToParcel(parcel, 0);
        // Reading must start where the writing started; without the rewind the read would begin at
        // the end of the written data.
        parcel.setDataPosition(0);
        Vast vast = Vast.CREATOR.createFromParcel(parcel);
        // The Vast has been fully read before the parcel is recycled, so it stays usable
        // afterwards.
        parcel.recycle();

        // VideoAd and Creative compare their contents, so this prints true only when every nested
        // model also survives the round trip and compares by value.
        System.out.println("parcelled VAST version: " + vast.getVersion() + ", ads: " + vast.getAds().size()
                + ", ad equal to the original: " + vast.getAds().get(0).equals(ad));
    }
}
