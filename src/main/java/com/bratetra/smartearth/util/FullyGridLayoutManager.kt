package com.bratetra.smartearth.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid that shows all its items at full size inside a scrolling parent, which does the scrolling.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Without scrolling of its own, the grid leaves the scroll gestures to its parent.
     */
    override fun canScrollVertically(): Boolean = false
}
