package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class Custompage203127ChromeClient extends WebChromeClient {
    final Custompage203127 page;

    private Custompage203127ChromeClient(Custompage203127 page1) {
        this.page = page1;
    }

    Custompage203127ChromeClient(Custompage203127 page1, byte unused) {
        this(page1);
    }
}
