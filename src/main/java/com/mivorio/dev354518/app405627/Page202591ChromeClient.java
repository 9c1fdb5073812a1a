package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class Page202591ChromeClient extends WebChromeClient {
    final Custompage202591 page;

    Page202591ChromeClient(Custompage202591 page) {
        this.page = page;
    }
}
