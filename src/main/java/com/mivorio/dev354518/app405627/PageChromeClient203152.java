package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class PageChromeClient203152 extends WebChromeClient {
    final Custompage203152 page;

    PageChromeClient203152(Custompage203152 page) {
        this.page = page;
    }
}
