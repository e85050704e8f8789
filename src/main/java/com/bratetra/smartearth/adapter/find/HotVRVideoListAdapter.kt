package com.bratetra.smartearth.adapter.find

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.util.GlideUtil

/**
 * VR videos of the hot page as cover cards with their title and views.
 */
class HotVRVideoListAdapter : BaseQuickAdapter<ContentDetailVO, BaseViewHolder>(R.layout.rv_vr) {

    override fun convert(holder: BaseViewHolder, item: ContentDetailVO) {
        item.cover?.let { GlideUtil.showCommonPic(context, it, holder.getView(R.id.iv_img_content)) }
        holder.setText(R.id.tv_audience, "${item.statistics?.numBrowse ?: 0}观看")
        holder.setText(R.id.tv_title, item.title)
    }
}
