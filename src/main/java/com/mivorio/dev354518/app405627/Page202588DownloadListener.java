package com.mivorio.dev354518.app405627;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link in the page's WebView to the system as an ACTION_VIEW intent for its URL.
 */
final class Page202588DownloadListener implements DownloadListener {
    final Custompage202588 page;

    Page202588DownloadListener(Custompage202588 page) {
        this.page = page;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
