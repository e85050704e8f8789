/*
 * Shows each string item as a circular image through GlideUtil, using the string itself as the
 * image source for the iv_content view.
 */
package com.bratetra.smartearth.adapter.industry_info

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.util.GlideUtil

/**
 * 观点
 */
class IndustryViewListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_industry_view_list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.showCirclePic(context, item, holder.getView<ImageView>(R.id.iv_content),6, false)
    }
}
