package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class PageChromeClient203151 extends WebChromeClient {
    final Custompage203151 page;

    PageChromeClient203151(Custompage203151 page) {
        this.page = page;
    }
}
