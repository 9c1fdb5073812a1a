/*
 * Holds the state that ImageLoadWorker reads directly: the request queue, the drawable cache, a
 * Handler for results, and weak references to the context and to the TypedArray of
 * activity_000_icons. The worker takes requests from the queue and posts results through the
 * handler. When the icon array has been collected, reloadIcons gets a fresh one from the stored
 * array id.
 */
package com.mivorio.dev354518.app405627;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DrawableLoader {
    final Handler handler;
    final DrawableCache cache;
    final ImageLoadWorker worker;
    final ArrayList<ImageRequest> requests;
    WeakReference<Context> contextRef;
    WeakReference<TypedArray> iconsRef;
    private int iconsArrayId;
    Thread thread;

    DrawableLoader(DrawableCache drawableCache, Context context) {
        // The no-argument Handler binds to the constructing thread's Looper, so deliveries run on
        // that thread.
        this.handler = new Handler();
        this.worker = new ImageLoadWorker(this, (byte) 0);
        this.contextRef = null;
        this.iconsRef = null;
        this.iconsArrayId = 0;
        this.thread = new Thread(this.worker);
        this.cache = drawableCache;
        this.requests = new ArrayList<>();
        this.iconsArrayId = R.array.activity_000_icons;
        this.contextRef = new WeakReference<>(context);
        Resources resources = context.getResources();
        if (resources != null) {
            // Held weakly, so the array can be collected; the worker calls reloadIcons when the
            // reference comes back null.
            this.iconsRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_000_icons));
        }

    }

    public final void recycleIcons() {
        if (iconsRef != null) {
            TypedArray iconsArray = this.iconsRef.get();
            if (iconsArray != null) {
                iconsArray.recycle();
            }
        }
    }

    /**
     * Recycles the current array before obtaining a new one from the stored id.
     */
    public final void reloadIcons(Resources res) {
        this.recycleIcons();
        if (res != null) {
            this.iconsRef = new WeakReference<>(res.obtainTypedArray(this.iconsArrayId));
        }
    }

}
