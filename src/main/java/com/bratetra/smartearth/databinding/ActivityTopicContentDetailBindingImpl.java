/*
 * Builds the topic content detail binding. mapBindings fills a 19-slot array from the view tree,
 * the two included layouts in slots 1 and 2 are wrapped with their own bind methods, and every
 * other slot is cast and passed to the superclass. One binding pass is then scheduled. The dirty
 * flag word is the only state; invalidateAll raises it and executeBindings clears it.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityTopicContentDetailBindingImpl extends ActivityTopicContentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 18. The included title bar and comment bar
        // come first at 1 and 2, and because sIncludes is null they are found by id like any other
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_comment, 2);
        sViewsWithIds.put(R.id.nsv, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_person_name, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.fl_root, 9);
        sViewsWithIds.put(R.id.ll_location, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.fl_topics, 12);
        sViewsWithIds.put(R.id.iv_from, 13);
        sViewsWithIds.put(R.id.tv_from, 14);
        sViewsWithIds.put(R.id.layoutComment, 15);
        sViewsWithIds.put(R.id.tv_totalCount, 16);
        sViewsWithIds.put(R.id.smartRefreshLayout, 17);
        sViewsWithIds.put(R.id.recyclerview, 18);
    }

    public ActivityTopicContentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 19 is the 18 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTopicContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        // An include whose view is missing yields null for titleBar or llComment rather than a
        // nested binding. The root in slot 0 becomes the rootView field, so no private root field
        // is needed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[15]
            , (bindings[2] != null) ? BottomCommentBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[10]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[0]
            , (SmartRefreshLayout) bindings[17]
            , (bindings[1] != null) ? TitleBarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            );
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout as dirty.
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
