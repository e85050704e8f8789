/*
 * Binds topic list rows: a cover with rounded corners of 4, the title prefixed with #, and hot and
 * new badges shown only when their flags are true. It also sets the description and the follower
 * and participant counts, which default to 0.
 */
package com.bratetra.smartearth.adapter.topic_new

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.util.GlideUtil

/**
 * 话题列表：封面、标题（热、新标记）、简介、关注与讨论人数。
 */
class TopicListAdapter : BaseQuickAdapter<TopicVTO, BaseViewHolder>(R.layout.rv_topic_list) {
    override fun convert(holder: BaseViewHolder, item: TopicVTO) {
        item.coverUrl?.let { GlideUtil.showCirclePic(context, it, holder.getView(R.id.iv_main), 4, false) }
        holder.setText(R.id.tv_name, "#${item.title}")
        holder.setGone(R.id.tv_hot, item.showHot != true)
        holder.setGone(R.id.tv_new, item.showNew != true)
        holder.setText(R.id.tv_des, item.description)
        holder.setText(R.id.tv_count, "${item.statistics?.followingCount ?: 0}")
        holder.setText(R.id.tv_count_discuss, "${item.statistics?.partakeCount ?: 0}")
        // With five topics, only the row at position 4 loses its divider.
        holder.setGone(R.id.v, holder.layoutPosition == data.size - 1)
    }
}
