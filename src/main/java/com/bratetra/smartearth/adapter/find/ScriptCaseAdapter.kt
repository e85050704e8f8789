/*
 * Binds script cases to list rows. The first URL in imageUrls becomes the cover with all four
 * corners rounded by 4, followed by the name, the description and an info line that joins author
 * and publish time.
 */
package com.bratetra.smartearth.adapter.find

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.ScriptCaseBean
import com.bratetra.smartearth.util.GlideUtil

/**
 * 脚本案例列表: the first image of a case as its cover, its name, summary, author and date.
 */
class ScriptCaseAdapter : BaseQuickAdapter<ScriptCaseBean, BaseViewHolder>(R.layout.item_script_case) {

    override fun convert(holder: BaseViewHolder, item: ScriptCaseBean) {
        item.imageUrls?.firstOrNull()?.let {
            GlideUtil.showCorner(context, it, holder.getView<ImageView>(R.id.ivCover), 4, 4, 4, 4)
        }
        // A missing author or time becomes an empty string, so a case with neither shows only the
        // two separating spaces.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvDesc, item.description)
            .setText(R.id.tvInfo, "${item.scriptAuthor ?: ""}  ${item.publishTime ?: ""}")
    }
}
