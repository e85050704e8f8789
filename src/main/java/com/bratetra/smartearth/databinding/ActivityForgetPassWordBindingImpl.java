/*
 * Fills the password-reset binding from a mapped view array. mapBindings walks the root, storing
 * the root LinearLayout in slot 0 and the seven id'd views in slots 1 to 7, and the private
 * constructor casts them and hands them to the base class in its parameter order. The only state
 * is one dirty-flag field, read and written under the instance lock. Construction sets it and
 * requests a rebind, and executeBindings only resets it because no variable drives any view.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Binding for activity_forget_pass_word with no variables: every view is found by id, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityForgetPassWordBindingImpl extends ActivityForgetPassWordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_country, 2);
        sViewsWithIds.put(R.id.tv_country, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        // Example: tv_code is slot 5, which the constructor passes as the base's third view
        // argument, tvCode.
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_get, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityForgetPassWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title bar slot is null-checked before its bind call; the other slots are cast
        // as found and are null if an id was absent.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (bindings[1] != null) ? TitleBarBinding.bind((View) bindings[1]) : null
            , (EditText) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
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
        // Returns true for any id without storing anything; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
