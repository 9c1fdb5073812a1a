/*
 * Shows one WebView page in an action-bar activity. onCreate configures the WebView and its
 * clients, then picks what to show: a bundled asset named by an intent extra, else the WebView
 * state saved in the bundle, else a URL from a string resource. The back key walks the WebView
 * history before leaving the activity. The lifecycle callbacks from create to destroy forward to
 * PageLifecycleHelper, start and stop also report to AnalyticsTracker, and pause and resume toggle
 * the WebView and cookie syncing. The refresh menu item, captured when the menu is built, is where
 * showProgress and hideProgress swap a spinner in and out.
 */
package com.mivorio.dev354518.app405627;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage203149 extends SherlockActivity {
	/**
	 * Static, so one IconLoader is shared by every instance of this activity; onCreate asks it for
	 * the "gallery" icon.
	 */
	private static IconLoader iconLoader = new IconLoader();
	/**
	 * Set once in onCreate from the layout; onKeyDown and onSaveInstanceState use it without a
	 * null check, so they rely on onCreate having run first.
	 */
	WebView webView;
	int themeIndex = -1;
	private int unusedIndex = -1;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	boolean unusedFlag = true;
	/**
	 * Read only in onCreateOptionsMenu: when true, a menu built after progress began still shows
	 * the spinner.
	 */
	boolean progressVisible = false;
	/**
	 * Null until onCreateOptionsMenu runs, which is why both progress methods check it first.
	 */
	private MenuItem refreshItem;

	// Obtain access to some webview methods using reflection
	private void invokeWebViewMethod(String methodName) {
		// Looks up a public no-argument WebView method by name and calls it; if the running
		// platform lacks the method or the call throws, the exception is swallowed so pause and
		// resume still complete.
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException ignored) {
			} catch (IllegalAccessException ignored) {
			} catch (InvocationTargetException ignored) {
			}
		}
	}

	/**
	 * Replaces the refresh item's icon with the indeterminate progress layout; does nothing if the
	 * menu is not built yet.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			// A null action view restores the refresh item's normal icon.
			refreshItem.setActionView(null);
		}
	}

    @Override
    public void onBackPressed() {
        // The helper runs before super, since super.onBackPressed normally finishes the activity.
        PageLifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which find nothing until the layout is
		// set.
		setContentView(R.layout.custompage203149);

		AnalyticsTracker.initialize(this);

		// -1 marks a theme index not yet looked up. It is read once per instance and reused by
		// onStart.
		if (themeIndex == -1) {
			themeIndex = ActionBarHelper.getThemeIndex(this);
		}

		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar can return null, in which case icon and theme setup are skipped.
		if (actionBar != null) {
			String logo = "gallery";
			ActionBarHelper.setupActionBar(actionBar, false, iconLoader.getIcon(this, logo));
            ActionBarHelper.applyTheme(this, actionBar, themeIndex);
		}
		
		// Initialize the CookieSyncManager
		CookieSyncManager.createInstance(this);
		
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage203149ChromeClient(this, (byte) 0));
		// As declared the field starts false, so geolocation stays off unless it is set true
		// before this point.
		if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Custompage203149WebClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true); 
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); 
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For example, package "com.mivorio.dev354518.app405627" gives
		// "/data/data/com.mivorio.dev354518.app405627/databases/".
		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
        // setPluginState first exists at API level 8, so the guard SDK_INT > 7 keeps older devices
        // from calling a missing method.
        if (android.os.Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // All four zoom-related settings follow the single zoomEnabled flag, so zoom controls and
        // wide-viewport layout switch on or off together.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new Custompage203149DownloadListener(this));

		String url = "";   
		Intent intent = getIntent();
		// getStringExtra returns null when the extra is absent; the check below treats null like
		// an empty string.
		if (intent != null) url = intent.getStringExtra("com.mivorio.dev354518.app405627.NAVIGATION_PAGE");
		// An intent page wins over saved state, so a recreated activity whose intent still carries
		// the extra reloads that page instead of restoring its history.
		if (url != null && !url.equals("")) {
			url = "file:///android_asset/Custompage203149" + url;
			webView.loadUrl(url);
		} else {
			// try to restore the previous state
			if (savedInstanceState != null) { 
				// Brings back the history and page that onSaveInstanceState stored in this bundle.
				webView.restoreState(savedInstanceState);
			} else {
				url = getString(R.string.Custompage203149_webview_content);
				webView.loadUrl(url);
			}
		}

        LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
        PageLifecycleHelper.onCreate(this, contentLayout, AdPlacement.NONE);

        // Start the startup helper
        StartupHelper.start(this);
    }

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 0 is built here, and onPrepareDialog refreshes that same dialog each time it is
		// shown; other ids fall to the platform default.
		switch (id) {
            case 0:
                return DialogFactory.createDialog(this);
            default:
                return super.onCreateDialog(id);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.inflateCommonMenu(inflater, menu);
        // The menu resource must hold an item with this id, otherwise findItem returns null and
        // both progress methods do nothing.
        refreshItem = menu.findItem(R.id.refresh);
        if (progressVisible) {
            showProgress();
        }

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		PageLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the WebView history first; only when there is no earlier page does
		// the key reach super, which leads on to onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        // Starts true so the refresh case reports the item as handled even when webView is null.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                // Other items go to ActionBarHelper first and reach super only if it declines
                // them.
                handled = ActionBarHelper.handleMenuItem(this, item);
                if (!handled) {
                    handled = super.onOptionsItemSelected(item);
                }
                break;
        }

        return handled;
    }

	@Override
	protected void onPause() {
		PageLifecycleHelper.onPause(this);

		super.onPause();
		// Called by reflection so a platform without WebView.onPause just skips it.
		invokeWebViewMethod("onPause"); 
		// getInstance relies on the createInstance call in onCreate; syncing resumes in onResume.
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume"); 
		CookieSyncManager.getInstance().startSync();
		PageLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView history in the bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		PageLifecycleHelper.onStart(this);
		ActionBar actionBar = getSupportActionBar();
		// Reapplied on every start, using the index fixed in onCreate.
		ActionBarHelper.applyActionBarTheme(actionBar, themeIndex);

		// Paired with trackPageStop in onStop.
		AnalyticsTracker.trackPageStart(this, "Custom Page");

	}

	@Override
	protected void onStop() {
		super.onStop();
        PageLifecycleHelper.onStop(this);

		AnalyticsTracker.trackPageStop(this);
	}
}
