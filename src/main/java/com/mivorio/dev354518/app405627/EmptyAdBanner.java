/*
 * AdBanner that never displays: it is disabled, binds nothing, and its show returns false without
 * touching the container.
 */
package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdBanner extends AdBanner {
    protected final int getLayoutId() {
        // Layout id 0 is never inflated here, because show is overridden.
        return 0;
    }

    protected final boolean isEnabled() {
        return false;
    }

    protected final boolean bindView(Activity activity, View view) {
        return false;
    }

    public final boolean show(Activity activity, ViewGroup viewGroup, AdPlacement placement) {
        return false;
    }
}
