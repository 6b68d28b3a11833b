/*
 * Image view that clips its drawing to a rounded rectangle when a positive corner radius is set in
 * XML. The constructor reads the radius once into an eight-entry radii array, or leaves the array
 * null to turn clipping off. onMeasure rebuilds the clip path inside the padding for the measured
 * size, and onDraw clips the canvas to that path before the image is drawn.
 */
package com.yandex.mobile.ads.interstitial.template.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.R;

import java.util.Arrays;

public class RoundImageView extends ImageView {

    @NonNull
    private final RectF clipRect;

    @NonNull
    private final Path clipPath;

    /**
     * Null means no rounding. Otherwise it holds eight equal values, an x and a y radius for each
     * corner, as Path.addRoundRect expects.
     */
    @Nullable
    private final float[] cornerRadii;

    public RoundImageView(@NonNull Context context) {
        this(context, null, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public RoundImageView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.YandexAdsInternalRoundImageView, defStyle, 0
            );
            // A missing attribute yields 0, which turns clipping off. The dimension is converted
            // to whole pixels.
            float cornerRadius = a.getDimensionPixelSize(
                    R.styleable.YandexAdsInternalRoundImageView_yandex_corner_radius,
                    0
            );
            if (cornerRadius > 0) {
                cornerRadii = new float[8];
                Arrays.fill(cornerRadii, cornerRadius);
            } else {
                cornerRadii = null;
            }
            a.recycle();
        } else {
            cornerRadii = null;
        }

        // These are created even when rounding is off, and the path then stays empty.
        clipRect = new RectF();
        clipPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (cornerRadii != null) {
            final int width = getMeasuredWidth();
            final int height = getMeasuredHeight();
            final int paddingLeft = getPaddingLeft();
            final int paddingTop = getPaddingTop();
            final int paddingRight = getPaddingRight();
            final int paddingBottom = getPaddingBottom();
            final int right = width - paddingRight;
            final int bottom = height - paddingBottom;
            // When padding leaves no positive area, the previous path is kept unchanged. Example:
            // a 20-pixel-wide view with 12 pixels of padding on each side gives right 8, which is
            // below left 12.
            if (paddingLeft < right && paddingTop < bottom) {
                clipRect.set(paddingLeft, paddingTop, right, bottom);
                clipPath.reset();
                clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty path, from no rounding or no usable measure yet, lets the image draw unclipped
        // rather than clipping everything away.
        if (cornerRadii != null && !clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
