/*
 * Binds the topic-list fragment layout through the data binding framework, with no variables and
 * no observed fields. The public constructor maps the view tree into a two-slot array; the private
 * one wraps slot one in a RefreshViewLayoutBinding and keeps slot zero as the root LinearLayout.
 * Dirty state lives in mDirtyFlags, guarded by this object's lock: invalidateAll marks it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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

 public class FragmentTopicListBindingImpl extends FragmentTopicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped bindings array holds the refresh_layout view; slot 0 is the root.
        sViewsWithIds.put(R.id.refresh_layout, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, and an absent refresh_layout leaves the included
        // binding null instead of throwing.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.bratetra.smartearth.databinding.RefreshViewLayoutBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and reports it as set without storing the value.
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
            // Only clears the flags; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // All bits set: everything starts dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
 }
