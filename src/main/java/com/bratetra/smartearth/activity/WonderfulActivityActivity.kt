/*
 * Shows a fixed list of two event entries and opens a matching web page when one is tapped.
 * initView sets up the title bar, creates the list adapter and turns off pull-to-refresh and
 * load-more. initData asks WonderfulViewModel to refresh, builds two BannerBean entries with a
 * date range, a title and a gap computed from the current time, and hands the shared datas list to
 * the adapter. initData uses the adapter that initRecyclerView assigns, so initView must run
 * first.
 */
package com.bratetra.smartearth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.find.FindActivityActivityListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.databinding.ActivityFindActivityBinding
import com.bratetra.smartearth.util.DateUtils
import com.bratetra.smartearth.viewmodel.WonderfulViewModel
import java.util.Date

/**
 * 精彩活动
 */
class WonderfulActivityActivity : BaseVMActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, WonderfulActivityActivity::class.java))
        }
    }

    private lateinit var adapter: FindActivityActivityListAdapter
    /**
     * The binding is tied to the activity_find_activity layout, and its title bar and refresh view
     * are used by the setup methods.
     */
    private val binding by binding<ActivityFindActivityBinding>(R.layout.activity_find_activity)
    private val viewModel: WonderfulViewModel by viewModels()
    /**
     * Backs the adapter, so its order defines the click positions handled in initRecyclerView.
     */
    private val datas = ArrayList<BannerBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "精彩活动"
        binding.titleBar.llLeft.setOnClickListener { onBackPressed() }
        initRecyclerView()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        binding.refreshview.smartRefreshLayout.setEnableRefresh(false)
        binding.refreshview.smartRefreshLayout.setEnableLoadMore(false)
        // Both gestures are disabled just above, so these listeners fire only if refresh or
        // load-more is enabled again.
        binding.refreshview.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.refreshview.smartRefreshLayout.setOnLoadMoreListener { loadMore() }

    }

    private fun loadMore() {
        viewModel.refresh(false)
    }

    private fun initRecyclerView() {
        adapter = FindActivityActivityListAdapter()
        binding.refreshview.recyclerview.adapter = adapter
        binding.refreshview.recyclerview.layoutManager = LinearLayoutManager(this)
        // Positions follow datas as filled in initData: 0 is the forum entry (itemBean1) and 1 is
        // the contest entry (itemBean), so each URL matches its row.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    CommonWebViewActivity.launch(
                        this,
                        0L,
                        "https://apidevplus.example/statics/banner/forum.html",
                        "遥感论坛"
                    )
                }
                1 -> {
                    CommonWebViewActivity.launch(
                        this,
                        0L,
                        "https://apidevplus.example/statics/banner/match.html",
                        "开发大赛"
                    )
                }
            }
        }
    }


    override fun initData() {
        refresh()
        val now = Date(System.currentTimeMillis())

        val itemBean = BannerBean(3).apply {
            time = "2021-7-19 至 2021-8-5"
            mainTitle = "第四届 “示例杯” PIE遥感图像处理软件二次开发大赛"
            // timeSpace comes from DateUtils.getGapCount between now and the last second of the
            // end date, so the whole final day is included.
            timeSpace = DateUtils.getGapCount(now, DateUtils.getDateFromStr("2021-08-05 23:59:59"))
        }
        val itemBean1 = BannerBean(3).apply {
            time = "2021-4-1 至 2021-6-30"
            mainTitle = "第四届遥感技术应用论坛"
            timeSpace = DateUtils.getGapCount(now, DateUtils.getDateFromStr("2021-06-30 23:59:59"))
        }

        // The forum entry is added first so that it sits at position 0, which the click handler
        // maps to the forum page.
        datas.add(itemBean1)
        datas.add(itemBean)
        adapter.setList(datas)
    }

    private fun refresh() {
        viewModel.refresh(true)
    }

    override fun startObserve() {
        viewModel.data.observe(this, Observer {
        })
    }
}
