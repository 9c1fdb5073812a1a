package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The pages' action bar set-up. The theme index is the action bar's navigation mode.
 */
public final class ActionBarHelper {
    public static int getThemeIndex(Context context) {
        return ActionBar.NAVIGATION_MODE_STANDARD;
    }

    /**
     * The home button stays enabled; the icon is set only when there is one.
     */
    public static void setupActionBar(ActionBar actionBar, boolean homeAsUp, Drawable icon) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setHomeButtonEnabled(true);
        if (icon != null) {
            actionBar.setIcon(icon);
        }
    }

    public static void applyTheme(Activity activity, ActionBar actionBar, int themeIndex) {
        applyActionBarTheme(actionBar, themeIndex);
    }

    /**
     * A null action bar is skipped.
     */
    public static void applyActionBarTheme(ActionBar actionBar, int themeIndex) {
        if (actionBar != null) {
            actionBar.setNavigationMode(themeIndex);
        }
    }

    public static void inflateCommonMenu(MenuInflater inflater, Menu menu) {
        // No resource names a common menu, so there is nothing to add.
    }

    /**
     * The home item goes back to the app's launch page, clearing the pages above it. Any other
     * item is left to the caller.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return true;
    }
}
