package com.bratetra.smartearth.adapter.find

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.util.GlideUtil
import com.youth.banner.adapter.BannerAdapter

/**
 * Banners of the hot page: each page is its cover image, cropped to fill, corners rounded by 8dp;
 * a banner without a cover shows the banner's background.
 */
class HotBannerAdapter(private val context: Context, datas: List<BannerBean>) :
    BannerAdapter<BannerBean, HotBannerAdapter.BannerViewHolder>(datas) {

    /**
     * Each page is a bare ImageView sized to fill the whole banner.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerBean, position: Int, size: Int) {
        val cover = data.coverUrl
        // Clearing the drawable stops a recycled page from keeping another banner's cover when
        // this one has none.
        if (cover.isNullOrEmpty()) {
            holder.view.setImageDrawable(null)
        } else {
            // All four corners get the same radius of 8.
            GlideUtil.showCorner(context, cover, holder.view, 8, 8, 8, 8)
        }
    }

    /** Replaces the banners. */
    fun setData(list: List<BannerBean>) {
        // setDatas is the library's replace, so the old banners are dropped, not merged.
        setDatas(list)
    }

    class BannerViewHolder(val view: ImageView) : RecyclerView.ViewHolder(view)
}
