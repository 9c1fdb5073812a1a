package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.view.View;

/**
 * Linked from each banner that a fallback search chose, so it can reach the manager again.
 */
public interface AdFallbackListener {
    void resetFallbackIndex();

    void showNextFallbackNetwork(Activity activity, View view);
}
