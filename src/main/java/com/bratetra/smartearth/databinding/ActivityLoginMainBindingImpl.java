/*
 * Maps the login layout's views into the fields of ActivityLoginMainBinding and runs the binding's
 * dirty-flag cycle, which has nothing to write to views. The constructor has mapBindings walk the
 * tree into a ten-slot array and casts each slot into the superclass constructor. It then tags the
 * root and marks itself dirty. The pass that follows reaches executeBindings, which only resets
 * mDirtyFlags, so hasPendingBindings turns false after it.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

/**
 * Binding for activity_login_main with no variables: every view is found by id, so executeBindings
 * only clears the dirty flag.
 */
public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

    /**
     * Null, so mapBindings treats no included layout specially; layout_code is reached through its
     * id like any other view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.ll_ver, 2);
        sViewsWithIds.put(R.id.tv_ver, 3);
        sViewsWithIds.put(R.id.v_indicator_1, 4);
        sViewsWithIds.put(R.id.ll_pw, 5);
        sViewsWithIds.put(R.id.tv_pw, 6);
        sViewsWithIds.put(R.id.v_indicator_2, 7);
        sViewsWithIds.put(R.id.layout_code, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: close comes from slot
        // 1, but llPw, the third argument, comes from slot 5. A missing layout_code view yields
        // null instead of a nested binding.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (bindings[8] != null) ? ViewVerifiCodeBinding.bind((View) bindings[8]) : null
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, and again after each invalidateAll.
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
     * Returns true for any variableId and stores nothing; no field here holds a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields are registered, so every id gives false and no rebind follows.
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
     * Only resets the flags under the lock: mDirtyFlags starts with all bits set, invalidateAll
     * lowers it to 0x1, and this sets it to 0.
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
