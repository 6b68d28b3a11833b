/*
 * Robolectric test: a TextPaint with underline and strike-through both turned on is passed through
 * NoUnderlineSpan and then NoStrikethroughSpan, and both flags must end up off.
 */
package com.yandex.alicekit.core.spannable;

import static org.junit.Assert.assertFalse;

import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpansTest {

    @Test
    public void spansClearUnderlineAndStrikethrough() {
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        paint.setStrikeThruText(true);

        // Each span changes the paint in place through updateDrawState.
        new NoUnderlineSpan().updateDrawState(paint);
        new NoStrikethroughSpan().updateDrawState(paint);

        assertFalse(paint.isUnderlineText());
        assertFalse(paint.isStrikeThruText());
    }
}
