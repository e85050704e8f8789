/*
 * Runs a search screen: a keyword submission is passed both to the result adapter and to SearchVM,
 * and each result page the view model emits hides the help view, shows the result list and refills
 * it. The layout's search box, history, help panel and result list are handed to the base class's
 * bind methods. Tapping a result opens ArticleDetailActivity.
 */
package com.bratetra.smartearth.activity.search

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.adapter.search.SearchResultListAdapter
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.search.SearchResultBean
import com.bratetra.smartearth.databinding.ActivitySearchBinding
import com.bratetra.smartearth.listener.SearchItemClickListener
import com.bratetra.smartearth.viewmodel.search.SearchVM

class SearchActivity : BaseSearchActivity(), SearchItemClickListener {

    /**
     * The first access inflates activity_search and installs it as the content view. Setting
     * lifecycleOwner lets LiveData bound in the layout stop updating while the activity is
     * inactive.
     */
    private val binding: ActivitySearchBinding by lazy {
        DataBindingUtil.setContentView<ActivitySearchBinding>(this, R.layout.activity_search).apply {
            lifecycleOwner = this@SearchActivity
        }
    }
    private val viewModel by viewModels<SearchVM>()


    companion object Launcher {
        // The caller's tag goes into the Intent under the extra key "from".
        fun launch(context: Context, from: String) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.rvSearchResult.layoutManager = LinearLayoutManager(activityContext)
        // The adapter is registered before super.initView() runs, and the click listener and the
        // RecyclerView below both fetch that same instance through getResultAdapter().
        setResultAdapter(SearchResultListAdapter())
        super.initView()
        getResultAdapter()!!.setOnItemClickListener { adapter, view, position ->
            val item = getResultAdapter()!!
                .getItem(position) as ContentDetailVO
            ArticleDetailActivity.launch(view.context, item, "")
        }
        binding.rvSearchResult.adapter = getResultAdapter()
    }

    override fun cancelRequests() {
        viewModel.cancel()
    }

    override fun onFlowTagClick(tag: String) {
        getFlowTagView()?.text = tag
    }

    override fun onSearchSubmit(keyword: String) {
        (getResultAdapter() as SearchResultListAdapter).setKeyword(keyword)
        viewModel.getSearchResult(keyword)
    }

    override fun initListeners() {
        bindSearchView(binding.searchView)

        bindHistoryDelete(binding.layoutSearchHistory.llDel)

        bindSearchHelp(binding.layoutSearchHelp)

        bindResultList(binding.rvSearchResult)

        bindHistoryList(binding.layoutSearchHistory.rv)

        super.initListeners()

        binding.llLeft.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener {
            viewModel.getSearchResult(getSearchKeyword())
        }
    }

    override fun observeData() {
        // Each emission replaces the whole list rather than appending to it.
        viewModel.data.observe(this) {
            getSearchHelpView().visibility = View.GONE
            getResultListView().visibility = View.VISIBLE
            // Replace the result list with the items of the returned page
            (getResultAdapter()!! as SearchResultListAdapter).setList(it?.data?.items)
        }
    }

    override fun onResultClick(item: SearchResultBean) {

    }

    override fun initSearchResult() {

    }

}
