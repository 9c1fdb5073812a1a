/*
 * Holds its page and overrides no WebChromeClient callback, so defaults apply.
 */
package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class Custompage203149ChromeClient extends WebChromeClient {
    final Custompage203149 page;

    private Custompage203149ChromeClient(Custompage203149 page) {
        this.page = page;
    }

    /**
     * Ignores the byte; it only reaches the private constructor.
     */
    Custompage203149ChromeClient(Custompage203149 page, byte unused) {
        this(page);
    }
}
