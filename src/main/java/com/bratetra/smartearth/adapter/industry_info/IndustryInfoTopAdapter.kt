/*
 * Binds IndustryItem rows with the title, the source title and the comment count. The divider is
 * hidden under the row in the final position.
 */
package com.bratetra.smartearth.adapter.industry_info

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.IndustryItem

class IndustryInfoTopAdapter :
    BaseQuickAdapter<IndustryItem, BaseViewHolder>(R.layout.rv_industry_info_top_list) {
    override fun convert(holder: BaseViewHolder, item: IndustryItem) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_from, item.cpa?.title)
        holder.setText(R.id.tv_comment, item.statistics?.numCommented.toString())
        // The last row is the one at position data.size - 1. With 5 items, only position 4 hides
        // its divider.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.v_divider, true)
        }
    }
}
