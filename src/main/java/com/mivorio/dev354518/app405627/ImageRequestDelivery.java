/*
 * Runnable posted for cache hits. It reads the cache again when it runs, so if the entry was
 * evicted or the context collected after the worker's check, the callback is not called.
 */
package com.mivorio.dev354518.app405627;

import android.graphics.drawable.Drawable;

final class ImageRequestDelivery implements Runnable {
    final ImageLoadWorker worker;
    final ImageRequest request;

    ImageRequestDelivery(ImageLoadWorker worker, ImageRequest request) {
        this.worker = worker;
        this.request = request;
    }

    public final void run() {
        if (this.request.callback != null) {
            Drawable drawable = worker.owner.cache.get(this.request.iconIndex);
            if (drawable != null) {
                this.request.callback.onLoaded(drawable);
            }
        }
    }
}
