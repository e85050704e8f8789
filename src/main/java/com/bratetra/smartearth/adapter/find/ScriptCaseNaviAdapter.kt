package com.bratetra.smartearth.adapter.find

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.ScriptCaseBean

/**
 * The short preview of script cases on the studio's intro tab: name and summary of each.
 */
class ScriptCaseNaviAdapter : BaseQuickAdapter<ScriptCaseBean, BaseViewHolder>(R.layout.item_script_case_navi) {

    override fun convert(holder: BaseViewHolder, item: ScriptCaseBean) {
        // Only name and summary are shown; images, author and time are left out of this preview.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvDesc, item.description)
    }
}
