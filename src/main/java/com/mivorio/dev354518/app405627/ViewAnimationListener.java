package com.mivorio.dev354518.app405627;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view (GONE) when its slide-away animation ends, so a later DelayedAnimationStarter
 * skips it.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
    final View view;

    ViewAnimationListener(View view) {
        this.view = view;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
    }

    public final void onAnimationRepeat(Animation animation) {
    }
}
