package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class Page202049ChromeClient extends WebChromeClient {
    final Custompage202049 page;

    Page202049ChromeClient(Custompage202049 page) {
        this.page = page;
    }
}
