/*
 * Builds the activity_mine_follow binding from an inflated LinearLayout root. mapBindings fills a
 * four-slot array from the id table. The constructor casts slots 2 and 3 to TabLayout and
 * ViewPager, and wraps slot 1, the included title bar, in its own TitleBarBinding. With no
 * variables bound, executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bratetra.smartearth.R;

public class ActivityMineFollowBindingImpl extends ActivityMineFollowBinding {

    /**
     * Null because no included layout is registered: the title bar view is found by id like any
     * other view, then bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the title bar's root view, not a binding; the constructor turns it into a
        // TitleBarBinding.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMineFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, plus title_bar, tabLayout and viewPager at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped only when mapBindings found a view with that id; otherwise titleBar is
        // passed as null.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (bindings[1] != null) ? TitleBarBinding.bind((View) bindings[1]) : null
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is reached through slot 0 rather than the id table; its layout tag is cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            // Nothing is bound by expression, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
