package com.bratetra.smartearth.adapter.find

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.TopicVTO

/**
 * Hot topics of the hot page: the title with its "hot" and "new" badges.
 */
class HotTalkAdapter : BaseQuickAdapter<TopicVTO, BaseViewHolder>(R.layout.rv_item_hot_talk) {

    override fun convert(holder: BaseViewHolder, item: TopicVTO) {
        holder.setText(R.id.tv_name, item.title)
        // Null counts as false, so a badge shows only when its flag is true.
        holder.setGone(R.id.tv_hot, item.showHot != true)
        holder.setGone(R.id.tv_new, item.showNew != true)
        // The divider v is hidden on the last row only.
        holder.setGone(R.id.v, holder.layoutPosition == data.size - 1)
    }
}
