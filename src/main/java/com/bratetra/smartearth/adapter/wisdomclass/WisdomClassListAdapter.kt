/*
 * Binds WisdomClassListDetail rows. A full bind picks the status text, badge background and
 * audience text from class_state, then fills the titles, description, presenter line, avatar and
 * like state. The thumbs-up count and favourite views are hidden on every full bind. The overload
 * that takes payloads redraws only the like icon and the like total from a WisdomResponseBody. The
 * rest of the row keeps what the last full bind set.
 */
package com.bratetra.smartearth.adapter.wisdomclass

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.bean.wisdomclass.WisdomResponseBody
import com.bratetra.smartearth.util.DisplayUtil
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.RoundedCornersTransformation

class WisdomClassListAdapter : BaseQuickAdapter<WisdomClassListDetail, BaseViewHolder>(R.layout.rv_wisdom_class_item) {
    override fun convert(holder: BaseViewHolder, item: WisdomClassListDetail) {
        val llOperator = holder.getView<LinearLayout>(R.id.ll_operator)
        llOperator.findViewById<TextView>(R.id.tv_thumbs_up_count).visibility = View.GONE
        llOperator.findViewById<RelativeLayout>(R.id.rl_fave).visibility = View.GONE

        // State 0 shows a live badge with the current viewer count, and 1 shows an ended badge
        // with the total views. Any other value, such as 2, shows zhibo_date as the start text
        // with an upcoming badge.
        when (item.class_state) {
            0 -> {
                // If statistics is null, the safe call puts the text "null" into the template
                // ahead of the label.
                holder.setText(R.id.tv_audience, "${item.statistics?.numBrowse} 人正在观看")
                holder.setText(R.id.tv_status, "直播中")
                holder.setBackgroundResource(R.id.tv_status, R.drawable.status_living)
            }
            1 -> {
                holder.setText(R.id.tv_audience, "${item.statistics?.numBrowse} 人观看")
                holder.setText(R.id.tv_status, "直播结束")
                holder.setBackgroundResource(R.id.tv_status, R.drawable.status_lived)
            }
            else -> {
                holder.setText(R.id.tv_audience, "${item.zhibo_date}开播")
                holder.setText(R.id.tv_status, "即将开始")
                holder.setBackgroundResource(R.id.tv_status, R.drawable.status_start)
            }
        }

        // When class_name is null or empty, main_heading is used instead, so tv_class_title and
        // tv_title then show the same text.
        item.class_name.let {
            if (it.isNullOrEmpty()) {
                holder.setText(R.id.tv_class_title, item.main_heading)
            } else {
                holder.setText(R.id.tv_class_title, item.class_name)
            }
        }
        holder.setText(R.id.tv_title, item.main_heading)
        holder.setText(R.id.tv_content, item.class_description)
        // Synopsis and name are joined with a single space between them.
        holder.setText(R.id.tv_des, item.person_synopsis + " " + item.person_name)

        holder.getView<ImageView>(R.id.iv_profile).apply {
            item.person_headimage?.let {
                // The image is center-cropped first, then only its bottom-right corner is rounded
                // by 8dp, converted to pixels for this context.
                val options = RequestOptions
                    .bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                DisplayUtil.dip2px(this@WisdomClassListAdapter.context, 8f),
                                0,
                                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                            )
                        )
                    )
                // The stored head image path goes through GlideUtil.getLoadUrl before loading. No
                // request starts when person_headimage is null.
                Glide.with(this@WisdomClassListAdapter.context).load(GlideUtil.getLoadUrl(it))
                    .apply(options)
                    .into(this)
            }
        }
        val ivLike = llOperator.findViewById<ImageView>(R.id.iv_like)
        // Once action is present, its liked flag must be non-null, because the !! throws on null.
        // A missing action shows the not-liked icon.
        if (null != item.action) {


            if (item.action?.liked!!) {
                ivLike.setImageResource(R.mipmap.liked)
            } else {
                ivLike.setImageResource(R.mipmap.like)
            }
        } else {
            ivLike.setImageResource(R.mipmap.like)
        }
        val tvCollectCount = llOperator.findViewById<TextView>(R.id.tv_collect_count)

        item.statistics?.let {
            // The like total is written as a plain number. The view is left unchanged when
            // statistics is null.
            tvCollectCount.text = "${it.numLiked}"
        }

    }

    /**
     * Handles partial refreshes that carry a payload, so only the like icon and like total are
     * touched here.
     */
    override fun convert(holder: BaseViewHolder, item: WisdomClassListDetail, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read, and it must be a WisdomResponseBody. An empty list or
        // any other type throws here.
        val detail = payloads[0] as WisdomResponseBody
        val llOperator = holder.getView<LinearLayout>(R.id.ll_operator)
        val ivLike = llOperator.findViewById<ImageView>(R.id.iv_like)
        if (null != detail.action) {
            if (detail.action?.liked!!) {
                ivLike.setImageResource(R.mipmap.liked)
            } else {
                ivLike.setImageResource(R.mipmap.like)
            }
        } else {
            ivLike.setImageResource(R.mipmap.like)
        }
        val tvCollectCount = llOperator.findViewById<TextView>(R.id.tv_collect_count)
        detail.statistics?.let {
            tvCollectCount.text = "${it.numLiked}"
        }
    }
}
