/*
 * Completes the comment list dialog binding: the constructor finds five views and the root once,
 * wraps the included comment entry with BottomCommentBinding.bind, tags the root and marks the
 * binding dirty. No variables or observed fields exist, so the only state is a dirty flag under
 * synchronized(this). invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reads it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_all_comment_list with no variables: every view is found by id, so
 * executeBindings only clears the dirty flag.
 */
public class DialogAllCommentListBindingImpl extends DialogAllCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
        // The included comment entry gets slot 5, yet the constructor reads it first because the
        // base constructor takes comment as its first view.
        sViewsWithIds.put(R.id.comment, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogAllCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slot 0 for the root and slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAllCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // BottomCommentBinding.bind throws NullPointerException if any of its nine views is
        // missing and needs the include's root to be a LinearLayout, so an include lacking one of
        // them fails here while the dialog binding is built.
        super(bindingComponent, root, 0
            , (bindings[5] != null) ? BottomCommentBinding.bind((View) bindings[5]) : null
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value, including the all-ones start value, counts as a pending
                // binding until executeBindings clears it.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 would be the first observed field, but none were registered, so every
                // path returns false.
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
