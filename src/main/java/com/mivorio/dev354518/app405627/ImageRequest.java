/*
 * Queued request that pairs an icon index in the loader's array with the target to notify.
 */
package com.mivorio.dev354518.app405627;

final class ImageRequest {
    final DrawableLoader owner;
    public DrawableTarget callback;
    public int iconIndex;

    private ImageRequest(DrawableLoader loader) {
        this.owner = loader;
    }

    ImageRequest(DrawableLoader loader, byte unused) {
        this(loader);
    }
}
