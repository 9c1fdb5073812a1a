package com.mivorio.dev354518.app405627;

import android.app.Activity;

/**
 * Stand-in for the outside services' start-up work at the end of each page's onCreate. Without
 * those services there is nothing to start.
 */
public final class StartupHelper {
    public static void start(Activity activity) {
        // Nothing to start without the outside services.
    }
}
