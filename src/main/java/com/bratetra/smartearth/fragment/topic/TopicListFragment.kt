/*
 * Shows a paged list of topics. A pull-to-refresh asks the view model for the first page and a
 * load-more asks for the next one. The fragment then reacts to the view model's live data: lists
 * end the pending refresh or load-more, errors switch to the error state, and a true finish flag
 * stops further paging. The observers use loadSir and adapter, which are lateinit and set in
 * initView, so initView must run before any result arrives. Tapping an item opens its detail
 * screen.
 */
package com.bratetra.smartearth.fragment.topic

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.adapter.topic_new.TopicListAdapter
import com.bratetra.smartearth.base.BaseCommonVMFragment
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.databinding.FragmentTopicListBinding
import com.bratetra.smartearth.viewmodel.topic.TopicViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.smartearth.util.EmptyViewUtil
import com.bratetra.smartearth.util.LoadSirUtils

/**
 * isFollow is sent unchanged with every page request.
 */
class TopicListFragment(var isFollow: Boolean) : BaseCommonVMFragment<FragmentTopicListBinding>(R.layout.fragment_topic_list) {
    private val viewModel by viewModels<TopicViewModel>()
    private lateinit var loadSir: LoadService<Any>
    private lateinit var adapter:TopicListAdapter

    override fun initData() {
        refresh()
    }

    override fun initView() {
        // The lambda is the reload action: it shows the loading state and asks for the first page
        // again.
        loadSir=LoadSirUtils.bind(mBinding.refreshLayout.smartRefreshLayout) {
            LoadSirUtils.showLoading(loadSir)
            refresh()
            }
            initRefreshView()

    }

    override fun startObserve() {
        viewModel.topicList.observe(this) {
            loadSir.showSuccess()
            // isFirstPage is read from the view model when each list is delivered,
            // not when it was requested.
            if (viewModel.isFirstPage) {
                mBinding.refreshLayout.smartRefreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.smartRefreshLayout.finishLoadMore()
            }
            // setList replaces the whole adapter contents with the delivered list, on refresh and
            // load-more alike.
            adapter.setList(it)
        }
        viewModel.loadDataError.observe(this) {
            LoadSirUtils.showError(loadSir)
            // Both are finished because the error gives no sign of which request failed.
            mBinding.refreshLayout.smartRefreshLayout.finishRefresh()
            mBinding.refreshLayout.smartRefreshLayout.finishLoadMore()
        }
        viewModel.finishRefreshEvent.observe(this){
            if(it){
                mBinding.refreshLayout.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

    }

    private fun initRefreshView() {
        adapter= TopicListAdapter().apply {
            // The empty view is set only when the fragment has a context and the util returns a
            // view.
            this@TopicListFragment.context?.let { ctx -> EmptyViewUtil.getViewByType(ctx,"topic") }?.let { it1 -> setEmptyView(it1) }
        }
        mBinding.refreshLayout.recyclerview.layoutManager=
                LinearLayoutManager(context)
        mBinding.refreshLayout.recyclerview.adapter=adapter
        mBinding.refreshLayout.smartRefreshLayout.setOnRefreshListener {
            // Load-more is switched on again at each refresh, so paging can start over from the
            // first page.
            mBinding.refreshLayout.smartRefreshLayout.setEnableLoadMore(true)
            refresh()
        }
        mBinding.refreshLayout.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }

        adapter.setOnItemClickListener {adapter,view,position->
            val topicVTO=adapter.data[position] as TopicVTO
            ActivityUtils.startActivity(Intent(context, TopicDetailActivity::class.java).apply {
                putExtra("topicId",topicVTO.id)
            })
        }
    }

    private fun loadMore(){
        viewModel.getTopicList(false,isFollow)
    }
    private fun refresh(){
        viewModel.getTopicList(true,isFollow)

    }

}
