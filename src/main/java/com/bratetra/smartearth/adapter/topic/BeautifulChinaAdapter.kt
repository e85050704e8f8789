/*
 * Binds each SubjectDetailBean to an rv_beautiful_china row: a cover image with 8-unit rounded
 * corners, a title drawn in a font loaded from assets, and a read count. When the cover or the
 * read count is null, that view is not touched during the bind.
 */
package com.bratetra.smartearth.adapter.topic

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.util.GlideUtil

/**
 * 功能描述:美丽中国适配器
 */

class BeautifulChinaAdapter :
    BaseQuickAdapter<SubjectDetailBean, BaseViewHolder>(R.layout.rv_beautiful_china) {
    override fun convert(holder: BaseViewHolder, item: SubjectDetailBean) {
        item.coverUrl?.let {
            GlideUtil.simpleShowCorner(it, holder.getView(R.id.iv_main), 8)
        }
        // Both typefaces are created from the asset files each time a row is bound; only
        // typefaceHYNS is set on the title view.
        val typefaceHY =
            Typeface.createFromAsset(context.assets, "fonts/思源.otf")
        val typefaceHYNS =
            Typeface.createFromAsset(context.assets, "fonts/胡晓波男神体.otf")
        holder.getView<TextView>(R.id.tv_subject_title).typeface = typefaceHYNS
        holder.setText(R.id.tv_subject_title,item.title)
        // The count is shown as its plain toString form, so a count of 1200 displays as "1200".
        item.statistics?.readCount?.let {
            holder.setText(R.id.tv_see_count,
                it.toString())
        }
    }
}
