/*
 * Checks that the video-ad models come back from an Android Parcel equal to what was written,
 * under Robolectric so that Parcel works on the JVM. A shared helper writes a model, rewinds the
 * parcel and rebuilds the model through its CREATOR. Each test then compares the rebuilt object
 * with the original using equals.
 */
package com.yandex.mobile.ads.video.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.mobile.ads.base.tracker.interaction.model.FalseClick;
import com.yandex.mobile.ads.video.models.ad.Creative;
import com.yandex.mobile.ads.video.models.ad.CreativeExtensions;
import com.yandex.mobile.ads.video.models.ad.CreativeExtensionsProvider;
import com.yandex.mobile.ads.video.models.ad.JavaScriptResource;
import com.yandex.mobile.ads.video.models.ad.Verification;
import com.yandex.mobile.ads.video.models.ad.VideoAd;
import com.yandex.mobile.ads.video.models.common.TrackingEvent;
import com.yandex.mobile.ads.video.models.vast.Vast;
import com.yandex.mobile.ads.video.models.vast.ViewableImpression;
import com.yandex.mobile.ads.video.parser.offset.VastTimeOffset;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VastModelsTest {

    /**
     * Round-trips one model: it writes with flags 0, reads the copy back through the given creator
     * and returns it. The parcel is released even when reading throws.
     */
    private static <T extends Parcelable> T parcel(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            model.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data, so without this rewind the
            // creator would read from past the written bytes.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Parcel.obtain takes parcels from a shared pool, so each one is handed back once the
            // copy has been built.
            parcel.recycle();
        }
    }

    @Test
    public void vastWithAdRoundTripsThroughParcel() {
        CreativeExtensions extensions = new CreativeExtensions(new CreativeExtensions.Builder()
                .setFalseClick(new FalseClick("https://example.com/false-click", 1500))
                .setTrackingEvents(List.of(
                        new TrackingEvent("progress", "https://example.com/progress",
                                new VastTimeOffset(VastTimeOffset.Type.PERCENTS, 50f)),
                        new TrackingEvent("start", "https://example.com/start", null))));
        // The second creative has no extensions, so the round trip also covers the null branch
        // next to a fully populated one.
        VideoAd ad = new VideoAd(List.of(new Creative(extensions), new Creative(null)));

        Vast vast = parcel(new Vast("4.0", List.of(ad)), Vast.CREATOR);

        assertEquals("4.0", vast.getVersion());
        // The ad is compared with the original by equals, which covers both creatives and their
        // nested tracking events and offsets.
        assertEquals(List.of(ad), vast.getAds());
        Creative creative = parcel(new Creative(extensions), Creative.CREATOR);
        // Reads the extensions from a creative that has been through a parcel, so this passes only
        // if they survive the round trip and the provider finds them.
        assertEquals(extensions, new CreativeExtensionsProvider().getCreativeExtensions(creative));
    }

    @Test
    public void verificationAndViewableImpressionRoundTripToEqualObjects() {
        Verification verification = new Verification("vendor",
                new JavaScriptResource("omid", "https://example.com/verify.js", true), "params",
                Map.of("browserOptional", List.of("true"), "tracking", List.of("a", "b")));
        Verification bare = new Verification("vendor", null, null, Map.of());
        ViewableImpression impression = new ViewableImpression(List.of("https://example.com/viewable"));

        assertEquals(verification, parcel(verification, Verification.CREATOR));
        assertEquals(bare, parcel(bare, Verification.CREATOR));
        assertEquals(impression, parcel(impression, ViewableImpression.CREATOR));
    }
}
