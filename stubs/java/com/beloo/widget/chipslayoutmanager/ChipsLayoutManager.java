// Stand-in for ChipsLayoutManager (not served by any registry): a flow layout for chips. Items go
// left to right and wrap into a new row when the next one does not fit; within a row each item
// sits at the top, centre or bottom by its gravity (the resolver's, else the child gravity). All
// items are laid out; the rows scroll vertically when scrolling is enabled. Only the horizontal
// (rows) orientation and the default row strategy exist.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_DEFAULT = 1;

    private int childGravity = Gravity.CENTER_VERTICAL;
    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled = true;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        List<View> row = new ArrayList<>();
        List<Integer> rowLefts = new ArrayList<>();
        for (int position = 0; position < state.getItemCount(); position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child) + margins(child, true);
            if (x + width > right && !row.isEmpty()) {
                layoutRow(row, rowLefts, y, rowHeight);
                y += rowHeight;
                x = left;
                rowHeight = 0;
            }
            row.add(child);
            rowLefts.add(x);
            x += width;
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(child) + margins(child, false));
        }
        layoutRow(row, rowLefts, y, rowHeight);
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    /** Lays out one row of children at their left edges and empties the lists. */
    private void layoutRow(List<View> row, List<Integer> lefts, int top, int rowHeight) {
        for (int i = 0; i < row.size(); i++) {
            View child = row.get(i);
            int width = getDecoratedMeasuredWidth(child) + margins(child, true);
            int height = getDecoratedMeasuredHeight(child) + margins(child, false);
            int gravity = gravityResolver != null
                    ? gravityResolver.getItemGravity(getPosition(child)) : childGravity;
            int offset;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    offset = (rowHeight - height) / 2;
                    break;
                case Gravity.BOTTOM:
                    offset = rowHeight - height;
                    break;
                default:
                    offset = 0;
            }
            int x = lefts.get(i);
            layoutDecoratedWithMargins(child, x, top + offset, x + width, top + offset + height);
        }
        row.clear();
        lefts.clear();
    }

    private static int margins(View child, boolean horizontal) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return horizontal ? params.leftMargin + params.rightMargin : params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(scrollOffset + dy, max));
        int delta = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-delta);
        return delta;
    }

    public class Builder {

        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            return this;
        }

        /** Accepted for the chain; the last row is laid out like the others. */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
