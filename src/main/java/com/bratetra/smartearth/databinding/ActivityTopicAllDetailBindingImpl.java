/*
 * Builds the topic detail binding. The constructor runs mapBindings over the view tree to fill a
 * 23-slot array, casts each slot to its widget type and passes them to the superclass in its
 * parameter order, then schedules one binding pass. There are no variables or observed fields, so
 * the dirty flag word is the only state; invalidateAll raises it and executeBindings clears it.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bratetra.smartearth.R;

public class ActivityTopicAllDetailBindingImpl extends ActivityTopicAllDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 22, with slot 0 kept for the root. For example,
        // iv_left goes to slot 13, which the constructor passes as ivLeft.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.ctl, 3);
        sViewsWithIds.put(R.id.iv_bg_top, 4);
        sViewsWithIds.put(R.id.ll_base_below, 5);
        sViewsWithIds.put(R.id.iv_topic_below, 6);
        sViewsWithIds.put(R.id.tv_title_below, 7);
        sViewsWithIds.put(R.id.tv_follow_count_below, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
        sViewsWithIds.put(R.id.tv_des, 10);
        sViewsWithIds.put(R.id.rl_top, 11);
        sViewsWithIds.put(R.id.ll_left, 12);
        sViewsWithIds.put(R.id.iv_left, 13);
        sViewsWithIds.put(R.id.ll_base_info, 14);
        sViewsWithIds.put(R.id.iv_topic, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_follow_count, 17);
        sViewsWithIds.put(R.id.tv_top_title, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
        sViewsWithIds.put(R.id.tv_comment, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTopicAllDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 23 is the 22 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTopicAllDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed in the superclass parameter order, so the slot indices jump around:
        // appbarLayout comes from slot 2 but clRoot from slot 1. Each cast assumes the widget type
        // in the layout matches; otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[19]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[11]
            , (TabLayout) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (ViewPager) bindings[21]
            );
        // The root RelativeLayout is kept in a private field because the superclass has no field
        // for it. Its tag is cleared once mapping has read it, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the single dirty bit and requests a rebind so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No value is kept; true comes back for every variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
