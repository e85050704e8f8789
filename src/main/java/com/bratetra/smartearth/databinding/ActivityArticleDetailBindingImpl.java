/*
 * Binds activity_article_detail, whose root is a RelativeLayout, by mapping nine ids to slots 1 to
 * 9 of the array that mapBindings fills. The private constructor passes each slot to the base
 * constructor in parameter order, wrapping the two included layouts in their own bindings. It then
 * keeps the root from slot 0 and marks everything dirty. There are no variables, so the single
 * dirty bit only records that a rebind is pending.
 */
package com.bratetra.smartearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Binding for activity_article_detail with no variables: every view is found by id, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes is null, so the included title bar and comment bar are found by id like plain
        // views and bound in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.ll_comment, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.layoutComment, 7);
        sViewsWithIds.put(R.id.tv_totalCount, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 7 comes first as layoutComment. Slots 3 and 1 hold the root views of the included
        // comment bar and title bar, which BottomCommentBinding.bind and TitleBarBinding.bind
        // wrap. An empty slot passes null.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (bindings[3] != null) ? BottomCommentBinding.bind((View) bindings[3]) : null
            , (NestedScrollView) bindings[5]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[4]
            , (bindings[1] != null) ? TitleBarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[8]
            , (WebView) bindings[6]
            );
        // Slot 0 is the root given to mapBindings; its tag is cleared because the mapping no
        // longer needs it.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
                // Any set bit means executeBindings has not run since the last invalidateAll.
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
        // This runs under the same lock as hasPendingBindings, so the cleared flag is seen across
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
