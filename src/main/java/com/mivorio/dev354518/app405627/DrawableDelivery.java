/*
 * Runnable that ImageLoadWorker posts to the loader's handler after a fresh load, to give the
 * drawable to the request's callback. With a null callback nothing is delivered, although the
 * drawable is already in the cache.
 */
package com.mivorio.dev354518.app405627;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
    final Drawable drawable;
    final ImageLoadWorker worker;
    final ImageRequest request;

    DrawableDelivery(ImageLoadWorker worker, ImageRequest request, Drawable drawable) {
        this.drawable = drawable;
        this.worker = worker;
        this.request = request;
    }

    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onLoaded(this.drawable);
        }
    }
}
