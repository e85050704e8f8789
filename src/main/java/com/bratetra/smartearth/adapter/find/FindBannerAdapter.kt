/*
 * Supplies banner pages as full-size ImageViews that show fixed drawables chosen by page position;
 * the BannerBean passed at bind time is never read. Each bind builds a center-crop plus
 * rounded-corner Glide transformation and loads the drawable through it. updateData refills the
 * list the adapter already holds and refreshes every page.
 */
package com.bratetra.smartearth.adapter.find

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.util.DisplayUtil
import com.bratetra.smartearth.util.RoundedCornersTransformation
import com.youth.banner.adapter.BannerAdapter

class FindBannerAdapter(private var context: Context, mDatas: List<BannerBean>) :
    BannerAdapter<BannerBean, FindBannerAdapter.BannerViewHolder?>(mDatas) {
    /**
     * Each page is a bare ImageView that fills the banner and is center-cropped. The holder keeps
     * it as view for use in onBindView.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder? {
        val imageView = ImageView(parent?.context)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {

        // Four single-corner transformations, one for each corner. Each uses an 8 dp radius
        // converted to pixels and a zero margin. They are rebuilt on every bind.
        val cornersTransformation1 =  RoundedCornersTransformation(
            DisplayUtil.dip2px(context, 8.0f),
            0,
            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)
        val cornersTransformation2 = RoundedCornersTransformation(
            DisplayUtil.dip2px(context, 8.0f),
            0,
            RoundedCornersTransformation.CornerType.BOTTOM_LEFT)
        val cornersTransformation3 = RoundedCornersTransformation(
            DisplayUtil.dip2px(context, 8.0f),
            0,
            RoundedCornersTransformation.CornerType.TOP_RIGHT)
        val cornersTransformation4 = RoundedCornersTransformation(
            DisplayUtil.dip2px(context, 8.0f),
            0,
            RoundedCornersTransformation.CornerType.TOP_LEFT)

        // CenterCrop comes first in the chain, so the corners are applied to the bitmap after it
        // has been cropped.
        val multiTransformation: MultiTransformation<Bitmap> =
            MultiTransformation(CenterCrop(), cornersTransformation1, cornersTransformation2, cornersTransformation3, cornersTransformation4)

        // Nothing is loaded when holder is null. Glide is scoped to the page's itemView.
        holder?.view?.let {
            Glide.with(holder.itemView)
                .load(getResByPos(position))
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(it)
        }
    }

    /**
     * Empties the held list and then adds the new items. data must not be null, because the !!
     * throws on null.
     */
    fun updateData(data: List<BannerBean>?) {
        //更新数据
        mDatas.clear()
        mDatas.addAll(data!!)
        //刷新
        notifyDataSetChanged()
    }

    /**
     * Positions 0, 1 and 2 map to find_online, find_dev and find_fourth; any other position falls
     * back to find_online.
     */
    private fun getResByPos(position: Int): Int {
        var res = R.mipmap.find_online
        when (position) {
            0 -> res = R.mipmap.find_online
            1 -> res = R.mipmap.find_dev
            2 -> res = R.mipmap.find_fourth
        }
        return res
    }


    inner class BannerViewHolder(var view: ImageView) : RecyclerView.ViewHolder(view)
}
