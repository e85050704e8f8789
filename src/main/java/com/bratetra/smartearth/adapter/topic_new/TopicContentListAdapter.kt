/*
 * Binds the content posts under a topic. The publisher's avatar and name fall back to the cpa icon
 * and title, the time is formatted from createdAtStamp, and the body falls back to the title.
 * Images come from the comma-separated images field: at most three are shown, with a +N overlay
 * when there are more. The action bar shows counts plus liked and faved icons and colours. The
 * payload overload simply does a full rebind.
 */
package com.bratetra.smartearth.adapter.topic_new

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.TimeUtils

/**
 * 话题下的内容：发布者、时间、正文、最多三张图（更多时第三张上显示 +N）和分享、评论、点赞、收藏栏。
 * A payload (notifyItemChanged with the item) rebinds the row the same way.
 */
class TopicContentListAdapter : BaseQuickAdapter<ContentDetailVO, BaseViewHolder>(R.layout.rv_content_topic_2) {

    override fun convert(holder: BaseViewHolder, item: ContentDetailVO) {
        val avatar = item.publisherInfo?.avatar ?: item.cpa?.icon
        avatar?.let { GlideUtil.showCirclePic(context, it, holder.getView(R.id.iv_avatar), 17, false) }
        holder.setText(R.id.tv_person_name, item.publisherInfo?.nickname ?: item.cpa?.title)
        holder.setText(R.id.tv_time, item.createdAtStamp?.let { TimeUtils.formatTime(it) })
        holder.setText(R.id.tv_content, item.content ?: item.title)
        // Blank pieces are dropped, so "a,,b" yields two images and a null field yields none.
        val images = item.images?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
        listOf(R.id.iv_1, R.id.iv_2, R.id.iv_3).forEachIndexed { i, id ->
            val view = holder.getView<ImageView>(id)
            // The third slot is shown or hidden through its container cv_3 rather than through the
            // ImageView itself.
            holder.setGone(if (id == R.id.iv_3) R.id.cv_3 else id, i >= images.size)
            if (i < images.size) GlideUtil.showCirclePic(context, images[i], view, 4, false)
        }
        // Example: five images show three pictures and "+2" on rl_no. With three or fewer images
        // the overlay is hidden, so the text set next is not seen.
        holder.setGone(R.id.rl_no, images.size <= 3)
        holder.setText(R.id.tv_no, "+${images.size - 3}")
        holder.setGone(R.id.ll_hot, true)

        val liked = item.action?.liked == true
        val faved = item.action?.faved == true
        holder.setText(R.id.tv_collect_count, "${item.statistics?.numLiked ?: 0}")
        holder.setText(R.id.tv_thumbs_up_count, "${item.statistics?.numFaved ?: 0}")
        holder.setText(R.id.tv_comment_count, "${item.statistics?.numCommented ?: 0}")
        holder.setImageResource(R.id.iv_like, if (liked) R.mipmap.liked else R.mipmap.like)
        holder.setImageResource(R.id.iv_keep, if (faved) R.mipmap.keeped else R.mipmap.keep)
        holder.getView<TextView>(R.id.tv_collect_count).setTextColor(Color.parseColor(if (liked) "#FFF55B22" else "#FF929292"))
        holder.getView<TextView>(R.id.tv_thumbs_up_count).setTextColor(Color.parseColor(if (faved) "#FFF55B22" else "#FF929292"))
    }

    override fun convert(holder: BaseViewHolder, item: ContentDetailVO, payloads: List<Any>) {
        convert(holder, item)
    }
}
