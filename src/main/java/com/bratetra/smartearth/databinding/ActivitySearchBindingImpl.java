/*
 * Fills ActivitySearchBinding's fields from an activity_search tree and tracks whether a binding
 * pass is pending, though the pass changes no view. mapBindings gathers the root and seven views
 * with ids into an eight-slot array. The constructor casts them, wraps layout_search_history in
 * its own binding, clears and resets the root tag, and requests the first pass. executeBindings
 * then only sets mDirtyFlags to 0.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

/**
 * Binding for activity_search with no variables: every view is found by id, so executeBindings only
 * clears the dirty flag.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Null, so mapBindings treats no included layout specially; layout_search_history is reached
     * through its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 for the ids in this order; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.layout_search_help, 5);
        sViewsWithIds.put(R.id.layout_search_history, 6);
        sViewsWithIds.put(R.id.rv_search_result, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order: layoutSearchHelp from slot
        // 5 comes first and llLeft from slot 1 comes third. A missing layout_search_history view
        // gives null rather than a nested binding.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (bindings[6] != null) ? LayoutSearchHistoryBinding.bind((View) bindings[6]) : null
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (SearchView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules executeBindings outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings runs after construction or after invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields exist, so every call returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Resets the flag from 0x1, or from all bits set before the first invalidateAll, to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
