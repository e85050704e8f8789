package com.bratetra.smartearth.adapter.topic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R

/**
 * Image row of a cell's image strip: one placeholder image per item.
 */
class SubHorizontalImageAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_sub_image) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        // The Int item is not read; every cell shows the placeholder, so only the list size
        // matters.
        holder.setImageResource(R.id.iv_image, R.mipmap.placeholder)
    }
}
