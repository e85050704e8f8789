// Stand-in for the LoadSir library (not served by any registry): the frame that wraps a registered
// view. showCallback inflates the callback's layout (once) over the hidden content; a click on it
// calls the reload listener. showSuccess removes it and shows the content again.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Each state page is inflated once per callback class and cached, so showing it again reuses the
 * same view.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Map<Class<? extends Callback>, View> callbackViews = new HashMap<>();
    private final Callback.OnReloadListener reloadListener;
    private View content;
    private View shownCallbackView;

    LoadLayout(Context context, Map<Class<? extends Callback>, Callback> callbacks,
            Callback.OnReloadListener reloadListener) {
        super(context);
        this.callbacks = callbacks;
        this.reloadListener = reloadListener;
    }

    void setContentView(View content) {
        this.content = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void showSuccess() {
        removeShownCallbackView();
        content.setVisibility(VISIBLE);
    }

    void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " was not added to LoadSir");
        }
        View view = callbackViews.get(callbackClass);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(callback.onCreateView(), this, false);
            // Any click on the page calls the listener; in LoadSir a Callback can handle the click
            // first in onReloadEvent and stop the reload.
            view.setOnClickListener(v -> {
                if (reloadListener != null) {
                    reloadListener.onReload(v);
                }
            });
            callbackViews.put(callbackClass, view);
        }
        if (view != shownCallbackView) {
            removeShownCallbackView();
            addView(view);
            shownCallbackView = view;
        }
        content.setVisibility(INVISIBLE);
    }

    private void removeShownCallbackView() {
        if (shownCallbackView != null) {
            removeView(shownCallbackView);
            shownCallbackView = null;
        }
    }
}
