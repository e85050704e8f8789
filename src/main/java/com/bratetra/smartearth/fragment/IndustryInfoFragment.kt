/*
 * Shows a refreshable list of industry articles, with an optional header that holds a nested list
 * of top items, both backed by a view model shared across the activity. Tapping a row in either
 * list opens ArticleDetailActivity. The like and keep icons send a toggle request through the view
 * model. When the fave or like result arrives as true, the matching observer flips the local flag
 * and redraws that row. selectPos links a tap to its later result, so the child click handler must
 * set it before the observers read it.
 */
package com.bratetra.smartearth.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.adapter.industry_info.IndustryInfoTopAdapter
import com.bratetra.smartearth.adapter.industry_info.IndustryListAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.databinding.FragmentIndustryInfoBinding
import com.bratetra.smartearth.viewmodel.IndustryInfoViewModel

class IndustryInfoFragment :
    BaseVMRefreshFragment<FragmentIndustryInfoBinding>(R.layout.fragment_industry_info) {

    // 产业资讯-顶部数据
    private lateinit var topAdapter: IndustryInfoTopAdapter
    /**
     * Data index of the row whose child icon was last tapped. The fave and like observers use
     * whatever value it holds when their result arrives.
     */
    private var selectPos: Int = 0
    /**
     * Inflated once in initView and reused, being removed and re-added on every non-empty top list
     * update.
     */
    private var headerView: View? = null

    /**
     * Scoped to the hosting activity, so it and its LiveData outlive this fragment's view.
     */
    private val industryInfoViewModel by activityViewModels<IndustryInfoViewModel>()

    /**
     * Starts the top-list request alongside the first page of the main list.
     */
    override fun initData() {
        industryInfoViewModel.getTop()
        refresh()
    }

    override fun initView() {
        adapter = IndustryListAdapter()
        recyclerView = binding.refreshViewLayout.recyclerview
        smartRefreshLayout = binding.refreshViewLayout.smartRefreshLayout
        super.initView()

        topAdapter = IndustryInfoTopAdapter()

        // Inflated with no parent, so the layout_* attributes on the header's root are not
        // applied.
        headerView = LayoutInflater.from(context).inflate(
            R.layout.rv_industry_info_top, null, false
        )
        headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = topAdapter
        }

        // The nested list has no header, so position indexes topAdapter.data directly.
        topAdapter.setOnItemClickListener { _, _, position ->
            val dataBean = topAdapter.data[position]
            context?.let {
                ArticleDetailActivity.launch(
                    it,
                    dataBean,
                    ""
                )
            }
        }

        // 资讯列表点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val dataBean = adapter.data[position] as IndustryItem
            context?.let {
                ArticleDetailActivity.launch(
                    it,
                    dataBean,
                    ""
                )
            }
        }
        adapter.addChildClickViewIds(R.id.iv_share, R.id.iv_like, R.id.iv_keep, R.id.iv_comment)
        // Position is used as an index into data. adapterNotifyItem adds the header offset back
        // when the row is redrawn.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            selectPos = position
            Log.e("pieplus_selectPos= ", selectPos.toString())
            val selectItem: IndustryItem? = baseQuickAdapter.data[position] as IndustryItem
            val requestBody = CommonRequestBody()
            requestBody.contentId = selectItem?.contentId
            requestBody.contentPlatformType = selectItem?.plaformType
            when (view.id) {
                R.id.iv_like -> {
                    // 点赞/取消点赞
                    onLike(selectItem, requestBody)
                }
                R.id.iv_keep -> {
                    // 收藏/取消收藏
                    onFave(selectItem, requestBody)
                }
                R.id.iv_comment -> {
                    // 进入文章详情
                    context?.let {
                        ArticleDetailActivity.launch(
                            it,
                            selectItem!!,
                            ""
                        )
                    }
                }
            }
        }
    }

    @CheckLogin
    private fun onFave(selectItem: IndustryItem?, requestBody: CommonRequestBody) {
        // Requests the opposite of the current state: faved = true sends positive = false. The
        // local flag only changes once the fave observer sees true.
        requestBody.positive = !selectItem?.action?.faved!!
        industryInfoViewModel.fave(requestBody)
    }

    @CheckLogin
    private fun onLike(selectItem: IndustryItem?, requestBody: CommonRequestBody) {
        // Same toggle as onFave: liked = false sends positive = true.
        requestBody.positive = !selectItem?.action?.liked!!
        industryInfoViewModel.like(requestBody)
    }

    override fun refresh() {
        // true requests the first page again, and false requests the next page.
        industryInfoViewModel.getIndustryInfo(true)
    }

    override fun loadMore() {
        industryInfoViewModel.getIndustryInfo(false)
    }

    override fun startObserve() {
        // Each emission ends whichever indicator the view model flags and replaces the whole list
        // with the emitted data.
        industryInfoViewModel.data.observe(this, Observer { dataResultBean ->
            if (industryInfoViewModel.loadFinish) {
                smartRefreshLayout.finishLoadMore()
            }
            if (industryInfoViewModel.isRefresh) {
                smartRefreshLayout.finishRefresh()
            }
            (adapter as IndustryListAdapter).setList(dataResultBean)
        })
        industryInfoViewModel.topList.observe(this) {
            // A null or empty top list removes the header entirely.
            if (it == null || it.size == 0) {
                adapter.removeAllHeaderView()
            } else {
                topAdapter.setList(it)
                // Any header present is dropped first, so the list keeps one.
                adapter.removeAllHeaderView()
                headerView?.let { view ->
                    adapter.addHeaderView(view)
                }
            }
        }
        // Any error stops both the refresh and load-more indicators, whichever was running.
        industryInfoViewModel.error.observe(this, Observer {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        })
        industryInfoViewModel.fave.observe(this, Observer {
            // The flag is flipped only on a true result, so the row mirrors what the request asked
            // for.
            if (it) {
                (adapter.data[selectPos] as IndustryItem).action?.faved =
                    !(adapter.data[selectPos] as IndustryItem).action?.faved!!
                adapterNotifyItem()
            }
        })
        industryInfoViewModel.like.observe(this, Observer {
            if (it) {
                (adapter.data[selectPos] as IndustryItem).action?.liked =
                    !(adapter.data[selectPos] as IndustryItem).action?.liked!!
                adapterNotifyItem()
            }
        })

    }

    private fun adapterNotifyItem() {
        // A header takes adapter position 0, so with a header data index 3 is redrawn at position
        // 4, and without one at 3.
        if (adapter.headerLayoutCount > 0) {
            adapter.notifyItemChanged(selectPos + 1)
        } else {
            adapter.notifyItemChanged(selectPos)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("industryFragment______", "onDestroyView")
    }


}
