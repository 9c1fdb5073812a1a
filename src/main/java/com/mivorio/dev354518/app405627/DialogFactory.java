package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the pages' dialog 0.
 */
public final class DialogFactory {
    /**
     * A plain dialog titled with the app's name; its OK button dismisses it.
     */
    public static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public static void prepareDialog(Dialog dialog) {
        // The dialog holds nothing that changes between showings.
    }
}
