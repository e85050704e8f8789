package com.bratetra.smartearth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R

/**
 * The search history chips; each row is one earlier search text.
 */
class SearchHistoryAdapter(list: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_search_history, list.toMutableList()) {

    /**
     * toMutableList gives the adapter its own list, so edits through the adapter leave the
     * caller's list unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_history, item)
    }
}
