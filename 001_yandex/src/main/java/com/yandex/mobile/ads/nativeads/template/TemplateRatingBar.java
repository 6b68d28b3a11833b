/*
 * RatingBar that also implements the Rating marker interface, so a template can treat it as its
 * rating view. It adds no behaviour, and each constructor passes its arguments unchanged to
 * RatingBar for creation in code or inflation from XML.
 */
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.Rating;

/**
 * Rating bar of the templates.
 */
public class TemplateRatingBar extends RatingBar implements Rating {

    public TemplateRatingBar(@NonNull Context context) {
        super(context);
    }

    public TemplateRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
