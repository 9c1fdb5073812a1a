package com.mivorio.dev354518.app405627;

import android.view.View;

final class ViewFinder {
    /**
     * Returns the view with that id in the given view's tree, or null when there is none.
     */
    static View findChild(View view, int id) {
        return view.findViewById(id);
    }
}
