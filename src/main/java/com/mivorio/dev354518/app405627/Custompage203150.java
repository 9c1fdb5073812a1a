/*
 * Shows one page of HTML in a WebView inside an action-bar activity, with refresh, history-aware
 * back navigation and shared helpers called at each lifecycle step. onCreate configures the
 * WebView and chooses what to load. It first tries an asset path from the launching intent, then
 * the state saved by onSaveInstanceState, then a string resource. The refresh menu item doubles as
 * a progress indicator through showProgress and hideProgress, and progressPending replays a
 * request made before the menu existed. Pause and resume pair WebView suspension with stopping and
 * starting cookie sync, which needs the CookieSyncManager instance created in onCreate.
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

public class Custompage203150 extends SherlockActivity {
	WebView webView;
	/**
	 * Null until onCreateOptionsMenu runs, or when the menu has no refresh item, so both progress
	 * methods check it first.
	 */
	private MenuItem refreshItem;
	/**
	 * Static, so every instance of this activity shares one loader.
	 */
	private static IconLoader iconLoader = new IconLoader();
	int themeIndex = -1;
	private int lastIndex = -1;
	boolean enableCache = true;
	boolean progressPending = false;
	boolean geolocationEnabled = false;
	
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by reflection, ignoring it where unavailable
	private void invokeWebViewMethod(String methodName) {
		if (this.webView != null) {
			try {
				// getMethod finds only public methods, inherited ones included; an exception
				// thrown by the invoked method arrives wrapped in InvocationTargetException and is
				// dropped as well.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(this.webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	protected final void showProgress() {
		if (refreshItem != null) {
			// The action view replaces the refresh icon with an indeterminate spinner;
			// hideProgress passes null to restore the icon.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	@Override 
	public void onBackPressed() {
		PageLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage203150);
		AnalyticsTracker.initialize(this);
		// -1 marks a theme index not yet chosen, so the helper is asked only once per instance.
		if (themeIndex == -1) {
			themeIndex = ActionBarHelper.getThemeIndex(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, 
				iconLoader.getIcon(this, "gallery"));
			ActionBarHelper.applyTheme(this, actionBar, themeIndex);
		}
		
		// onPause and onResume fetch this manager with getInstance, so it must be created here
		// first.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new PageChromeClient203150(this));		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new PageWebViewClient203150(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		
		// Enable database storage
		webView.getSettings().setDatabaseEnabled(true);
		// For a package name p this gives "/data/data/p/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

		// Enable DOM storage
		webView.getSettings().setDomStorageEnabled(true);
		
		// setPluginState exists from API level 8, hence the test for levels above 7.
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	    webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new PageDownloadListener203150(this));
		
		String navigationPage = "";
		
		Intent intent = getIntent();
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.mivorio.dev354518.app405627.NAVIGATION_PAGE");
		}
		
		if  ((navigationPage != null) && (!navigationPage.equals(""))) {
			String defaultBasePage = "file:///android_asset/Custompage203150";
			String navigationUrl = defaultBasePage + navigationPage;
			webView.loadUrl(navigationUrl);
		} else if (savedInstanceState != null) {
			// Restores the back-forward history written by onSaveInstanceState rather than loading
			// the default page again.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage203150_webview_content));			
		}
		
		PageLifecycleHelper.onCreate(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);
		StartupHelper.start(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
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
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(inflater, menu);
	
		refreshItem = menu.findItem(R.id.refresh);
		if (progressPending) {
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
        // Back first steps through the WebView's history; only when that history is empty does the
        // key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView.canGoBack())) {
        	webView.goBack();
            return true;
		}
        return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true, so both the refresh case and an item the helper handled report the event as
		// consumed.
		boolean retVal = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (ActionBarHelper.handleMenuItem(this, item)) {
				break;
			}
			
			retVal = super.onOptionsItemSelected(item);
			break;
		}
		
		return retVal;
	}
	
	@Override
	protected void onPause() {
		PageLifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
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
		// Undoes onPause in reverse order: framework first, then WebView, cookie sync and finally
		// the helper.
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();	
		PageLifecycleHelper.onResume(this);
	}	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the same bundle that onCreate later hands to
		// restoreState.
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
