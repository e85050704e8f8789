/*
 * Shows each slide page of a class as an image row. The URL is passed through GlideUtil.getLoadUrl
 * and loaded directly with Glide, not through a GlideUtil display helper. Items with a null url
 * are skipped.
 */
package com.bratetra.smartearth.adapter.wisdomclass

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.wisdomclass.ImagePreviewBean
import com.bratetra.smartearth.util.GlideUtil

/**
 * The pages of a class's slides, one picture a row.
 */
class DetailPPTAdapter : BaseQuickAdapter<ImagePreviewBean, BaseViewHolder>(R.layout.rv_wisdom_ppt) {
    override fun convert(holder: BaseViewHolder, item: ImagePreviewBean) {
        item.url?.let {
            Glide.with(context).load(GlideUtil.getLoadUrl(it)).into(holder.getView<ImageView>(R.id.iv_ppt))
        }
    }
}
