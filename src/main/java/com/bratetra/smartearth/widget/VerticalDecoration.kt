package com.bratetra.smartearth.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表样式: a gap of space pixels below every item of a vertical list but the last (callers
 * convert dp themselves, as ScriptCaseActivity does).
 */
class VerticalDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION (-1) and the last item get no gap, so with 5 items only positions 0 to 3 get
        // space below.
        if (position >= 0 && position < state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
