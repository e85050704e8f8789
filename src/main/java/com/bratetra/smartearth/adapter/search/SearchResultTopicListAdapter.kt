/*
 * Lists topics found by a search. Every row gets the fixed topic type label, and its title goes
 * through markKeyword with the key given to setKey. A null or empty key leaves titles unmarked.
 */
package com.bratetra.smartearth.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.TopicVTO

/**
 * Topics found by a search: their title, with the searched keyword marked.
 */
class SearchResultTopicListAdapter :
    BaseQuickAdapter<TopicVTO, BaseViewHolder>(R.layout.rv_search_result_find) {

    private var key: String? = null

    fun setKey(key: String?) {
        this.key = key
    }

    override fun convert(holder: BaseViewHolder, item: TopicVTO) {
        holder.setText(R.id.tv_type, R.string.find_search_topic)
        holder.setText(R.id.tv_name, markKeyword(item.title, key))
    }
}
