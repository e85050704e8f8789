/*
 * Binds hot-page short video cards. It sets the cover, the view and like counts defaulting to 0,
 * the publisher's icon and name from cpa, and the title. Only the first topic is used, and the
 * topic row is hidden when topics is null or empty.
 */
package com.bratetra.smartearth.adapter.video

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.util.GlideUtil

/**
 * Short videos of the hot page as cards; a video in a topic shows the first topic's title (ll_topic).
 */
class HotVideoListAdapter : BaseQuickAdapter<ContentDetailVO, BaseViewHolder>(R.layout.rv_hot_video) {

    override fun convert(holder: BaseViewHolder, item: ContentDetailVO) {
        item.cover?.let { GlideUtil.showCommonPic(context, it, holder.getView(R.id.iv_cover)) }
        holder.setText(R.id.tv_audience, "${item.statistics?.numBrowse ?: 0}观看")
        holder.setText(R.id.tv_like_count, "${item.statistics?.numLiked ?: 0}")
        item.cpa?.icon?.let { GlideUtil.showCirclePic(context, it, holder.getView(R.id.iv_profile), 16, false) }
        holder.setText(R.id.tv_des, item.cpa?.title)
        holder.setText(R.id.tv_title, item.title)
        val topic = item.topics?.firstOrNull()
        holder.setGone(R.id.ll_topic, topic == null)
        // The # prefix is added only when a title exists; otherwise the text is set to null.
        holder.setText(R.id.tv_topic, topic?.title?.let { "#$it" })
    }
}
