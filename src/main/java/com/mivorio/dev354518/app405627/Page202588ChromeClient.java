package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class Page202588ChromeClient extends WebChromeClient {
    final Custompage202588 page;

    Page202588ChromeClient(Custompage202588 page) {
        this.page = page;
    }
}
