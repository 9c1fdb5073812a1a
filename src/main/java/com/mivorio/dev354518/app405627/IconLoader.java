package com.mivorio.dev354518.app405627;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Finds the app's drawables by name.
 */
public final class IconLoader {
    /**
     * Returns the drawable resource with that name, or null when there is none.
     */
    public Drawable getIcon(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? context.getResources().getDrawable(id) : null;
    }
}
