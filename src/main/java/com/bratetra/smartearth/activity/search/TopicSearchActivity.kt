/*
 * Topic search screen built on BaseSearchActivity: it hands views from the data-bound layout to
 * the base class, lists matching topics and opens a topic's detail screen on tap. Searches call
 * TopicViewModel.requestCount with a page size of 100. Results come back through trainCount, which
 * hides the no-data view, shows the refresh layout and replaces the adapter's list.
 */
package com.bratetra.smartearth.activity.search

import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.adapter.search.SearchResultTopicListAdapter
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.bean.search.SearchResultBean
import com.bratetra.smartearth.databinding.ActivitySearchBinding
import com.bratetra.smartearth.listener.SearchItemClickListener
import com.bratetra.smartearth.util.ActivityLauncher
import com.bratetra.smartearth.viewmodel.topic.TopicViewModel

class TopicSearchActivity : BaseSearchActivity(), SearchItemClickListener {
    /**
     * The first access inflates the layout and sets it as the content view, so whichever method
     * reads binding first installs the layout. The lifecycle owner lets bound LiveData update the
     * views.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivitySearchBinding>(this, R.layout.activity_search)
            .apply {
                lifecycleOwner = this@TopicSearchActivity
            }
    }
    private val viewModel by viewModels<TopicViewModel>()


    override fun initData() {

    }

    override fun initSearchResult() {
        binding.rvSearchResult.layoutManager = LinearLayoutManager(mContext)
        // The adapter is assigned before super.initSearchResult(), so the base call finds
        // resultAdapter already set rather than null.
        resultAdapter = SearchResultTopicListAdapter()
        super.initSearchResult()
        resultAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as TopicVTO
            val intent = Intent(this, TopicDetailActivity::class.java)
            // The detail screen receives the tapped topic's id under the "topicId" extra.
            intent.putExtra("topicId", data.id)
            ActivityLauncher.launch(intent)
        }
        binding.rvSearchResult.adapter = resultAdapter
    }

    override fun resultClickListener(result: SearchResultBean) {
    }

    override fun flowTagClickListener(tag: String) {
        flowTrainTagsId?.text = tag
    }

    override fun searchRequest(query: String) {
        (resultAdapter as SearchResultTopicListAdapter).setKey(query)
        viewModel.requestCount(true, false, query, pageSize = 100)
    }

    override fun initView() {
        // The layout's views are handed to the base initializers before super.initView() runs.
        initSearchView(binding.searchView)
        initDeleteLayout(binding.layoutSearchHistory.llDel)
        initSearchHelpLayout(binding.layoutSearchHelp)
        initSearchResultLayout(binding.rvSearchResult)
        initSearchHistory(binding.layoutSearchHistory.rv)
        super.initView()
        binding.llLeft.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            viewModel.requestCount(true, false, getKey(), 100)
        }
    }

    override fun startObserve() {
        viewModel.trainCount.observe(this) {
            noData.visibility = View.GONE
            refreshLayout.visibility = View.VISIBLE
            (resultAdapter as SearchResultTopicListAdapter).setList(it)
        }
    }
}
