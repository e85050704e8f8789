/*
 * Shows each topic attached to a content as a chip, its text built as # followed by the topic
 * title.
 */
package com.bratetra.smartearth.adapter.topic_new

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.TopicSimpleVO

/**
 * The topics of a content as "#title" chips.
 */
class TopicsListAdapter : BaseQuickAdapter<TopicSimpleVO, BaseViewHolder>(R.layout.rv_item_topic) {
    override fun convert(holder: BaseViewHolder, item: TopicSimpleVO) {
        holder.setText(R.id.tv_topic, "#${item.title}")
    }
}
