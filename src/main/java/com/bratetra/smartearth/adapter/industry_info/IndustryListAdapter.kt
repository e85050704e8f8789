/*
 * Binds industry feed items of three kinds into a multi-type list with load-more support. Each
 * item's itemType picks its layout. convert first fills the header shared by all kinds (icon,
 * source title, optional description and date), then the kind-specific body and counters. Type 1
 * shows content text with a horizontal strip of its comma-separated images, while types 2 and 3
 * show a title with a cover image. Types 1 and 3 also get the counter bar with liked and faved
 * icons, and type 2 only sets its comment count.
 */
package com.bratetra.smartearth.adapter.industry_info

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.util.DateUtils
import com.bratetra.smartearth.util.GlideUtil

class IndustryListAdapter :
    BaseMultiItemQuickAdapter<IndustryItem, BaseViewHolder>(), LoadMoreModule {


    /**
     * Registers type-to-layout pairs with BaseMultiItemQuickAdapter; an itemType other than 1, 2
     * or 3 has no layout registered here.
     */
    init {
        addItemType(1,R.layout.rv_industry_info_common_article)
        addItemType(2,R.layout.rv_industry_info_common_image_text)
        addItemType(3,R.layout.rv_industry_info_common_video)

    }

    override fun convert(holder: BaseViewHolder, item: IndustryItem) {
        convertHolder(holder, item)
        // The shared header is filled before the kind-specific part, and both run on every bind
        // because holders are recycled between items.
        bindHolder(holder, item, item.itemType!!)
    }

    /**
     * 公用部分
     */
    private fun convertHolder(holder: BaseViewHolder, item: IndustryItem?) {
        val ivClass = holder.getView<ImageView>(R.id.iv_logo)
            item?.cpa?.icon?.let { context.let { it1 -> GlideUtil.showCirclePic(it1, it, ivClass, 12, false) } }
        holder.setText(R.id.tv_class_name,item?.cpa?.title)
        // isNullOrEmpty also covers a null item or source. The description is shown again
        // explicitly when present, so a recycled row that hid it does not stay hidden.
        if (item?.cpa?.description.isNullOrEmpty()){
            holder.setGone(R.id.tv_des,true)
        }else{
            holder.setGone(R.id.tv_des,false)
            holder.setText(R.id.tv_des,item?.cpa?.description)
        }
        // With no timestamp the time text is left as it was.
        item?.createdAtStamp?.let {
            holder.setText(R.id.tv_time,
                DateUtils.changeYearMonthDate(it)
            )
        }
    }

    /**
     * 具体每一项
     */
    private fun bindHolder(holder: BaseViewHolder, item: IndustryItem?, viewType: Int) {
        when (viewType) {
            1 -> {
                holder.setText(R.id.tv_content,item?.content)
                // Clearing the frame first keeps a recycled row from showing a previous item's
                // images, and with no images the frame stays empty.
                holder.getView<FrameLayout>(R.id.fl_root).removeAllViews()
                item?.images?.let { images ->
                    val mDatas=ArrayList<String>()
                    // For example "a.jpg,b.jpg" yields two entries, each shown as one cell in the
                    // horizontal strip.
                    images
                        .split(",")
                        .forEach {
                            mDatas.add(it)
                        }
                    holder.getView<FrameLayout>(R.id.fl_root).removeAllViews()
                    holder.getView<FrameLayout>(R.id.fl_root).addView(
                        IndustryViewListView(context, mDatas)
                    )
                }
            }

            2 -> {
                val ivClass = holder.getView<ImageView>(R.id.iv_content)
                holder.setText(R.id.tv_content,item?.title)
                item?.cover?.let { it1 ->
                    context.let { it2 ->
                        GlideUtil.showCirclePic(it2, it1, ivClass, 6, false)
                    }
                }
            }

            3 -> {
                val ivClass = holder.getView<ImageView>(R.id.iv_content)
                holder.setText(R.id.tv_content,item?.title)
                item?.cover?.let { it1 ->
                    context.let { it2 ->
                        GlideUtil.showCirclePic(it2, it1, ivClass, 6, false)
                    }
                }
            }

        }

        // Types 1 and 3 share the counter bar, and type 2 writes only its comment count.
        if (viewType!=2){
            val llOperator=holder.getView<LinearLayout>(R.id.ll_operator)
            val llComment=llOperator.findViewById<RelativeLayout>(R.id.ll_comment)
            llComment.visibility=View.VISIBLE
            val tvCollect=llOperator.findViewById<TextView>(R.id.tv_collect_count)
            // A null statistics object makes toString produce the text null.
            tvCollect.text= item?.statistics?.numLiked.toString()

            val tvThumbsUp=llOperator.findViewById<TextView>(R.id.tv_thumbs_up_count)
            tvThumbsUp.text= item?.statistics?.numFaved.toString()

            val tvComment=llOperator.findViewById<TextView>(R.id.tv_comment_count)
            tvComment.text= item?.statistics?.numCommented.toString()

            val ivCollect=llOperator.findViewById<ImageView>(R.id.iv_like)
            // tvCollect pairs with iv_like and tvThumbsUp with iv_keep, so each icon is styled
            // together with its own count below.
            val ivThumbsUp=llOperator.findViewById<ImageView>(R.id.iv_keep)

            // An item without action or liked shows the plain state.
            if (item?.action?.liked == true){
                ivCollect.setImageResource(R.mipmap.liked)
                tvCollect.setTextColor(Color.parseColor("#FFF55B22"))
            }else{
                ivCollect.setImageResource(R.mipmap.like)
                tvCollect.setTextColor(Color.parseColor("#FF929292"))
            }
            // Same for faved; highlighted state uses orange text, plain state grey.
            if (item?.action?.faved == true){
                ivThumbsUp.setImageResource(R.mipmap.keeped)
                tvThumbsUp.setTextColor(Color.parseColor("#FFF55B22"))
            }else{
                ivThumbsUp.setImageResource(R.mipmap.keep)
                tvThumbsUp.setTextColor(Color.parseColor("#FF929292"))
            }
        }else{
            holder.setText(R.id.tv_comment, item?.statistics?.numCommented.toString())
        }
    }

}
