/*
 * Draws the view's image cropped to a circle by filling a circle with a shader built from the
 * drawable's bitmap, instead of the usual ImageView drawing. The shader is rebuilt whenever the
 * image or the view's frame changes, so it follows the current bitmap and image matrix. The shared
 * paint carries the shader from updateShader to onDraw.
 */
package com.yandex.mobile.ads.interstitial.template.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleImageView extends ImageView {

    /**
     * Shared by updateShader, which sets its shader, and onDraw, which fills the circle with it;
     * anti-aliasing smooths the circle's edge.
     */
    @NonNull
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(@NonNull final Context context) {
        super(context);
    }

    public CircleImageView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs,
                           final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(@Nullable final Bitmap bm) {
        super.setImageBitmap(bm);
        updateShader();
    }

    @Override
    public void setImageDrawable(@Nullable final Drawable drawable) {
        super.setImageDrawable(drawable);
        updateShader();
    }

    @Override
    protected boolean setFrame(final int left,
                               final int top,
                               final int right,
                               final int bottom) {
        final boolean changed = super.setFrame(left, top, right, bottom);
        // Runs after super so it reads the image matrix for the new frame size.
        updateShader();
        return changed;
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        final float centerX = getWidth() / 2.f;
        final float centerY = getHeight() / 2.f;
        // The smaller half is used, so on a non-square view the circle fits the shorter side:
        // 100x60 gives center (50, 30), radius 30.
        final float radius = Math.min(centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    private void updateShader() {
        final Bitmap bitmap = getDrawableBitmap();

        if (bitmap != null) {
            final BitmapShader shader = new BitmapShader(
                    bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            // The image matrix maps the bitmap the way ImageView would place it, so the scale type
            // applies inside the circle; CLAMP repeats edge pixels wherever the bitmap falls
            // short.
            shader.setLocalMatrix(getImageMatrix());
        } else {
            // With no bitmap, the circle is filled with the paint's plain color.
            paint.setShader(null);
        }
    }

    @Nullable
    private Bitmap getDrawableBitmap() {
        final Drawable drawable = getDrawable();
        // Only a BitmapDrawable yields a bitmap; any other drawable, or none, gives null.
        return (drawable instanceof BitmapDrawable) ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

}
