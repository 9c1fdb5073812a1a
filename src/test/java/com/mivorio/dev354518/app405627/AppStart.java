/*
 * Builds an intent from system properties, drives the named page (or the launcher page) through a
 * full Robolectric setup, then prints the page class, the action bar title, the URL its web view
 * last loaded, the children of contentLayout and the options menu titles. It reuses the webView
 * and optionsMenu helpers of PagesTest, so it reads the same views and menu that the page tests
 * check.
 */
package com.mivorio.dev354518.app405627;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric and prints what the screen holds: the manifest's launcher
 * page, or the page named by -Dactivity=CustompageNNNNNN, with the -Dpage=/index.html extra if
 * given.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // With no activity property the package manager's launcher intent is used; otherwise the
        // class name is the package name plus a dot plus the property, so "Custompage202049"
        // becomes the package name followed by ".Custompage202049".
        Intent intent = name == null || name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + "." + name);
        String page = System.getProperty("page");
        if (page != null && !page.isEmpty()) {
            // The extra key is the package name plus ".NAVIGATION_PAGE", the same key PagesTest
            // spells out in full.
            intent.putExtra(context.getPackageName() + ".NAVIGATION_PAGE", page);
        }
        // The class is resolved from the intent's component, so both intent branches must set one;
        // asSubclass throws ClassCastException if the named class is no Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast to SherlockActivity is what makes getSupportActionBar available below; a page
        // built on another base class fails here.
        SherlockActivity activity = (SherlockActivity)
                Robolectric.buildActivity(type, intent).setup().get();

        System.out.println("page: " + activity.getClass().getSimpleName());
        System.out.println("action bar title: " + activity.getSupportActionBar().getTitle());
        System.out.println("web view loaded: "
                + shadowOf(PagesTest.webView(activity)).getLastLoadedUrl());
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.contentLayout);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            System.out.println("contentLayout child " + i + ": " + child.getClass().getSimpleName()
                    + (child instanceof TextView ? " \"" + ((TextView) child).getText() + "\"" : ""));
        }
        Menu menu = PagesTest.optionsMenu(activity);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu item: " + menu.getItem(i).getTitle());
        }
    }
}
