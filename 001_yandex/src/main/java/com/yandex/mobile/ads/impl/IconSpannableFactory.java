package com.yandex.mobile.ads.impl;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds button text that shows an icon, iconSize pixels square and iconOffset pixels away, before the text.
 * Without an icon the text stays plain.
 */
public class IconSpannableFactory extends Spannable.Factory {

    /**
     * Stands for the icon in the text; the ImageSpan draws the icon over it.
     */
    private static final String ICON_PLACEHOLDER = " ";

    @Nullable
    private final Drawable icon;

    public IconSpannableFactory(@Nullable Drawable icon, int iconSize, int iconOffset) {
        if (icon != null) {
            this.icon = new InsetDrawable(icon, 0, 0, iconOffset, 0);
            this.icon.setBounds(0, 0, iconSize + iconOffset, iconSize);
        } else {
            this.icon = null;
        }
    }

    @NonNull
    @Override
    public Spannable newSpannable(@NonNull CharSequence source) {
        if (icon == null) {
            return super.newSpannable(source);
        }
        SpannableString spannable = new SpannableString(ICON_PLACEHOLDER + source);
        spannable.setSpan(new ImageSpan(icon), 0, ICON_PLACEHOLDER.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
