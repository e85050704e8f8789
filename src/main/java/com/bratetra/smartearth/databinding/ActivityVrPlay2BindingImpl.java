/*
 * Completes the VR playback binding: the constructor finds four views and the root once, wraps the
 * included detail bar in its own binding, tags the root and marks the binding dirty. No variables
 * or observed fields exist, so the state is one dirty flag under synchronized(this) that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.bratetra.smartearth.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Binding for activity_vr_play2 with no variables: every view is found by id, so executeBindings
 * only clears the dirty flag.
 */
public class ActivityVrPlay2BindingImpl extends ActivityVrPlay2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_view, 1);
        sViewsWithIds.put(R.id.rl_operator, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        // Slot numbers need not match argument order: rl_close2 is slot 4 but feeds the second
        // view argument, and rl_top, slot 3, feeds the fourth.
        sViewsWithIds.put(R.id.rl_close2, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVrPlay2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slot 0 for the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVrPlay2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include's root view in slot 2 is wrapped by LayoutVideoDetailBinding.bind; if that
        // view is absent, the field gets null.
        super(bindingComponent, root, 0
            , (GLSurfaceView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (bindings[2] != null) ? LayoutVideoDetailBinding.bind((View) bindings[2]) : null
            , (RelativeLayout) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
