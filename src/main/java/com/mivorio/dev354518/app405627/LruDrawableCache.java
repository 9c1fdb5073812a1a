/*
 * Implements DrawableCache on Picasso's LruCache, storing bitmaps keyed by the decimal string of
 * the int key. put turns any drawable into a bitmap, drawing non-bitmap drawables onto a new
 * ARGB_8888 bitmap. get wraps the stored bitmap in a new BitmapDrawable each time, using the
 * resources of a weakly held context.
 */
package com.mivorio.dev354518.app405627;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;
    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(Context context) {
        this.lruCache = new LruCache(context);
        this.contextRef = new WeakReference<>(context);
    }

    public final Drawable get(int key) {
        // Key 42 becomes "42"; put and contains use the same conversion.
        Bitmap result = this.lruCache.get(Integer.toString(key));
        Context context;
        Resources resources = null;

        // Once the context has been collected, get returns null even though contains still reports
        // the key.
        if (this.contextRef != null && (context = this.contextRef.get()) != null) {
            resources = context.getResources();
        }

        if (result != null && resources != null) {
            return new BitmapDrawable(resources, result);
        } else {
            return null;
        }
    }

    public final void put(int key, Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable's own bitmap is stored directly.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();

            // A drawable with no intrinsic size reports -1, which is clamped to 1, so a sizeless
            // drawable becomes a 1x1 bitmap.
            if (width <= 0) {
                width = 1;
            }

            int height = drawable.getIntrinsicHeight();

            if (height <= 0) {
                height = 1;
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the bitmap before drawing; otherwise the drawable draws at its
            // previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        if (bitmap != null) {
            this.lruCache.set(Integer.toString(key), bitmap);
        }
    }

    public final boolean contains(int key) {
        Bitmap bitmap = this.lruCache.get(Integer.toString(key));
        return bitmap != null;
    }
}
