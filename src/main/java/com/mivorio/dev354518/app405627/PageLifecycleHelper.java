package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pages' lifecycle calls for the ad networks, and the launch path for activities started with
 * ads.
 */
public final class PageLifecycleHelper {
    /**
     * Puts the banner network's ad bar into the page's layout.
     */
    public static void onCreate(Activity activity, LinearLayout layout, AdPlacement placement) {
        new AdNetworkBase().show(activity, layout, placement);
    }

    /**
     * Reaches each network's onAttach.
     */
    public static void onStart(Activity activity) {
        AdFallbackManager.dispatchStart(activity);
    }

    /**
     * Reaches each network's onResume.
     */
    public static void onResume(Activity activity) {
        AdFallbackManager.dispatchResume(activity);
    }

    /**
     * Reaches each network's onPause.
     */
    public static void onPause(Activity activity) {
        AdFallbackManager.dispatchPause(activity);
    }

    public static void onStop(Activity activity) {
        // The stand-in networks have nothing to stop.
    }

    public static void onDestroy(Activity activity) {
        // The stand-in networks hold nothing to release.
    }

    public static void onBackPressed(Activity activity) {
        // The stand-in networks show no exit ad.
    }

    public static void prepare() {
        // The stand-in networks have no interstitial to load ahead.
    }

    /**
     * Runs the launcher; the stand-in interstitial shows nothing before it.
     */
    public static void launch(Activity activity, ActivityIntentLauncher launcher) {
        launcher.run();
    }
}
