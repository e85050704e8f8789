/*
 * Searches by keyword for contents, special subjects and topics, lists the mixed results and opens
 * the page that suits each one. A keyboard submit or a tap on the search label sends the trimmed
 * text to HotViewModel.findSearch. startObserve replaces the list with each result the view model
 * posts. A result's unitType picks both its label in the row and the screen it opens.
 */
package com.bratetra.smartearth.activity.search

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.databinding.ActivitySearchBinding
import com.bratetra.smartearth.tiktok.VideoPlayActivity
import com.bratetra.smartearth.util.ActivityLauncher
import com.bratetra.smartearth.viewmodel.HotViewModel

/**
 * 发现页搜索：按关键字搜内容、专题和话题，点击结果打开对应页面。
 */
class FindSearchActivity : BaseVMActivity() {
    private val binding by binding<ActivitySearchBinding>(R.layout.activity_search)
    private val viewModel by viewModels<HotViewModel>()
    private val adapter = ResultAdapter()

    override fun initView() {
        // The help panel of the shared search layout is hidden for good, so the results area shows
        // from the start.
        binding.layoutSearchHelp.visibility = View.GONE
        binding.rvSearchResult.visibility = View.VISIBLE
        binding.llLeft.setOnClickListener { finish() }
        binding.tvCancel.setOnClickListener { finish() }
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = adapter
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.queryHint = getString(R.string.lay_search_hint)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search(query)
                return true
            }

            // Returning false leaves text changes to the search view's default handling; nothing
            // is searched while the user types.
            override fun onQueryTextChange(newText: String?) = false
        })
        binding.tvSearch.setOnClickListener { search(binding.searchView.query?.toString()) }
        adapter.setOnItemClickListener { _, _, position -> open(adapter.data[position]) }
    }

    private fun search(query: String?) {
        val q = query?.trim()
        // Blank or whitespace-only input is ignored, so "  " sends no request.
        if (!q.isNullOrEmpty()) viewModel.findSearch(q)
    }

    private fun open(unit: ContentUnitDetailVO) {
        // Type 2 opens a special topic, 3 a topic detail and 18 the video player; any other type,
        // including 19, opens as an article.
        when (unit.unitType) {
            2 -> unit.subject?.let {
                val title = it.title ?: ""
                // A subject without an id opens nothing, because return leaves open. The series
                // name falls back to the title, so a subject titled A with no series passes A
                // twice.
                SpecialTopicActivity.launch(this, it.id ?: return, title, it.series?.name ?: title)
            }
            // A topic with a null id still launches, with a null topicId extra.
            3 -> ActivityLauncher.launch(Intent(this, TopicDetailActivity::class.java).putExtra("topicId", unit.topic?.id))
            18 -> unit.content?.contentId?.let { VideoPlayActivity.launch(this, it) }
            else -> unit.content?.let { ArticleDetailActivity.start(this, it, "") }
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        viewModel.data.observe(this) { adapter.setList(it) }
    }

    private class ResultAdapter :
        BaseQuickAdapter<ContentUnitDetailVO, BaseViewHolder>(R.layout.rv_search_result_find) {
        override fun convert(holder: BaseViewHolder, item: ContentUnitDetailVO) {
            holder.setText(
                R.id.tv_type, when (item.unitType) {
                    2 -> R.string.find_search_subject
                    3 -> R.string.find_search_topic
                    18 -> R.string.find_search_video
                    19 -> R.string.find_search_vr
                    else -> R.string.find_search_content
                }
            )
            // The name is the first non-null of the subject, topic and content titles, whatever
            // the unitType.
            holder.setText(R.id.tv_name, item.subject?.title ?: item.topic?.title ?: item.content?.title)
        }
    }
}
