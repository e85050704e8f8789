package com.bratetra.smartearth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The notes of a new version, one row each.
 */
class UpdateAdapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Uses the platform's one-line list row, whose single TextView is text1.
        holder.setText(android.R.id.text1, item)
    }
}
