/*
 * Shows a web page inside an action-bar activity. onCreate configures the WebView and loads one of
 * three things: a bundled asset chosen by an intent extra, the history kept in the saved instance
 * state, or a URL from a string resource. Lifecycle callbacks forward to shared helpers for the ad
 * bar, analytics and startup, and pause or resume the WebView and cookie syncing with the
 * activity. The refresh menu item reloads the page and can display a progress view, while the back
 * key walks back through WebView history before leaving. Every later callback relies on the
 * webView field assigned in onCreate.
 */
package com.mivorio.dev354518.app405627;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage202066 extends SherlockActivity {
  /**
   * Shared by all instances because it is static; onCreate uses it only to fetch the "gallery"
   * icon for the action bar.
   */
  private static IconLoader iconLoader = new IconLoader();
  
  /**
   * The value -1 marks the theme as unresolved, so onCreate looks it up only once, and onStart
   * applies the same index on every start.
   */
  int themeIndex = -1;
  boolean enabledFlag = true;
  boolean progressOnCreate = false;
  /**
   * Checked once in onCreate before the page loads; changing it later does not alter settings
   * already applied to the WebView.
   */
  boolean geolocationEnabled = false;
  private MenuItem refreshMenuItem;
  private int pendingIndex = -1;
  
  WebView webView;

  /**
   * Feeds all four zoom and viewport settings in onCreate, so turning it off also disables
   * overview mode and the wide viewport.
   */
  private boolean zoomControlsEnabled = true;

  private void invokeWebViewMethod(final String methodName) {
    if (webView != null) {
      try {
        // Only a public method with no parameters can be found this way; a missing or failing
        // method ends in one of the caught exceptions, which are dropped, so the call becomes a
        // no-op.
        final Method method = WebView.class.getMethod(methodName);
        method.invoke(webView);
      }
      catch (final NoSuchMethodException e) { }      // Ignore exception
      catch (final IllegalAccessException e) { }      // Ignore exception
      catch (final InvocationTargetException e) { }  // Ignore exception
    }
  }

  protected final void showMenuProgress() {
    if (refreshMenuItem != null) {
      refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }

  /**
   * Clearing the action view brings back the normal refresh icon; like showMenuProgress, it does
   * nothing before the menu exists.
   */
  protected final void hideMenuProgress() {
    if (refreshMenuItem != null) {
      refreshMenuItem.setActionView(null);
    }
  }

  @Override
  public void onBackPressed() {
    PageLifecycleHelper.onBackPressed(this);
    super.onBackPressed();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.custompage202066);

    AnalyticsTracker.initialize(this);

    if (themeIndex == -1) {
      themeIndex = ActionBarHelper.getThemeIndex(this);
    }
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      ActionBarHelper.setupActionBar(actionBar, false, iconLoader.getIcon(this, "gallery"));
      ActionBarHelper.applyTheme(this, actionBar, themeIndex);
    }

    CookieSyncManager.createInstance(this);
    webView = (WebView) findViewById(R.id.webView1);
    webView.setWebChromeClient(new Page202066ChromeClient(this));
    if (geolocationEnabled) {
      webView.getSettings().setGeolocationEnabled(true);
    }
    webView.setWebViewClient(new Page202066WebViewClient(this));
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLightTouchEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    // Derives the storage folder from the package name, so a package "a.b" gives
    // "/data/data/a.b/databases/".
    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    webView.getSettings().setDomStorageEnabled(true);
    if (Build.VERSION.SDK_INT > 7) {
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }
    webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
    webView.getSettings().setSupportZoom(zoomControlsEnabled);
    webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
    webView.getSettings().setUseWideViewPort(zoomControlsEnabled);
    webView.setDownloadListener(new Page202066DownloadListener(this));

    // Load either some page on the internet or the contents of the string.
    // The URL could be an asset file such as "file:///android_asset/data.html"
    String navigationPage = "";
    final Intent intent = getIntent();
    if (intent != null) {
      navigationPage = intent.getStringExtra("com.mivorio.dev354518.app405627.NAVIGATION_PAGE");
    }
    // A missing extra or intent gives null, and both null and the empty string fall through to the
    // restore or default branches.
    if (navigationPage != null && !navigationPage.equals("")) {
      final String url = "file:///android_asset/Custompage202066" + navigationPage;
      webView.loadUrl(url);
    } else {
      if (savedInstanceState != null) {
        webView.restoreState(savedInstanceState);
      } else {
        // Fresh start with no page and no saved state: the URL stored in the string resource is
        // loaded.
        webView.loadUrl(getString(R.string.Custompage202066_webview_content));
      }
    }

    // Add ad bar
    PageLifecycleHelper.onCreate(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);

    StartupHelper.start(this);
  }

  @Override
  protected Dialog onCreateDialog(final int id) {
    Dialog dialog;
    switch(id) {
      // Only dialog id 0 is built here; onPrepareDialog refreshes the same id through
      // DialogFactory each time it is shown.
      case 0:
        dialog = DialogFactory.createDialog(this);
        break;
      default:
        dialog = super.onCreateDialog(id);
        break;
    }
    return dialog;
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    final MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.webview_options_menu, menu);
    ActionBarHelper.inflateCommonMenu(menuInflater, menu);
    refreshMenuItem = menu.findItem(R.id.refresh);

    // Show the refresh indicator if progressOnCreate was set to true in the initialization
    if (progressOnCreate) {
      showMenuProgress();
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    PageLifecycleHelper.onDestroy(this);
    super.onDestroy();
  }

  // The back key navigates the WebView history while it can go back.
  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    boolean handled = true;
    // goBack plus a true result keeps the activity open while history remains; once the history is
    // empty, the key falls to the superclass.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack();
    } else {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    boolean handled = true;
    switch (item.getItemId()) {
      case R.id.refresh:
        if (webView != null) {
          // The refresh case reports the item as handled even when webView is null and nothing
          // reloads.
          webView.reload();
        }
        break;
      default: {
        if (!ActionBarHelper.handleMenuItem(this, item)) {
          handled = super.onOptionsItemSelected(item);
        }
      }
      break;
    }
    return handled;
  }

  @Override
  protected void onPause() {
    PageLifecycleHelper.onPause(this);
    super.onPause();
    // Pauses the WebView by name through reflection, so a platform WebView without a public
    // onPause is skipped silently.
    invokeWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);
    if (id == 0) {
      DialogFactory.prepareDialog(dialog);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Mirrors onPause in reverse order: superclass first, then WebView and cookie sync, with the
    // shared helper last.
    invokeWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    PageLifecycleHelper.onResume(this);
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    webView.saveState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    PageLifecycleHelper.onStart(this);
    ActionBarHelper.applyActionBarTheme(getSupportActionBar(), themeIndex);
    AnalyticsTracker.trackPageStart(this, "Custom Page");
  }

  @Override
  protected void onStop() {
    super.onStop();
    PageLifecycleHelper.onStop(this);
    AnalyticsTracker.trackPageStop(this);
  }
}
