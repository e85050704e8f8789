// Stand-in for the LoadSir library (not served by any registry): a page state (empty, error,
// loading ...) shown over a registered view; onCreateView gives its layout.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /** The layout resource of this state page. */
    public abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
