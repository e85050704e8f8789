/*
 * Binds a mixed home-feed list where each ContentUnitDetailVO row is drawn with one of five
 * layouts chosen by a numeric type code. The init block registers a layout for each code, and
 * convert switches on the item's unitType to call the matching bind method. Each bind method reads
 * only the view ids of its own layout, so the code a row is laid out with and its unitType have to
 * agree. Fields that are null are skipped rather than cleared.
 */
package com.bratetra.smartearth.adapter.home

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.customjzvd.AdapterJzvdStd
import com.blankj.utilcode.util.LogUtils
import com.bratetra.smartearth.util.ImageLoader
import com.bratetra.smartearth.util.DateUtils

class ContentDetailUnitAdapter :
    BaseMultiItemQuickAdapter<ContentUnitDetailVO, BaseViewHolder>() {
    /**
     * Registers codes 1, 2, 3, 18 and 19. The base adapter picks a row's layout from its item
     * type, and convert dispatches on the same numbers.
     */
    init {  //资讯
        addItemType(1,
            R.layout.rv_home_unit
        )
        //专题
        addItemType(2,
            R.layout.rv_home_content_subject
        )
        addItemType(3,
            R.layout.rv_topic_list
        )

        //小视频
        addItemType(18,
            R.layout.rv_recommend_video
        )


        addItemType(19,
            R.layout.item_cell_vr
        )
    }



    /**
     * A unitType other than the five handled here leaves the holder unbound.
     */
    override fun convert(holder: BaseViewHolder, item: ContentUnitDetailVO) {
        when (item.unitType) {
            1 -> {
                bindInfoViewHolder(holder, item.content)
            }

            2 -> {
                bindSubjectViewHolder(holder, item.subject)
            }

            3 -> {
                bindTopicViewHolder(holder, item.topic)
            }

            18 -> {
                bindMiniVideoHolder(holder, item)
            }
            19 -> {
                bind360VRHolder(holder, item)
            }

        }
    }

    /**
     * The single item is wrapped in a list, and a null bean yields an empty list. Views are
     * removed first so a recycled holder does not keep the previous row's unit view.
     */
    private fun bindInfoViewHolder(holder: BaseViewHolder, bean: ContentDetailVO?) {
        val datas: MutableList<ContentDetailVO> = java.util.ArrayList<ContentDetailVO>()
        if (bean != null) {
            datas.add(bean)
        }
        holder.getView<FrameLayout>(R.id.rootView).removeAllViews()
        holder.getView<FrameLayout>(R.id.rootView).addView(HomeContentUnitView(context, datas))
    }

    private fun bindSubjectViewHolder(holder: BaseViewHolder, bean: SubjectDetailBean?) {
        bean?.coverUrl?.let {
            ImageLoader.loadRoundImage(
                it,
                holder.getView(R.id.iv_main), 8
            )
        }
        Typeface.createFromAsset(context.assets, "fonts/思源.otf")
        // Both fonts are read from the assets on every bind.
        val typeface: Typeface =
            Typeface.createFromAsset(context.assets, "fonts/胡晓波男神体.otf")
        holder.getView<TextView>(R.id.tv_subject_title).typeface = typeface
        holder.setText(
            R.id.tv_subject_title,
            bean?.title
        )
        // The count passes through toInt before being shown. When it is null, the view keeps
        // whatever text it already had.
        bean?.statistics?.readCount?.let {
            holder.setText(
                R.id.tv_see_count,
                it.toInt().toString()
            )
        }
    }

    private fun bindTopicViewHolder(holder: BaseViewHolder, vto: TopicVTO?) {
        vto?.coverUrl?.let {
            ImageLoader.loadRoundImage(
                it,
                holder.getView(R.id.iv_main), 2
            )
        }
        // A badge is shown only when its flag is exactly true, so a null vto or a null flag hides
        // both badges.
        holder.setGone(R.id.tv_new, vto?.showNew != true)
        holder.setGone(R.id.tv_hot, vto?.showHot != true)
        holder.setText(R.id.tv_name, vto?.title)
        holder.setText(R.id.tv_des, vto?.description)
        vto?.statistics?.let {
            holder.setText(
                R.id.tv_count_discuss, it.partakeCount.toString()

            )
        }
        vto?.statistics?.let { holder.setText(R.id.tv_count, it.followingCount.toString()) }


        // These two views are always hidden for topic rows.
        holder.setGone(R.id.v, true)
        holder.setGone(R.id.iv_no, true)
    }

    private fun bindMiniVideoHolder(holder: BaseViewHolder, vo: ContentUnitDetailVO) {
        LogUtils.e("这个是小视频")
        vo.content?.title?.let { holder.setText(R.id.tv_title, it) }
        val jzvd = holder.getView<View>(R.id.jz_video)
        // A URL that already contains "appKey" is used unchanged. Otherwise the appKey query is
        // appended, so ".../a.mp4" becomes ".../a.mp4?appKey=YOUR_APP_KEY". The cast requires
        // jz_video to be an AdapterJzvdStd.
        vo.content?.videos?.let {
            if (it.contains("appKey")) {
                (jzvd as AdapterJzvdStd).setUp(it, "")
            } else {
                (jzvd as AdapterJzvdStd).setUp(it + "?appKey=YOUR_APP_KEY", "")
            }

        }
        // The cover is drawn into the player's poster image with a corner value of 8.
        vo.content?.cover?.let {
            ImageLoader.loadRound(
                context,
                it,
                (jzvd as AdapterJzvdStd).posterImageView,
                8,
                false
            )
        }
        val createdAt =
            if (vo == null) null else vo.content?.createdAtStamp
        // The stamp is converted to Long before formatting, and the time text is set only when a
        // stamp exists.
        val dateTime =
            if (vo == null || createdAt == null) null else DateUtils.dateFormatLikeWX(
                context, createdAt.toLong()
            )
        if (dateTime != null) {
            holder.setText(R.id.tv_comment_time, dateTime)
        }
        // The name shown comes from the title of the content's cpa.
        vo?.content?.cpa?.let { holder.setText(R.id.tv_name, it.title) }

    }

    /**
     * Binds only the title and a rounded cover for the VR cell.
     */
    private fun bind360VRHolder(holder: BaseViewHolder, vo: ContentUnitDetailVO) {
        LogUtils.e("这个是VR")
        vo.content?.title?.let { holder.setText(R.id.tv_title, it) }
        vo.content?.cover?.let {
            ImageLoader.loadRound(
                context,
                it,
                holder.getView<ImageView>(R.id.iv_img_content),
                8,
                false
            )
        }
    }

}
