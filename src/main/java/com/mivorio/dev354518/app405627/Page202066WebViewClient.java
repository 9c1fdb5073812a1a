package com.mivorio.dev354518.app405627;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the page's links in its WebView and shows the refresh item's progress while a page loads.
 * The flag lets onCreateOptionsMenu show it for a load that began before the menu existed.
 */
final class Page202066WebViewClient extends WebViewClient {
    final Custompage202066 page;

    Page202066WebViewClient(Custompage202066 page) {
        this.page = page;
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.page.progressOnCreate = true;
        this.page.showMenuProgress();
    }

    public final void onPageFinished(WebView view, String url) {
        this.page.progressOnCreate = false;
        this.page.hideMenuProgress();
    }
}
