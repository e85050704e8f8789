/*
 * Gives typed access to the RecyclerView and TextView that carry ids in the activity_label layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument fetches DataBindingUtil's default component
 * and passes it to the matching overload. That overload hands R.layout.activity_label to
 * ViewDataBinding, which builds the subclass for this layout, and that subclass's constructor
 * fills both fields.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

public abstract class ActivityLabelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvSelect;

    /**
     * Receives views the subclass has already located in the inflated tree; _localFieldCount is
     * the number of observable fields the subclass tracks, and it goes straight to
     * ViewDataBinding.
     */
    public ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerview, TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.tvSelect = tvSelect;
    }

    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, which the @Nullable Object parameter of the next
        // overload accepts.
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
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout parameters for the inflated root view, and
        // attachToRoot decides whether the tree is also added to it.
        return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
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
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, null, false, component);
    }

    /**
     * Looks up or creates the binding for a view inflated from activity_label; the layout id tells
     * ViewDataBinding which binding class to build.
     */
    public static ActivityLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by R.layout.activity_label, whose binding
        // class extends this one.
        return (ActivityLabelBinding)bind(component, view, R.layout.activity_label);
    }
}
