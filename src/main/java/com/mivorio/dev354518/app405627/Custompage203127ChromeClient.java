/*
 * Holds its page and overrides no WebChromeClient callback, so defaults apply.
 */
package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class Custompage203127ChromeClient extends WebChromeClient {
    final Custompage203127 page;

    private Custompage203127ChromeClient(Custompage203127 page) {
        this.page = page;
    }

    /**
     * Ignores the byte; it only reaches the private constructor.
     */
    Custompage203127ChromeClient(Custompage203127 page, byte unused) {
        this(page);
    }
}
