/*
 * Exposes the tab strip, the pager and the included title bar of activity_mine_follow as final
 * fields, and provides inflate and bind factories for that layout. The title bar is held as its
 * own TitleBarBinding, so its inner views are reached through that nested binding rather than
 * directly. Factories without a component fetch DataBindingUtil's default component and delegate
 * to the overloads that pass R.layout.activity_mine_follow to ViewDataBinding.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bratetra.smartearth.R;

public abstract class ActivityMineFollowBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Nested binding for the included title bar, built by the subclass through
     * TitleBarBinding.bind on the view found with id title_bar.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter order must match the subclass's constructor: tabLayout comes from slot 2, titleBar
     * from slot 1 and viewPager from slot 3.
     */
    public ActivityMineFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, TitleBarBinding titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMineFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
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
    public static ActivityMineFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout parameters for the inflated root, and
        // attachToRoot decides whether the tree is also added to it.
        return ViewDataBinding.<ActivityMineFollowBinding>inflateInternal(inflater, R.layout.activity_mine_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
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
    public static ActivityMineFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ActivityMineFollowBinding>inflateInternal(inflater, R.layout.activity_mine_follow, null, false, component);
    }

    /**
     * Returns the binding already stored on the view, or builds one keyed by activity_mine_follow.
     */
    public static ActivityMineFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static ActivityMineFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses R.layout.activity_mine_follow, whose binding
        // class extends this one.
        return (ActivityMineFollowBinding)bind(component, view, R.layout.activity_mine_follow);
    }
}
