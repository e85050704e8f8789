/*
 * Data-binding implementation that fills the base class's fields from the mapped views. These are
 * the RelativeLayout root, the view with id rl_operator bound through LayoutVideoDetailBinding,
 * and the JzvdStdTikTok player. It declares no variables and no observed fields, so a binding pass
 * only clears a dirty flag. invalidateAll marks the binding pending and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether it is still set.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;
import com.bratetra.smartearth.customjzvd.JzvdStdTikTok;

public class RvItemTiktokBindingImpl extends RvItemTiktokBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * It starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These are slot numbers in the array that mapBindings returns. Slot 0 is the root, 1 is
        // rl_operator and 2 is videoplayer, which is why three slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_operator, 1);
        sViewsWithIds.put(R.id.videoplayer, 2);
    }

    public RvItemTiktokBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RvItemTiktokBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange always returning
        // false. Slot 1 is null-checked before being bound, so a missing rl_operator gives a null
        // field instead of an exception.
        super(bindingComponent, root, 0
                , bindings[1] != null ? LayoutVideoDetailBinding.bind((View) bindings[1]) : null
                , (RelativeLayout) bindings[0]
                , (JzvdStdTikTok) bindings[2]
        );
        // This clears the tag the mapping step read from the root layout. setRootTag then stores
        // this binding on the view, and invalidateAll schedules the first pass only once the
        // fields are set.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value when called from different
        // threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables are applied, so executing only marks the pending work as done.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
