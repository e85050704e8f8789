/*
 * Builds the discovery tab: a banner header above a mixed list whose rows come partly from
 * FindViewModel and partly from values fixed in this class. initData requests the server data and
 * fills the four top entries. initView must inflate the header before the list is set up, because
 * the adapter attaches headView and setBanner configures banner. When data arrives through
 * startObserve, solve assembles three rows and hands them to the adapter.
 */
package com.bratetra.smartearth.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.CommonWebViewActivity
import com.bratetra.smartearth.activity.WonderfulActivityActivity
import com.bratetra.smartearth.adapter.find.FindBannerAdapter
import com.bratetra.smartearth.adapter.find.FindDataAdapter
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.bean.mine.MineItemBean
import com.bratetra.smartearth.databinding.FragmentFindBinding
import com.bratetra.smartearth.util.DateUtils
import com.bratetra.smartearth.view.RectangleIndicator
import com.bratetra.smartearth.viewmodel.FindViewModel
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import java.util.Date

/**
 * 发现
 */
class FindFragment : BaseVMFragment<FragmentFindBinding>(R.layout.fragment_find) {

    /**
     * Its getFindData result is delivered through the data LiveData observed in startObserve.
     */
    private val viewModel: FindViewModel by viewModels()
    private lateinit var headView: View
    private lateinit var banner: Banner<*, *>
    private lateinit var indicator: RectangleIndicator
    /**
     * Filled by initData and attached to the first row in solve; each initData call appends four
     * more entries.
     */
    private val topDatas = ArrayList<MineItemBean>()
    private lateinit var findDataListAdapter: FindDataAdapter

    override fun initData() {
        viewModel.getFindData()
        val item1 = MineItemBean(5)
        item1.typeName = "实时计算"
        val item2 = MineItemBean(5)
        item2.typeName = "数据生产"
        val item3 = MineItemBean(5)
        item3.typeName = "智能解译"
        val item4 = MineItemBean(5)
        item4.typeName = "无人机"
        topDatas.add(item1)
        topDatas.add(item2)
        topDatas.add(item3)
        topDatas.add(item4)
    }

    override fun initView() {
        // The order matters: initRecycleView adds headView as the adapter header and setBanner
        // uses banner, both of which initHeader creates.
        initHeader()
        initRecycleView()
    }

    private fun initHeader() {
        headView = LayoutInflater.from(context).inflate(R.layout.banner_layout, null, false)
        banner = headView.findViewById(R.id.banner)
        indicator = headView.findViewById(R.id.indicator)
    }

    private fun initRecycleView() {
        findDataListAdapter = FindDataAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        binding.recyclerview.adapter = findDataListAdapter
        findDataListAdapter.setOnItemClickListener { _, _, _ ->
        }
        // Clears any earlier header so that repeated setup leaves exactly one banner header.
        if (findDataListAdapter.headerLayoutCount > 0) {
            findDataListAdapter.removeAllHeaderView()
        }
        findDataListAdapter.addHeaderView(headView)
        findDataListAdapter.addChildClickViewIds(R.id.tv_all)
        // Only the "all" button of a row reacts: position 1 opens the data-service web page,
        // position 2 opens WonderfulActivityActivity, and any other position does nothing.
        findDataListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_all -> {
                    if (position == 1) {
                        activity?.let {
                            CommonWebViewActivity.launch(
                                it,
                                0,
                                "https://portal.example/dataservice/index.html",
                                "发现"
                            )
                        }
                    } else if (position == 2) {
                        context?.let {
                            WonderfulActivityActivity.launch(it)
                        }
                    }
                }
            }
        }
        setBanner()
    }


    override fun startObserve() {
        viewModel.data.observe(
            this,
            { data ->
                data?.let {
                    // Null emissions are skipped, so the list keeps its last content.
                    solve(data)
                }
            }
        )
        viewModel.error.observe(this, { })
    }

    /**
     * Expects at least two items in data. It produces three rows: data[0] as type 4 carrying
     * topDatas, data[1] as type 1, and a type 3 block of two fixed events.
     */
    private fun solve(data: List<BannerBean>) {
        val find = arrayListOf<BannerBean>()
        for (i in 0..1) {
            when (i) {
                0 -> {
                    data[0].itemType = 4
                    data[0].topDatas = topDatas
                    find.add(data[0])
                }
                1 -> {
                    data[1].itemType = 1
                    // The second row's children are the whole received list, including data[0] and
                    // data[1] themselves.
                    data[1].datas = data as MutableList<BannerBean>
                    find.add(data[1])
                }
            }
        }
        // One shared timestamp, so both countdowns are measured from the same moment.
        val currentTime = Date(System.currentTimeMillis())
        val hotItem = BannerBean(3)
        val hotItemChildren = arrayListOf<BannerBean>()

        val periodBean = BannerBean(3)
        periodBean.time = "2021-7-19 至 2021-8-5"
        periodBean.mainTitle = "第四届 “星海杯” PIE遥感图像处理软件二次开发大赛"
        periodBean.timeSpace =
            DateUtils.getGapCount(currentTime, DateUtils.getDateFromStr("2021-08-05 23:59:59"))

        val lectureBean = BannerBean(3)
        lectureBean.time = "2021-4-1 至 2021-6-30"
        lectureBean.mainTitle = "第四届遥感技术应用论坛"
        lectureBean.timeSpace =
            DateUtils.getGapCount(currentTime, DateUtils.getDateFromStr("2021-06-30 23:59:59"))

        // Insertion order sets display order, so the lecture appears before the contest.
        hotItemChildren.add(lectureBean)
        hotItemChildren.add(periodBean)

        hotItem.datas = hotItemChildren
        find.add(hotItem)
        findDataListAdapter.setList(find)
    }

    /**
     * Fills the banner with three BannerBean(-1) pages, which matches the positions 0 to 2 handled
     * by the click listener below.
     */
    private fun setBanner() {
        val bannerDatas: MutableList<BannerBean> = ArrayList()
        val bean1 = BannerBean(-1)
        bannerDatas.add(bean1)
        val bean2 = BannerBean(-1)
        bannerDatas.add(bean2)
        val bean3 = BannerBean(-1)
        bannerDatas.add(bean3)
        // Throws if the fragment is not attached to a context.
        bannerAdapter = FindBannerAdapter(context!!, bannerDatas)
        @Suppress("UNCHECKED_CAST")
        (banner as Banner<BannerBean, FindBannerAdapter>).setAdapter(bannerAdapter)
        // Ties the banner to the host activity's lifecycle rather than to the fragment's.
        banner.addBannerLifecycleObserver(activity as LifecycleOwner?)
        // The false argument keeps the indicator as the separate view from the header layout
        // instead of adding it inside the banner.
        banner.setIndicator(indicator, false)
        // The dp values are converted to pixels, so the selected dot is wider (17dp) than the
        // normal ones (8dp).
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(17f).toInt())
        banner.setIndicatorNormalWidth(BannerUtils.dp2px(8f).toInt())
        banner.setIndicatorSpace(BannerUtils.dp2px(8f).toInt())
        banner.setIndicatorRadius(BannerUtils.dp2px(4f).toInt())
        // Each page opens its own web page with a matching title; a position outside 0 to 2 is
        // ignored.
        bannerAdapter.setOnBannerListener(OnBannerListener { _, position ->
            when (position) {
                0 -> {
                    context?.let {
                        CommonWebViewActivity.launch(
                            it, 0,
                            "https://portal.example/statics/banner/start.html", "PIE-Engine Studio"
                        )
                    }
                }
                1 -> {
                    context?.let {
                        CommonWebViewActivity.launch(
                            it, 0,
                            "https://portal.example/statics/banner/match.html", "开发大赛"
                        )
                    }
                }
                2 -> {
                    context?.let {
                        CommonWebViewActivity.launch(
                            it, 0,
                            "https://portal.example/statics/banner/forum.html", "遥感论坛"
                        )
                    }
                }
            }
        })
    }

    /**
     * Assigned only in setBanner; any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerAdapter: FindBannerAdapter

}
