/*
 * Concrete binding for the special-topic layout that resolves its views once and has no variables
 * to bind. The constructor maps 27 slots to views and passes them to the parent. executeBindings
 * only clears the dirty bits, so a binding pass changes no view. mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

public class ActivitySpecialTopicBindingImpl extends ActivitySpecialTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry and holds clRoot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.iv_topic, 3);
        sViewsWithIds.put(R.id.tv_hot, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.cd_content, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.ll_show, 8);
        sViewsWithIds.put(R.id.tv_show_all, 9);
        sViewsWithIds.put(R.id.iv_show, 10);
        sViewsWithIds.put(R.id.rl_discuss, 11);
        sViewsWithIds.put(R.id.iv_discuss, 12);
        sViewsWithIds.put(R.id.iv_commenter_1, 13);
        sViewsWithIds.put(R.id.iv_commenter_2, 14);
        sViewsWithIds.put(R.id.iv_commenter_3, 15);
        sViewsWithIds.put(R.id.tv_commenter_count, 16);
        sViewsWithIds.put(R.id.rl_top, 17);
        sViewsWithIds.put(R.id.ll_left, 18);
        sViewsWithIds.put(R.id.iv_left, 19);
        sViewsWithIds.put(R.id.tv_top_title, 20);
        sViewsWithIds.put(R.id.iv_right, 21);
        sViewsWithIds.put(R.id.ll_tab, 22);
        sViewsWithIds.put(R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.iv_filter, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.v_meng, 26);
    }

    public ActivitySpecialTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, covering slot 0 plus slots 1 to 26 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. Changing a slot there without changing the index
        // used here would hand the wrong view to a field or fail the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[26]
            );
        // clRoot's tag is reset once it has been resolved, before setRootTag records this binding
        // on root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so one pass is still scheduled even though
        // it does nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending only between invalidateAll and the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a pass does, which makes hasPendingBindings
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
