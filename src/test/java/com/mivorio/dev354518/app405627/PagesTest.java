/*
 * Runs the same checks over every class in PAGES: which URL the web view loads with and without
 * the navigation extra, saved view state and restored history on recreation, the refresh item's
 * progress view, download hand-off, back navigation, the home menu item and dialog 0. Each test
 * builds fresh activities through open or its own controller. It reads the views and menu through
 * the static helpers webView and optionsMenu, which AppStart also uses.
 */
package com.mivorio.dev354518.app405627;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The twelve pages, each opened from its own class as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * The home item test expects Custompage202049 to be the page started from every page, so it is
     * kept first here.
     */
    static final Class<?>[] PAGES = {
            Custompage202049.class, Custompage202066.class, Custompage202588.class,
            Custompage202591.class, Custompage203127.class, Custompage203139.class,
            Custompage203143.class, Custompage203149.class, Custompage203150.class,
            Custompage203151.class, Custompage203152.class, Custompage204060.class};

    /**
     * setup runs the page through create, start, resume and making it visible; a null intent is
     * accepted and Robolectric then supplies a default one.
     */
    static Activity open(Class<?> page, Intent intent) {
        return Robolectric.buildActivity(page.asSubclass(Activity.class), intent).setup().get();
    }

    static WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.webView1);
    }

    /**
     * Menu clicks through the shadow need this menu to have been created first, which is why the
     * home test calls this before clicking.
     */
    static Menu optionsMenu(Activity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    @Test
    public void eachPageLoadsItsStringOrTheAssetPageAndHasAnAdBar() {
        for (Class<?> page : PAGES) {
            String base = "file:///android_asset/" + page.getSimpleName();
            Activity activity = open(page, null);
            WebView webView = webView(activity);
            assertEquals(base + "/index.html", shadowOf(webView).getLastLoadedUrl());
            LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
            // Two children are expected: the web view first, then the ad bar.
            assertEquals(2, content.getChildCount());
            assertSame(webView, content.getChildAt(0));

            Intent intent = new Intent().putExtra(
                    "com.mivorio.dev354518.app405627.NAVIGATION_PAGE", "/other.html");
            assertEquals(base + "/other.html",
                    shadowOf(webView(open(page, intent))).getLastLoadedUrl());
        }
    }

    @Test
    public void recreationKeepsTheWindowStateAndRestoresTheHistory() {
        for (Class<?> page : PAGES) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(page.asSubclass(Activity.class)).setup();
            shadowOf(webView(controller.get())).pushEntryToHistory("file:///visited");
            Bundle state = new Bundle();
            controller.saveInstanceState(state);
            // The page class name is the failure message, so a failing page is named in the
            // report.
            assertNotNull(page.getSimpleName(), state.getBundle("android:viewHierarchyState"));
            // The recreated page's web view must report the URL that was pushed before saving,
            // showing its history was restored.
            assertEquals("file:///visited", webView(controller.recreate().get()).getUrl());
        }
    }

    @Test
    public void refreshShowsProgressWhileAPageLoadsAndReloads() {
        for (Class<?> page : PAGES) {
            Activity activity = open(page, null);
            WebView webView = webView(activity);
            // The load starts before the menu exists; the menu shows it once created.
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///a", null);
            Menu menu = optionsMenu(activity);
            // A non-null action view on the refresh item means progress is showing; page finish
            // clears it and the next page start shows it again.
            assertNotNull(page.getSimpleName(), menu.findItem(R.id.refresh).getActionView());
            shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///a");
            assertNull(menu.findItem(R.id.refresh).getActionView());
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///b", null);
            assertNotNull(menu.findItem(R.id.refresh).getActionView());

            // Clicking refresh is expected to be handled and to reload the web view exactly once.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
            assertEquals(1, shadowOf(webView).getReloadInvocations());
        }
    }

    @Test
    public void aDownloadIsHandedToTheSystem() {
        for (Class<?> page : PAGES) {
            Activity activity = open(page, null);
            shadowOf(webView(activity)).getDownloadListener().onDownloadStart(
                    "http://localhost/file.zip", "agent", "attachment", "application/zip", 10L);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The download is expected to leave as an ACTION_VIEW intent carrying the download URL
            // as its data.
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("http://localhost/file.zip", started.getDataString());
        }
    }

    @Test
    public void backWalksTheHistoryThenClosesThePage() {
        for (Class<?> page : PAGES) {
            Activity activity = open(page, null);
            ShadowWebView webView = shadowOf(webView(activity));
            webView.pushEntryToHistory("file:///first");
            webView.pushEntryToHistory("file:///second");
            // With two history entries the first back press goes back once instead of finishing.
            pressBack(activity);
            assertEquals(1, webView.getGoBackInvocations());
            assertEquals("file:///first", webView(activity).getOriginalUrl());
            assertFalse(activity.isFinishing());
            pressBack(activity);
            // On the second press there is nothing left to go back to, so no further goBack
            // happens and the page finishes.
            assertEquals(1, webView.getGoBackInvocations());
            assertTrue(page.getSimpleName(), activity.isFinishing());
        }
    }

    private static void pressBack(Activity activity) {
        // A down event followed by an up event is sent, as a real key press does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theHomeItemStartsTheLauncherPageAndOtherItemsFallThrough() {
        for (Class<?> page : PAGES) {
            Activity activity = open(page, null);
            optionsMenu(activity);
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Custompage202049.class.getName(), started.getComponent().getClassName());
            // The launcher page is expected to be started with FLAG_ACTIVITY_CLEAR_TOP.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

            // An id the page does not handle must return false and start nothing.
            assertFalse(shadowOf(activity).clickMenuItem(12345));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void dialogZeroShowsTheAppName() {
        for (Class<?> page : PAGES) {
            Activity activity = open(page, null);
            activity.showDialog(0);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Dialog 0 is expected to be an AlertDialog whose title is the app name, "app405627".
            assertEquals("app405627", shadowOf(dialog).getTitle());
            dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
            // The dismiss that follows a button click arrives as a message, so the main looper
            // must run before isShowing turns false.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }
}
