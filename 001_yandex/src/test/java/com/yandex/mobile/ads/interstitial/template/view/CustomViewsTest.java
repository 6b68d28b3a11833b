/*
 * Robolectric tests, in native graphics mode so that drawing produces real pixels, of the
 * template's custom views: the media container's ratio-based height, the call-to-action icon span,
 * corner and circle clipping of image views, whole-line cropping of text, and rating tints.
 * measuredHeight measures at an exact width with an unspecified height. draw measures and lays out
 * at an exact size and then renders into an ARGB bitmap, so that single pixels can be checked.
 */
package com.yandex.mobile.ads.interstitial.template.view;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.fullscreen.template.view.MediaViewContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static int measuredHeight(MediaViewContainer container, int width) {
        container.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        return container.getMeasuredHeight();
    }

    /**
     * A new ARGB_8888 bitmap starts fully transparent, so any pixel the view leaves undrawn reads
     * as Color.TRANSPARENT.
     */
    private static Bitmap draw(View view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void mediaContainerHeightFollowsClampedRatioUpToHalfTheScreen() {
        MediaViewContainer container = new MediaViewContainer(context);
        // Integer division rounds an odd pixel height down, and the last assertion expects the
        // container's cap to equal this value.
        int halfScreen = context.getResources().getDisplayMetrics().heightPixels / 2;

        // The default ratio is 16:9: 160 wide gives 90 high.
        assertEquals(90, measuredHeight(container, 160));
        container.setAspectRatio(4f);
        // A ratio of 4 still gives 90, so ratios wider than 16:9 are held at 16:9.
        assertEquals(90, measuredHeight(container, 160));
        container.setAspectRatio(0.5f);
        // 0.5 would give 320, yet the height is 160, so ratios taller than 1:1 are held at 1:1.
        assertEquals(160, measuredHeight(container, 160));
        container.setAspectRatio(0f);
        container.setAspectRatio(-2f);
        // Neither 0 nor -2 makes the height differ from the width: 160 wide still measures 160.
        assertEquals(160, measuredHeight(container, 160));
        // At any ratio between 16:9 and 1:1 this width would ask for at least 27/16 of half the
        // screen, so the result shows the cap at half the screen height.
        assertEquals(halfScreen, measuredHeight(container, halfScreen * 3));
    }

    @Test
    public void callToActionShowsIconBeforeStringTextUntilReset() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.yandex_icon, "@android:drawable/star_on")
                .addAttribute(R.attr.yandex_icon_size, "24px")
                .addAttribute(R.attr.yandex_icon_offset, "8px")
                .build();
        CallToActionView button = new CallToActionView(context, attrs);
        // With all-caps off, the laid-out text stays "Install" for the substring check below.
        button.setAllCaps(false);
        button.setLayoutParams(new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));

        button.setText("Install");
        // Per the assertions below, a SpannableString set after a String leaves the text at
        // "Install".
        button.setText(new SpannableString("ignored"));
        assertEquals("Install", button.getText());
        Spanned shown = shownText(button);
        ImageSpan[] icons = shown.getSpans(0, shown.length(), ImageSpan.class);
        assertEquals(1, icons.length);
        // The span covers the one-character placeholder at index 0.
        assertEquals(0, shown.getSpanStart(icons[0]));
        // 32 = 24 icon size + 8 offset, since IconSpannableFactory sets the bounds to iconSize +
        // iconOffset wide and iconSize high.
        assertEquals(32, icons[0].getDrawable().getBounds().width());
        assertEquals(24, icons[0].getDrawable().getBounds().height());
        // The text after the span's end is exactly the original string, so the span covers only
        // the placeholder.
        assertEquals("Install", shown.toString().substring(shown.getSpanEnd(icons[0])));

        // resetText must drop the icon: the next layout holds the bare string.
        button.resetText();
        shown = shownText(button);
        assertEquals("Install", shown.toString());
        assertEquals(0, shown.getSpans(0, shown.length(), ImageSpan.class).length);
    }

    private static Spanned shownText(CallToActionView button) {
        // Measuring builds the layout; getLayout returns null before the first measure.
        button.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return (Spanned) button.getLayout().getText();
    }

    @Test
    public void roundImageClipsCornersOnlyWithRadius() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.yandex_corner_radius, "20px")
                .build();
        RoundImageView rounded = new RoundImageView(context, attrs);
        rounded.setImageDrawable(new ColorDrawable(Color.RED));
        RoundImageView plain = new RoundImageView(context);
        plain.setImageDrawable(new ColorDrawable(Color.RED));

        Bitmap roundedPixels = draw(rounded, 100, 100);
        Bitmap plainPixels = draw(plain, 100, 100);

        // (1,1) is about 26.9 px from the corner arc's centre at (20,20), beyond the 20 px radius,
        // so it is clipped.
        assertEquals(Color.TRANSPARENT, roundedPixels.getPixel(1, 1));
        assertEquals(Color.RED, roundedPixels.getPixel(50, 50));
        // Without the attribute the same corner pixel stays red, so no rounding happens by
        // default.
        assertEquals(Color.RED, plainPixels.getPixel(1, 1));
    }

    @Test
    public void circleImagePaintsBitmapInsideTheCircle() {
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        CircleImageView circle = new CircleImageView(context);
        circle.setImageDrawable(new BitmapDrawable(context.getResources(), source));

        Bitmap pixels = draw(circle, 100, 100);

        assertEquals(Color.BLUE, pixels.getPixel(50, 50));
        // The circle of radius 50 is centred at (50,50); (2,2) is about 67.9 px from the centre,
        // so it lies outside.
        assertEquals(Color.TRANSPARENT, pixels.getPixel(2, 2));

        Bitmap wide = draw(circle, 100, 60);

        assertEquals(Color.BLUE, wide.getPixel(50, 30));
        // (10,30) is 40 px from the centre at (50,30): inside a radius of 50 taken from the width,
        // outside a radius of 30 taken from the height, so the circle follows the shorter side.
        assertEquals(Color.TRANSPARENT, wide.getPixel(10, 30));
    }

    @Test
    public void croppedTextKeepsWholeLines() {
        CroppedTextView text = new CroppedTextView(context);
        text.setText("one two three four five six seven eight nine ten eleven twelve thirteen fourteen");
        // Two and a half line heights, rounded down by integer division: room for two whole lines
        // and part of a third.
        int height = text.getLineHeight() * 5 / 2;

        // The helper's measure, layout and draw passes let the view fit its lines to the height;
        // the bitmap itself is not checked.
        draw(text, 60, height);

        // Both limits become 2, the number of whole lines that fit.
        assertEquals(2, text.getMaxLines());
        assertEquals(2, text.getMinLines());
    }

    @Test
    public void ratingTintsOnlyThreeLayerDrawables() {
        ColorizedRatingView rating = new ColorizedRatingView(context);
        Drawable[] layers = {new ColorDrawable(Color.BLACK), new ColorDrawable(Color.BLACK),
                new ColorDrawable(Color.BLACK)};
        // Setting the progress drawable is what applies the tints to the layers of the
        // LayerDrawable.
        rating.setProgressDrawable(new LayerDrawable(layers));

        // SRC_ATOP draws the tint only where the layer already has pixels. Layer 0 gets LTGRAY,
        // and layers 1 and 2 share the other colour; BlendModeColorFilter compares by value here.
        assertEquals(new BlendModeColorFilter(Color.LTGRAY, BlendMode.SRC_ATOP), layers[0].getColorFilter());
        assertEquals(new BlendModeColorFilter(0xFFF4C900, BlendMode.SRC_ATOP), layers[1].getColorFilter());
        assertEquals(new BlendModeColorFilter(0xFFF4C900, BlendMode.SRC_ATOP), layers[2].getColorFilter());

        Drawable[] twoLayers = {new ColorDrawable(Color.BLACK), new ColorDrawable(Color.BLACK)};
        rating.setProgressDrawable(new LayerDrawable(twoLayers));
        // With two layers, the second layer gets no filter at all.
        assertNull(twoLayers[1].getColorFilter());
    }
}
