/*
 * Gives each item of a grid with spanCount columns its offsets: sides on the grid's outer edge get
 * the full padding, and inner sides get half the spacing, so two neighbours sit one full space
 * apart. The row and column come from the adapter position and the size of the adapter's data
 * list.
 */
package com.bratetra.smartearth.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter

import kotlin.math.ceil

/**
 * 宫格样式
 */
class GridDecoration(paddingDp: Int, spaceDp: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    private val padding = ConvertUtils.dp2px(paddingDp.toFloat())
    private val space = ConvertUtils.dp2px(spaceDp.toFloat())
    private var debug = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        //获取View 在整个RecyclerView中位置
        val position = parent.getChildAdapterPosition(view)
        // A negative position means the view has no adapter item; its offsets stay zero from
        // super.
        if (position < 0) {
            return
        }

        val count: Int = getItemCount(parent) // item总个数
        if (position > count - 1) {
            return
        }


        // 判断布局是否在左侧
        val leftEdge: Boolean = position % spanCount == 0
        // 判断布局是否在右侧
        val rightEdge: Boolean = (position + 1) % spanCount == 0
        // 判断布局是否在顶部
        val topEdge: Boolean = position < spanCount
        // 判断布局是否在底部
        val bottomEdge: Boolean =
            position.toDouble() > ceil((count * 1.0f / spanCount).toDouble()) * spanCount - spanCount - 1
        // For the bottom edge, count 7 and spanCount 3 give ceil(7/3)*3-3-1 = 5, so only position
        // 6 counts; count 6 gives 2, so positions 3 to 5 count.
        outRect.left = if (leftEdge) padding else (space / 2)
        outRect.right = if (rightEdge) padding else (space / 2)
        outRect.top = if (topEdge) padding else (space / 2)
        outRect.bottom = if (bottomEdge) padding else (space / 2)
    }

    private fun getItemCount(recyclerView: RecyclerView): Int {
        // Any other adapter type yields 0, so every position returns early with zero offsets.
        return (recyclerView.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0
    }

}
