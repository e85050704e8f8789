/*
 * Fills each VR video card by binding the generated RvVrBinding to the recycled row. It sets the
 * cover through GlideUtil when one exists, then the view count with 0 as the fallback, then the
 * title.
 */
package com.bratetra.smartearth.adapter.find

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.databinding.RvVrBinding
import com.bratetra.smartearth.util.GlideUtil

/**
 * Panoramic (VR) videos as cards (rv_vr): cover, view count and title.
 */
class HotVRVideoListAdapter : BaseQuickAdapter<ContentDetailVO, BaseViewHolder>(R.layout.rv_vr) {

    override fun convert(holder: BaseViewHolder, item: ContentDetailVO) {
        // bind looks up the views on the existing itemView; it does not inflate the layout again.
        val row = RvVrBinding.bind(holder.itemView)
        item.cover?.let { GlideUtil.showCommonPic(context, it, row.ivImgContent) }
        row.tvAudience.text = "${item.statistics?.numBrowse ?: 0}观看"
        row.tvTitle.text = item.title
    }
}
