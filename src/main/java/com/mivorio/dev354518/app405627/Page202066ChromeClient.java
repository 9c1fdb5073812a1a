package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class Page202066ChromeClient extends WebChromeClient {
    final Custompage202066 page;

    Page202066ChromeClient(Custompage202066 page) {
        this.page = page;
    }
}
