package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service, which can't be had here: each call is only logged.
 */
public final class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    public static void initialize(Activity activity) {
        Log.d(TAG, "initialize " + activity.getLocalClassName());
    }

    public static void trackPageStart(Activity activity, String pageName) {
        Log.d(TAG, "page start " + activity.getLocalClassName() + ": " + pageName);
    }

    public static void trackPageStop(Activity activity) {
        Log.d(TAG, "page stop " + activity.getLocalClassName());
    }

    public static void trackActivity(String activityName) {
        Log.d(TAG, "activity " + activityName);
    }
}
