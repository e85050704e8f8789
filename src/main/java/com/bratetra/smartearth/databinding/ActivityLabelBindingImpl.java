/*
 * Builds the activity_label binding from an inflated root view. A static table gives each view
 * with an id a slot, and mapBindings walks the tree to fill a three-slot array. The private
 * constructor then hands slots 1 and 2 to the base fields and keeps slot 0, the root
 * RelativeLayout. No variables are bound, so the dirty flag only records whether executeBindings
 * has run since the last invalidateAll.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

public class ActivityLabelBindingImpl extends ActivityLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view; the array size 3 passed to
        // mapBindings is these two entries plus the root.
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.tv_select, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is reached through slot 0 rather than the id table; its layout tag is cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it instead
        // of mapping again.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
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
            // Read under the lock because a long is not guaranteed to be read or written
            // atomically across threads.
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
        // No expressions are bound, so running the bindings only clears the flag, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
