/*
 * Lists search results with a type label and a title whose keyword matches are coloured. The
 * keyword is stored in the adapter and applied by the top-level markKeyword, which
 * SearchResultTopicListAdapter also uses. Any type other than image-text or video is labelled as
 * an article.
 */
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

    /**
     * This affects only rows bound afterwards.
     */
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
        holder.setText(R.id.tv_name, markKeyword(item.title, keyword))
    }
}

/**
 * The title with each occurrence of the keyword in blue.
 */
fun markKeyword(title: String?, keyword: String?): CharSequence {
    val text = SpannableString(title ?: "")
    if (!keyword.isNullOrEmpty()) {
        // Matching is case-sensitive. For example, title "a-ab-ab" with keyword "ab" marks
        // characters 2 to 4 and 5 to 7.
        var start = text.indexOf(keyword)
        while (start >= 0) {
            text.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF2E6BE6")),
                start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Each search resumes at the end of the previous match, so matches never overlap: in
            // "aaa" with "aa", only the first two characters are marked.
            start = text.indexOf(keyword, start + keyword.length)
        }
    }
    return text
}
