/*
 * Binds each hot subject to a card. The cover is loaded through GlideUtil only when coverUrl is
 * present, and the title is set as is. The read count falls back to 0 when either statistics or
 * readCount is null.
 */
package com.bratetra.smartearth.adapter.find

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.util.GlideUtil

/**
 * Hot subjects as cover cards with their title and read count.
 */
class HotSubjectListAdapter : BaseQuickAdapter<SubjectDetailBean, BaseViewHolder>(R.layout.rv_find_hot_subject) {

    override fun convert(holder: BaseViewHolder, item: SubjectDetailBean) {
        item.coverUrl?.let { GlideUtil.showCommonPic(context, it, holder.getView(R.id.iv_img)) }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_brew_count, "${item.statistics?.readCount ?: 0}浏览")
    }
}
