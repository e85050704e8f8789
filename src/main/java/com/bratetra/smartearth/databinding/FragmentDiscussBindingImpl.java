/*
 * Concrete binding for fragment_discuss that locates views by id through a slot table, keeps a
 * dirty-flag word guarded by this object's lock, and answers the binding lifecycle calls. The
 * public constructor maps the view tree into a two-slot array and hands it to the private
 * constructor. That constructor fills the superclass fields, tags the root and requests the first
 * rebind. The layout has no variables or observed fields, so running the bindings only clears the
 * flags.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

public class FragmentDiscussBindingImpl extends FragmentDiscussBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root and the view with id refresh_view_layout lands in slot 1, which is
        // why the array below has size 2.
        sViewsWithIds.put(R.id.refresh_view_layout, 1);
    }

    public FragmentDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? RefreshViewLayoutBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before a rebind can run.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
