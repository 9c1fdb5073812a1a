package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class PageChromeClient203150 extends WebChromeClient {
    final Custompage203150 page;

    PageChromeClient203150(Custompage203150 page) {
        this.page = page;
    }
}
