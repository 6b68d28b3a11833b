/*
 * Button that shows its label through a spannable factory built from an optional icon drawable,
 * size and offset read from XML attributes. setText stores only plain String labels and always
 * re-sets the stored label as SPANNABLE so the current factory processes it. getText returns that
 * stored label rather than the displayed text. resetText installs the platform default factory and
 * re-applies the stored label.
 */
package com.yandex.mobile.ads.interstitial.template.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.impl.IconSpannableFactory;

public class CallToActionView extends Button {

    /**
     * Last plain String passed to setText; it stays null until one arrives, so getText can return
     * null.
     */
    @Nullable
    private CharSequence text;

    public CallToActionView(@NonNull Context context) {
        this(context, null);
    }

    public CallToActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public CallToActionView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
        Drawable iconDrawable = null;
        int iconSize = 0;
        int iconOffset = 0;
        // Without attributes the icon stays null with zero size and offset, and the factory is
        // still installed.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.YandexAdsInternalIconButton, defStyle, 0
            );

            int resourceId = a.getResourceId(R.styleable.YandexAdsInternalIconButton_yandex_icon, 0);
            iconSize = a.getDimensionPixelSize(R.styleable.YandexAdsInternalIconButton_yandex_icon_size, 0);
            iconOffset = a.getDimensionPixelSize(R.styleable.YandexAdsInternalIconButton_yandex_icon_offset, 0);
            // The typed array is recycled before the drawable is loaded, because every value
            // needed is already copied into locals.
            a.recycle();

            // A resource id of 0 means the icon attribute was absent, so no drawable is loaded.
            if (resourceId != 0) {
                iconDrawable = context.getResources().getDrawable(resourceId);
            }
        }
        setSpannableFactory(new IconSpannableFactory(iconDrawable, iconSize, iconOffset));
    }

    public final void resetText() {
        // The default factory must be installed before setText, so the re-applied label no longer
        // goes through the icon factory.
        setSpannableFactory(Spannable.Factory.getInstance());
        setText(this.text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only plain strings replace the stored text; the text is always shown as spannable
        if (text instanceof String) {
            // Any other CharSequence, including a Spannable or null, leaves the stored label
            // untouched, and the old label is shown again.
            this.text = text;
        }
        super.setText(this.text, BufferType.SPANNABLE);
    }

    @Nullable
    @Override
    public CharSequence getText() {
        return text;
    }
}
