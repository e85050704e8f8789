/*
 * Builds the activity_main_2 binding. A static table assigns slots 1 to 13 to the views with ids,
 * and mapBindings walks the tree into a 14-slot array. The private constructor casts each slot to
 * its view type for the base constructor, with slot 0 as the DrawerLayout root. No variables or
 * observable fields are bound, so the dirty flag only tracks whether a rebind has run since the
 * last invalidateAll.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bratetra.smartearth.R;
import com.bratetra.smartearth.view.NoScrollViewPager;

public class ActivityMain2BindingImpl extends ActivityMain2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not field order: R.id.view_pager gets 1 and becomes
        // viewPager, and R.id.ll_close gets 13 and becomes llClose.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.bottomNavigationView, 2);
        sViewsWithIds.put(R.id.ll_idle, 3);
        sViewsWithIds.put(R.id.iv_earth, 4);
        sViewsWithIds.put(R.id.tv_idle, 5);
        sViewsWithIds.put(R.id.rl_mine, 6);
        sViewsWithIds.put(R.id.ll_type, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.ll_help, 11);
        sViewsWithIds.put(R.id.ll_setting, 12);
        sViewsWithIds.put(R.id.ll_close, 13);
    }

    public ActivityMain2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[2]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (NoScrollViewPager) bindings[1]
            );
        // The root is not in the id table and is reached through slot 0; its layout tag is cleared
        // once mapping is done.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, because nothing else can be marked dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a concurrent invalidateAll or executeBindings cannot be
            // seen halfway, since long writes are not guaranteed atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind consists of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
