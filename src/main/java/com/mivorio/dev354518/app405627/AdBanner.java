/*
 * Base for ad views: subclasses supply a layout id, an enabled flag and a binder, and show
 * inflates the layout, binds it and appends it to a container. For the UP and DOWN placements,
 * when the device is online, a 500 ms slide of the view by its own height is scheduled 20 seconds
 * later. AdFallbackManager drives the empty onAttach, onResume and onPause hooks, and sets
 * bannerShown and parentManager when it picks a banner.
 */
package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdBanner {
    boolean bannerShown = false;
    AdFallbackListener parentManager;
    private boolean initialized = false;

    protected void onAttach(Activity activity) {
    }

    protected abstract boolean isEnabled();

    protected abstract boolean bindView(Activity activity, View view);

    /**
     * Returns true only when a view was inflated and added. A null activity or container, a
     * disabled banner or a failed inflation leaves the container untouched and returns false.
     */
    public boolean show(Activity activity, ViewGroup viewGroup, AdPlacement placement) {
        boolean result = false;
        if (activity != null && viewGroup != null) {
            View view = null;
            LayoutInflater inflater = activity.getLayoutInflater();
            int layoutId = this.getLayoutId();
            if (this.isEnabled()) {
                if (inflater != null) {
                    view = inflater.inflate(layoutId, null);
                    if (view != null) {
                        // The bind result is ignored, so the view is added even if binding returns
                        // false.
                        this.bindView(activity, view);
                    }
                }
            }

            if (view != null) {
                viewGroup.addView(view);
                result = true;
                // Placement must be non-null here, because a switch on a null enum throws
                // NullPointerException. Other values add the view with no animation.
                switch (placement) {
                    case UP:
                        if (ConnectivityChecker.isConnected(activity)) {
                            // The no-argument Handler binds to the current thread's Looper, so
                            // show must run on a thread that has one.
                            Handler handler = new Handler();
                            // Y goes from 0 to -1 times the view's own height, sliding it upward;
                            // the DOWN case uses +1.
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            animation.setDuration(500L);
                            animation.setInterpolator(new AccelerateInterpolator(1.0f));
                            animation.setAnimationListener(new ViewAnimationListener(view));
                            handler.postDelayed(new DelayedAnimationStarter(view, animation), 20000L);
                        }
                        break;
                    case DOWN:
                        if (ConnectivityChecker.isConnected(activity)) {
                            Handler handler = new Handler();
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            animation.setDuration(500L);
                            animation.setInterpolator(new AccelerateInterpolator(1.0f));
                            animation.setAnimationListener(new ViewAnimationListener(view));
                            handler.postDelayed(new DelayedAnimationStarter(view, animation), 20000L);
                        }
                        break;
                }
            }
        }

        return result;
    }

    protected abstract int getLayoutId();

    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }
}
