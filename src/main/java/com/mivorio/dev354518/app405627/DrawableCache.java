package com.mivorio.dev354518.app405627;

import android.graphics.drawable.Drawable;

/**
 * Keys are icon indexes. get can return null even when contains is true, so callers check both.
 */
public interface DrawableCache {
    /**
     * Retrieves a drawable from the cache for the specified key
     *
     * @param key The icon index that was used to cache the image
     * @return The Drawable for the cached image or null
     */
    Drawable get(int key);

    /**
     * Puts a Drawable in the cache for the specified key
     *
     * @param key The icon index under which the image is cached
     */
    void put(int key, Drawable drawable);

    /**
     * Checks for the presence of a Drawable in the cache for the specified key
     *
     * @param key The icon index
     * @return True if an image was cached
     */
    boolean contains(int key);
}
