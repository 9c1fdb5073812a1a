package com.mivorio.dev354518.app405627;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the page's links in its WebView and shows the refresh item's progress while a page loads.
 * The flag lets onCreateOptionsMenu show it for a load that began before the menu existed.
 */
final class Custompage203143WebClient extends WebViewClient {
    final Custompage203143 page;

    private Custompage203143WebClient(Custompage203143 page) {
        this.page = page;
    }

    Custompage203143WebClient(Custompage203143 page, byte unused) {
        this(page);
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.page.progressVisible = true;
        this.page.showProgress();
    }

    public final void onPageFinished(WebView view, String url) {
        this.page.progressVisible = false;
        this.page.hideProgress();
    }
}
