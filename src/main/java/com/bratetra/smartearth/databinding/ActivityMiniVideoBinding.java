package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Binding for R.layout.activity_mini_video; the only id view is the included title bar.
 */
public abstract class ActivityMiniVideoBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * titleBar is the nested binding of the include, built by the Impl.
     */
    public ActivityMiniVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ActivityMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id must match the Impl's id map for the index casts to hold.
        return ViewDataBinding.<ActivityMiniVideoBinding>inflateInternal(inflater, R.layout.activity_mini_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMiniVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ActivityMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false leave layout params unresolved.
        return ViewDataBinding.<ActivityMiniVideoBinding>inflateInternal(inflater, R.layout.activity_mini_video, null, false, component);
    }

    /**
     * The view must be the root of activity_mini_video.
     */
    public static ActivityMiniVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static ActivityMiniVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tagged as activity_mini_video.
        return (ActivityMiniVideoBinding)bind(component, view, R.layout.activity_mini_video);
    }
}
