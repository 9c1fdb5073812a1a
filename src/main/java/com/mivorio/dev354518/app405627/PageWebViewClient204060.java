package com.mivorio.dev354518.app405627;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the page's links in its WebView and shows the refresh item's progress while a page loads.
 * The flag lets onCreateOptionsMenu show it for a load that began before the menu existed.
 */
final class PageWebViewClient204060 extends WebViewClient {
    final Custompage204060 page;

    PageWebViewClient204060(Custompage204060 page) {
        this.page = page;
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.page.progressPending = true;
        this.page.showProgress();
    }

    public final void onPageFinished(WebView view, String url) {
        this.page.progressPending = false;
        this.page.hideProgress();
    }
}
