// Stand-in for the LoadSir library (not served by any registry): the default instance holds the
// state pages (Callbacks) set up through beanBuilder()...commit(); register(target, listener)
// wraps the target view (or an Activity's content view) in a LoadLayout and shows the default
// callback, if one is set, else the content.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Class<? extends Callback> defaultCallback;

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beanBuilder() {
        return new Builder();
    }

    public LoadService<Object> register(Object target, Callback.OnReloadListener listener) {
        View content;
        if (target instanceof View) {
            content = (View) target;
        } else if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            content = root.getChildAt(0);
        } else {
            throw new IllegalArgumentException("LoadSir can register a View or an Activity, not " + target);
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        LoadLayout loadLayout = new LoadLayout(content.getContext(), new LinkedHashMap<>(callbacks), listener);
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            // The wrapper takes the target's place and id, so sibling layout rules still apply.
            loadLayout.setId(content.getId());
            loadLayout.setSaveEnabled(false);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.setContentView(content);
        if (defaultCallback != null) {
            loadLayout.showCallback(defaultCallback);
        }
        return new LoadService<>(loadLayout);
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            this.defaultCallback = callback;
            return this;
        }

        /** Makes these settings the default instance's. */
        public void commit() {
            DEFAULT.callbacks.clear();
            DEFAULT.callbacks.putAll(callbacks);
            DEFAULT.defaultCallback = defaultCallback;
        }
    }
}
