package com.mivorio.dev354518.app405627;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the page's WebView.
 */
final class PageChromeClient204060 extends WebChromeClient {
    final Custompage204060 page;

    PageChromeClient204060(Custompage204060 page) {
        this.page = page;
    }
}
