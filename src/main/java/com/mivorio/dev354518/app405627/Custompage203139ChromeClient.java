/*
 * Holds its page and overrides no WebChromeClient callback, so defaults apply.
 */
package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class Custompage203139ChromeClient extends WebChromeClient {
    final Custompage203139 page;

    private Custompage203139ChromeClient(Custompage203139 page) {
        this.page = page;
    }

    /**
     * Ignores the byte; it only reaches the private constructor.
     */
    Custompage203139ChromeClient(Custompage203139 page, byte unused) {
        this(page);
    }
}
