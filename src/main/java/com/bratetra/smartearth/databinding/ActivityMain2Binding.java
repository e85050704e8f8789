/*
 * Exposes fourteen views of the activity_main_2 layout as final fields, including the root
 * DrawerLayout, and supplies inflate and bind factories for that layout. The overloads without a
 * component fetch DataBindingUtil's default component and delegate. The overloads that take a
 * component pass R.layout.activity_main_2 to ViewDataBinding, which creates the subclass whose
 * constructor assigns each field. Fields are set only in that constructor, so every field refers
 * to a view of the same inflated tree.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bratetra.smartearth.R;
import com.bratetra.smartearth.view.NoScrollViewPager;

public abstract class ActivityMain2Binding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigationView;
    /**
     * The layout's root: the subclass fills this from slot 0 of its binding array rather than
     * through an id.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivEarth;
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final LinearLayout llHelp;
    @NonNull
    public final LinearLayout llIdle;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RelativeLayout rlMine;
    @NonNull
    public final TextView tvIdle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Parameters arrive in alphabetical field order, not layout order. The subclass maps each one
     * from its own slot, for example bottomNavigationView from slot 2 and viewPager from slot 1,
     * so the order of casts there must match this list.
     */
    public ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout, ImageView ivAvatar,
            ImageView ivEarth, LinearLayout llClose, LinearLayout llHelp, LinearLayout llIdle,
            LinearLayout llSetting, LinearLayout llType, RecyclerView recyclerview, RelativeLayout rlMine,
            TextView tvIdle, TextView tvName, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.drawerLayout = drawerLayout;
        this.ivAvatar = ivAvatar;
        this.ivEarth = ivEarth;
        this.llClose = llClose;
        this.llHelp = llHelp;
        this.llIdle = llIdle;
        this.llSetting = llSetting;
        this.llType = llType;
        this.recyclerview = recyclerview;
        this.rlMine = rlMine;
        this.tvIdle = tvIdle;
        this.tvName = tvName;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout parameters for the inflated DrawerLayout, and
        // attachToRoot decides whether the tree is also added to it.
        return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main_2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root in a hierarchy itself.
        return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main_2, null, false, component);
    }

    public static ActivityMain2Binding bind(@NonNull View view) {
        // Returns the binding already stored on the view, or builds one keyed by activity_main_2.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses R.layout.activity_main_2, whose binding class
        // extends this one.
        return (ActivityMain2Binding)bind(component, view, R.layout.activity_main_2);
    }
}
