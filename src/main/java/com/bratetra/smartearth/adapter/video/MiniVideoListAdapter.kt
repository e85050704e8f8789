/*
 * Binds each IndustryItem to one row of a quick-adapter list: the cover image, the browse and like
 * counts, a round author icon with its title, and the item title. Each view is set only when the
 * field it comes from is non-null.
 */
package com.bratetra.smartearth.adapter.video

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.util.GlideUtil

class MiniVideoListAdapter : BaseQuickAdapter<IndustryItem, BaseViewHolder>(R.layout.rv_mini_video) {


    override fun convert(holder: BaseViewHolder, item: IndustryItem) {
        item.cover?.let { GlideUtil.showCommonPic(context, it, holder.getView(R.id.iv_cover)) }
        item.statistics?.let {
            // The browse count gets a fixed viewing suffix, and the like count is shown as the
            // bare number. For example, numBrowse 12 and numLiked 3 give a suffixed "12" and "3".
            holder.setText(R.id.tv_audience, "${it.numBrowse}观看")
            holder.setText(R.id.tv_like_count, "${it.numLiked}")

        }
        item.cpa?.let {
            it?.let { cpa ->
                cpa.icon?.let {
                    // The author icon is loaded into iv_profile as a circle.
                    GlideUtil.showCirclePic(context, it, holder.getView(R.id.iv_profile), 16, false)
                }
            }
            it?.let { cpa ->
                cpa.title?.let {
                    holder.setText(R.id.tv_des, it)
                }
            }
        }
        item.title?.let {
            holder.setText(R.id.tv_title, it)
        }
    }
}
