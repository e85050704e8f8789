package com.bratetra.smartearth.adapter.search

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.IndustryItem

/**
 * Search results: the kind of content and its title, with the searched keyword marked in the
 * title.
 */
class SearchResultListAdapter :
    BaseQuickAdapter<IndustryItem, BaseViewHolder>(R.layout.rv_search_result_find) {

    private var keyword: String? = null

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    override fun convert(holder: BaseViewHolder, item: IndustryItem) {
        holder.setText(
            R.id.tv_type, when (item.type) {
                IndustryItem.IMAGE_TEXT -> R.string.search_type_image_text
                IndustryItem.VIDEO -> R.string.search_type_video
                else -> R.string.search_type_article
            }
        )
        val title = item.title ?: ""
        val text = SpannableString(title)
        val key = keyword
        if (!key.isNullOrEmpty()) {
            var start = title.indexOf(key)
            while (start >= 0) {
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF2E6BE6")),
                    start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = title.indexOf(key, start + key.length)
            }
        }
        holder.setText(R.id.tv_name, text)
    }
}
