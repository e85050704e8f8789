/*
 * Shows region names as chips and highlights one of them. A row counts as selected when its
 * adapter position equals selectedPosition, which starts at 0, so the first region is selected by
 * default.
 */
package com.bratetra.smartearth.adapter.mine

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R

/**
 * The regions of the contact page; the selected one is highlighted.
 */
class RegionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_region) {
    private var selectedPosition = 0

    /**
     * This only stores the index; rows show the new colours only after the adapter is notified and
     * rebinds them.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val selected = holder.adapterPosition == selectedPosition
        holder.setText(R.id.tv_region, item)
            .setTextColor(R.id.tv_region, if (selected) Color.WHITE else Color.parseColor("#FF333333"))
            .setBackgroundColor(R.id.tv_region, Color.parseColor(if (selected) "#FF1E5AA8" else "#FFF2F3F5"))
    }
}
