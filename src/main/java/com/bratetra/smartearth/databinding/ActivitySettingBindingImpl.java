/*
 * Binds the settings screen. The constructor resolves the layout's views into an array, hands them
 * to the abstract parent and requests the first binding. setLoginBean stores the bean and marks a
 * dirty bit. executeBindings takes and clears the bits under the instance lock, then shows the
 * account row, edit row and logout text only when the bean's regStatus equals 1. mDirtyFlags is
 * the state shared by the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 have no entry here; they
     * hold the root, rlEdit, rlAccount and tvLoginOut, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_1, 5);
        sViewsWithIds.put(R.id.iv_2, 6);
        sViewsWithIds.put(R.id.rl_notifi, 7);
        sViewsWithIds.put(R.id.tv_notifi, 8);
        sViewsWithIds.put(R.id.switch_btn, 9);
        sViewsWithIds.put(R.id.rl_cache, 10);
        sViewsWithIds.put(R.id.tv_cache, 11);
        sViewsWithIds.put(R.id.iv_3, 12);
        sViewsWithIds.put(R.id.rl_ver, 13);
        sViewsWithIds.put(R.id.tv_ver, 14);
        sViewsWithIds.put(R.id.iv_4, 15);
        sViewsWithIds.put(R.id.rl_address, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.iv_5, 18);
        sViewsWithIds.put(R.id.rl_change_enviro, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one slot for each index from 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0). The title bar slot is wrapped with
        // TitleBarBinding.bind when present and left null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Switch) bindings[9]
            , bindings[4] != null ? TitleBarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAccount.setTag(null);
        this.rlEdit.setTag(null);
        this.tvLoginOut.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the all-ones start value is replaced by
        // 0x2 and the first pass still sets all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It lies inside the 0x3 mask that executeBindings
                // tests, so the next pass recomputes visibility even if no bean was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it goes to setLoginBean. Any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setLoginBean((com.bratetra.smartearth.bean.login.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginBean(@Nullable com.bratetra.smartearth.bean.login.LoginBean LoginBean) {
        this.mLoginBean = LoginBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It is set before requestRebind, so the pass that
            // call schedules sees the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratetra.smartearth.bean.login.LoginBean loginBean = mLoginBean;
        int ifReturnVisibilityRlAccountAndroidViewViewGONE = 0;
        int ifReturnVisibilityRlEditAndroidViewViewGONE = 0;
        int ifReturnVisibilityTvLoginOutAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // read LoginBean.regStatus
                int loginBeanRegStatus = 0;
                // read LoginBean.regStatus == 1
                boolean loginBeanRegStatus1 = false;


                // read LoginBean.regStatus
                loginBeanRegStatus = (loginBean != null) ? loginBean.getRegStatus() : 0;
                // read LoginBean.regStatus == 1
                loginBeanRegStatus1 = (loginBeanRegStatus) == (1);
            // Example: with no bean, regStatus is taken as 0, loginBeanRegStatus1 is false, and
            // all three views become GONE. With regStatus 1, all three become VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(loginBeanRegStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read LoginBean.regStatus == 1 ? View.VISIBLE : View.GONE
                ifReturnVisibilityRlAccountAndroidViewViewGONE = ((loginBeanRegStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read LoginBean.regStatus == 1 ? View.VISIBLE : View.GONE
                ifReturnVisibilityRlEditAndroidViewViewGONE = ((loginBeanRegStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read LoginBean.regStatus == 1 ? View.VISIBLE : View.GONE
                ifReturnVisibilityTvLoginOutAndroidViewViewGONE = ((loginBeanRegStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one condition, so they are always shown or hidden together.
            this.rlAccount.setVisibility(ifReturnVisibilityRlAccountAndroidViewViewGONE);
            this.rlEdit.setVisibility(ifReturnVisibilityRlEditAndroidViewViewGONE);
            this.tvLoginOut.setVisibility(ifReturnVisibilityTvLoginOutAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginBean
        flag 1 (0x2L): null
        flag 2 (0x4L): loginBean.regStatus == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): loginBean.regStatus == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
