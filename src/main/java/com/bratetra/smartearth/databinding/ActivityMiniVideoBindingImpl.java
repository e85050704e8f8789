/*
 * Builds the activity_mini_video binding, whose only view with an id is the included title bar.
 * mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the title bar
 * view. The constructor wraps the title bar view in a TitleBarBinding before handing it to the
 * base class. Nothing is bound by expression, so executeBindings simply clears the dirty flag that
 * invalidateAll sets.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

public class ActivityMiniVideoBindingImpl extends ActivityMiniVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The included title bar is found by id like a plain view, because sIncludes is null.
        sViewsWithIds.put(R.id.title_bar, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMiniVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and title_bar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMiniVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped only when mapBindings found a view with that id; otherwise titleBar is
        // passed as null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? TitleBarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is reached through slot 0; its layout tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first executeBindings pass.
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
        // No expressions to evaluate, so hasPendingBindings turns false here until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
