/*
 * Binds each filter block to a cell showing its name. Only an item whose select is true gets blue
 * text and the selected view state; a null select counts as unselected.
 */
package com.bratetra.smartearth.adapter.popwin

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.FilterBean

/**
 * 高级筛选条目
 * One block name per cell; the selected block is shown in blue.
 */
class FilterAdapter : BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.rv_filter) {
    override fun convert(holder: BaseViewHolder, item: FilterBean) {
        val selected = item.select == true
        holder.setText(R.id.tv_type, item.name)
        holder.setTextColor(R.id.tv_type, Color.parseColor(if (selected) "#FF006EE0" else "#FF333333"))
        holder.getView<TextView>(R.id.tv_type).isSelected = selected
    }
}
