package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the banner ad network, which can't be had here. It is enabled and shows the
 * placeholder bar stubs/res/layout/ad_banner.xml; there is nothing to bind into it.
 */
public class AdNetworkBase extends AdBanner {
    protected int getLayoutId() {
        return R.layout.ad_banner;
    }

    protected boolean isEnabled() {
        return true;
    }

    protected boolean bindView(Activity activity, View view) {
        return true;
    }
}
