/*
 * Wraps an activity and an intent as a Runnable, so PageLifecycleHelper.launch can start the
 * intent by running it.
 */
package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class ActivityIntentLauncher implements Runnable {
    final Activity activity;
    final Intent intent;

    ActivityIntentLauncher(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public final void run() {
        this.activity.startActivity(this.intent);
    }
}
