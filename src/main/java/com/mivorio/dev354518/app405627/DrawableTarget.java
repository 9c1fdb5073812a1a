/*
 * Callback that receives a finished drawable from the loader's handler.
 */
package com.mivorio.dev354518.app405627;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onLoaded(Drawable drawable);
}
