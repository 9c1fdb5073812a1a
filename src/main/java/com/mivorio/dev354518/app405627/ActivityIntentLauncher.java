package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class ActivityIntentLauncher implements Runnable {
    final Activity activity;
    final Intent intent;

    ActivityIntentLauncher(Activity activity1, Intent intent1) {
        this.activity = activity1;
        this.intent = intent1;
    }

    public final void run() {
        this.activity.startActivity(this.intent);
    }
}
