/*
 * Drains the owner's request queue from the front. For each request it either announces a drawable
 * that is already cached, or decodes it from the owner's icon TypedArray, caches it and posts it.
 * Callbacks are reached only through the owner's Handler: ImageRequestDelivery for cache hits and
 * DrawableDelivery for fresh loads. It reads and writes DrawableLoader's package fields directly.
 */
package com.mivorio.dev354518.app405627;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class ImageLoadWorker implements Runnable {
    final DrawableLoader owner;

    private ImageLoadWorker(DrawableLoader loader) {
        this.owner = loader;
    }

    ImageLoadWorker(DrawableLoader loader, byte unused) {
        this(loader);
    }

    public final void run() {
        // The whole drain holds this worker's monitor, so only one run of this worker processes
        // the queue at a time.
        synchronized (this)
        {
            while (owner.requests.size() > 0)
            {
                // Taking index 0 serves requests in the order they were added; the loop ends when
                // the queue is empty.
                ImageRequest request = owner.requests.remove(0);

                if (request != null)
                {
                    // Both checks are needed because get can return null for a key that is
                    // present, for example once LruDrawableCache's context is gone. Such a request
                    // falls through to a fresh load.
                    if (owner.cache.contains(request.iconIndex) && owner.cache.get(request.iconIndex) != null)
                    {
                        //  Deliver the cached drawable through the handler
                        owner.handler.post(new ImageRequestDelivery(this, request));
                    }
                    else
                    {
                        Context context = null;
                        if (owner.contextRef != null)
                        {
                            context = owner.contextRef.get();
                        }

                        TypedArray iconsArray = null;
                        if (owner.iconsRef != null)
                        {
                            iconsArray = owner.iconsRef.get();
                        }

                        //  If the icon array was released but we still need it, load it again
                        if (iconsArray == null && context != null)
                        {
                            owner.reloadIcons(context.getResources());
                            if (owner.iconsRef != null)
                            {
                                iconsArray = owner.iconsRef.get();
                            }
                        }

                        // The index must be non-negative, below the fixed cap and below the array
                        // length. With 10 icons, index 9 loads and index 10 is skipped. A skipped
                        // request gets no callback.
                        if (context != null && iconsArray != null && request != null && request.iconIndex >= 0 && request.iconIndex < 16777215 && request.iconIndex < iconsArray.length())
                        {
                            //  Load the drawable from the icon array
                            try
                            {
                                // A missing resource throws NotFoundException, which is swallowed,
                                // so the request is dropped with no callback.
                                Drawable drawable = iconsArray.getDrawable(request.iconIndex);

                                if (drawable != null)
                                {
                                    // The drawable is cached before it is posted, so a later
                                    // request for the same index takes the cache branch.
                                    owner.cache.put(request.iconIndex, drawable);

                                    owner.handler.post(new DrawableDelivery(this, request, drawable));
                                }
                            }
                            catch (Resources.NotFoundException e)
                            {
                            }
                        }
                    }
                }
            }
        }
    }
}
