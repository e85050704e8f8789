/*
 * Builds the concrete binding for dialog_block_puzzle. The constructor has mapBindings walk the
 * inflated tree into a six-slot array, gives slots 1 to 5 to the base fields and keeps slot 0 as
 * the root. The layout has no variables or observed fields, so the dirty-flag cycle runs without
 * touching any view: invalidateAll sets one flag and schedules a rebind, and executeBindings only
 * clears it.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Generated-style implementation for dialog_block_puzzle: the layout declares no variables, so
 * binding only maps views and clears dirty flags.
 */
public class DialogBlockPuzzleBindingImpl extends DialogBlockPuzzleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root; the id-only views take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_puzzle, 1);
        sViewsWithIds.put(R.id.v_gap, 2);
        sViewsWithIds.put(R.id.v_block, 3);
        sViewsWithIds.put(R.id.sb_puzzle, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogBlockPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal slot 0 plus the five ids in sViewsWithIds, since the array is
        // indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBlockPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its views in field-name order, not slot order, so the indexes jump. For
        // example, vGap from slot 2 is passed last, and vBlock from slot 3 just before it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping. setRootTag then stores this binding on
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first pending-bindings pass has work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit this binding uses. The lock guards the flags against a
                // rebind running on another thread.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole binding step, and afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
