/*
 * Binds the content units of a topic detail by type. Type 1 embeds a TopicContentUnitView. Type 18
 * sets up a short video player with poster, title, time and author, and type 19 shows a VR entry's
 * title and cover. Layouts are registered by item type while convert switches on unitType, and any
 * other unitType binds nothing. Null fields leave the views as the layout or a recycled holder
 * left them.
 */
package com.bratetra.smartearth.adapter.topic_new

import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.customjzvd.AdapterJzvdStd
import com.bratetra.smartearth.util.ImageLoader
import com.bratetra.smartearth.util.TimeUtils
import com.orhanobut.logger.Logger

/**
 * isDiscuss is read each time a type 1 unit is bound, so changing it affects only units bound
 * afterwards.
 */
class TopicContentDetailUnitAdapter(var isDiscuss: Boolean) : BaseMultiItemQuickAdapter<ContentUnitDetailVO, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.rv_home_unit)
        addItemType(18, R.layout.rv_recommend_video)
        addItemType(19, R.layout.item_cell_vr)
    }

    override fun convert(holder: BaseViewHolder,item: ContentUnitDetailVO) {
        when (item.unitType) {
            1 -> bindInfoViewHolder(holder, item.content)
            18 -> bindMiniVideoHolder(holder, item)
            19 -> bind360VRHolder(holder, item)
        }
    }

    private fun bind360VRHolder(holder: BaseViewHolder, vo: ContentUnitDetailVO) {
        Logger.e("这个是VR")
        vo.content?.let {
            it.title?.let { it1 -> holder.setText(R.id.tv_title,it1) }
        }
        vo.content?.let {
            it.cover?.let { it1 ->
                ImageLoader.loadRoundImage(
                    context,
                    it1, holder.getView(R.id.iv_img_content), 8, false)
            }
        }
    }

    private fun bindInfoViewHolder(holder: BaseViewHolder, vo: ContentDetailVO?) {
        val list = ArrayList<ContentDetailVO>()
        vo?.let {
            list.add(vo)
        }
        // Clearing first keeps a recycled holder from stacking a second unit view. A null content
        // still adds a view, built from an empty list.
        holder.getView<FrameLayout>(R.id.rootView).removeAllViews()
        holder.getView<FrameLayout>(R.id.rootView)
            .addView(TopicContentUnitView(context, list, isDiscuss))
    }

    private fun bindMiniVideoHolder(holder: BaseViewHolder, vo: ContentUnitDetailVO) {
        Logger.e("这个是小视频")
        vo.content?.let {
            it.title?.let { it1 -> holder.setText(R.id.tv_title,it1) }
        }
        val jzAdapterStandard = holder.getView<View>(R.id.jz_video)
        val standard = vo.content
        val vo1 = vo.content
        standard?.let {
            it.videos?.let {
                // A link that already holds appKey is used as given. Otherwise the appKey query is
                // appended, so …/v.mp4 becomes …/v.mp4?appKey= followed by the key.
                if (it.contains("appKey")){
                    (jzAdapterStandard as AdapterJzvdStd).setUp(it, "")
                }
                else{
                    (jzAdapterStandard as AdapterJzvdStd).setUp(
                        "$it?appKey=YOUR_APP_KEY", "")
                }
            }
        }
        standard?.let {
            // The cover goes onto the player's own poster view, with a corner radius of 8.
            it.cover?.let { it1 ->
                ImageLoader.loadRoundImage(
                    context,
                    it1, (jzAdapterStandard as AdapterJzvdStd).posterImageView, 8 ,false)
            }
        }
        val time = vo1?.createdAtStamp?.let { TimeUtils.formatTime(it) }
        time?.let {
            holder.setText(R.id.tv_comment_time,it)
        }
        vo1?.cpa?.let {
            holder.setText(R.id.tv_name, it.title)
        }
        // The duration label is hidden for every mini video, whatever the data holds.
        holder.setGone(R.id.tv_duration,true)
    }


}
