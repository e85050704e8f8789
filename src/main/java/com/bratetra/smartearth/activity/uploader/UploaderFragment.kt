/*
 * Pages through one uploader's contents for a tab. A refresh fetches page 1 and a load-more
 * fetches the page after pageNum, both through UpLoaderVM.fetchContent2 with the type and capId
 * arguments. The observer uses pageNum to tell a refresh from a load-more, then either replaces or
 * appends the items. It stops load-more once a page reports lastPage.
 */
package com.bratetra.smartearth.activity.uploader

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.adapter.industry_info.IndustryListAdapter
import com.bratetra.smartearth.base.BaseBindingRecyclerFragment
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.viewmodel.UpLoaderVM

/**
 * One tab of an uploader's page: the account's contents of one type (null for all), page by page.
 */
class UploaderFragment : BaseBindingRecyclerFragment<IndustryItem>() {
    companion object {
        /**
         * Creating the fragment through newInstance keeps capId and type in the arguments, so they
         * survive recreation.
         */
        fun newInstance(capId: String, type: String?) = UploaderFragment().apply {
            arguments = Bundle().apply {
                putString("capId", capId)
                putString("type", type)
            }
        }
    }

    private val vm by viewModels<UpLoaderVM>()
    private var pageNum = 1

    override fun initView() {
        super.initView()
        adapter = IndustryListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            context?.let { ArticleDetailActivity.launch(it, adapter.getItem(position), "") }
        }
        recyclerView.adapter = adapter
    }

    override fun onRefresh() {
        fetch(1)
    }

    override fun onLoadMore() {
        fetch(pageNum + 1)
    }

    private fun fetch(page: Int) {
        // pageNum is set when the request goes out, so the observer knows which kind of response
        // arrives.
        pageNum = page
        // A missing capId is sent as an empty string.
        vm.fetchContent2(arguments?.getString("type"), arguments?.getString("capId") ?: "", page)
    }

    override fun initData() {
        // autoRefresh triggers onRefresh, which loads page 1.
        smartRefreshLayout.autoRefresh()
    }

    override fun startObserve() {
        vm.content.observe(viewLifecycleOwner, Observer {
            val page = it?.data
            if (pageNum == 1) {
                smartRefreshLayout.finishRefresh()
                adapter.setList(page?.items)
            } else {
                smartRefreshLayout.finishLoadMore()
                page?.items?.let { items -> adapter.addData(items) }
            }
            // A null page leaves load-more enabled.
            if (page?.lastPage == true) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
    }
}
