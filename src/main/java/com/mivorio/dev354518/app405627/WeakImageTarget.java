/*
 * Puts a loaded drawable into an ImageView held by SoftReference, but only while the view's tag is
 * an Integer equal to tagId. A view tagged 7 accepts a target built with 7. If the view has since
 * been retagged 9, the old delivery is ignored.
 */
package com.mivorio.dev354518.app405627;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class WeakImageTarget implements DrawableTarget {
    private final SoftReference<ImageView> viewRef;
    private final int tagId;

    public WeakImageTarget(ImageView view, int tagId) {
        this.viewRef = new SoftReference<>(view);
        this.tagId = tagId;
    }

    public final void onLoaded(Drawable drawable) {
        ImageView imageView = this.viewRef.get();
        if (imageView != null) {
            Object obj = imageView.getTag();
            if (obj != null && obj instanceof Integer && ((Integer) obj).intValue() == this.tagId) {
                // Clearing the tag first means a second delivery with the same tag is ignored.
                imageView.setTag(null);
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
