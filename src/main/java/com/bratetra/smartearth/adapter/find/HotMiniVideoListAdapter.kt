/*
 * Binds ContentDetailVO items to horizontal video cards showing the cover, view and like counts,
 * the cpa icon as a rounded image with its title, and the item title. Each field is set only when
 * its source is non-null, so a reused holder keeps its earlier text or image for any missing
 * field. Each card is sized when its holder is created, not on every bind.
 */
package com.bratetra.smartearth.adapter.find

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.util.ImageLoader
import com.bratetra.smartearth.util.ScreenUtils

class HotMiniVideoListAdapter : BaseQuickAdapter<ContentDetailVO, BaseViewHolder>(R.layout.rv_mini_video) {

    override fun convert(holder: BaseViewHolder, item: ContentDetailVO) {

        item.cover?.let {
            ImageLoader.loadImage(context, it, holder.getView<ImageView>(R.id.iv_cover))
        }

        item.statistics?.let {
            // The view count gets a fixed text suffix, so 1200 is shown as "1200观看".
            holder.setText(R.id.tv_audience, "${it.numBrowse}观看")
            holder.setText(R.id.tv_like_count, it.numLiked.toString())
        }

        item.cpa?.let {
            it.icon?.let { icon ->
                ImageLoader.loadRoundedImage(context, icon, holder.getView<ImageView>(R.id.iv_profile), 16, false)
            }
            it.title?.let { title ->
                holder.setText(R.id.tv_des, title)
            }
        }

        item.title?.let {
            holder.setText(R.id.tv_title, it)
        }

        // The last item shows the "more" entry instead of a video card
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.cv_main, true)
            holder.setGone(R.id.rl_more, false)
        } else {
            holder.setGone(R.id.cv_main, false)
            holder.setGone(R.id.rl_more, true)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Item width is the screen width divided by 2.1, so a 1080 px screen gives 514 px cards:
        // two fit with part of a third showing. The cast needs the adapter's context to be an
        // Activity.
        val screenWidth = ScreenUtils.getScreenWidth(context as Activity)
        val itemWidth = (screenWidth / 2.1).toInt()
        viewHolder.getView<LinearLayout>(R.id.rootView).layoutParams =
            ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
