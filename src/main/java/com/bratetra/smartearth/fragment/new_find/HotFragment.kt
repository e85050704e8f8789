/*
 * Shows a discovery feed made of a banner header, a topic card and a two-column grid of short
 * videos, all filled from HotViewModel. initView builds the adapters and wraps the root view in a
 * load-state service whose retry callback asks for data again. initData marks the view as ready,
 * draws the avatar and makes the first request. startObserve then moves each UI state into the
 * load-state service and, when there is data, into the adapters. setAvatar may arrive before the
 * view is ready, so the URL is stored and drawn once initData has run.
 */
package com.bratetra.smartearth.fragment.new_find

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.activity.find.MiniVideoActivity
import com.bratetra.smartearth.activity.search.FindSearchActivity
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.activity.topic.TopicListActivity
import com.bratetra.smartearth.adapter.find.HotBannerAdapter
import com.bratetra.smartearth.adapter.find.HotTalkAdapter
import com.bratetra.smartearth.adapter.video.HotVideoListAdapter as MiniVideoListAdapter
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.bean.find.HotDataBean
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.databinding.FragmentHotBinding
import com.bratetra.smartearth.tiktok.VideoPlayActivity
import com.bratetra.smartearth.viewmodel.HotViewModel
import com.youth.banner.indicator.CircleIndicator
import com.bratetra.smartearth.util.register
import com.bratetra.smartearth.util.showEmpty
import com.bratetra.smartearth.util.showError
import com.bratetra.smartearth.util.showLoading
import com.bratetra.smartearth.util.CacheHelper
import com.bratetra.smartearth.util.ImageLoader
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.ActivityLauncher

class HotFragment : BaseVMFragment<FragmentHotBinding>(R.layout.fragment_hot), View.OnClickListener {
    private val viewModel: HotViewModel by viewModels()
    private lateinit var loadSir: LoadService<Any>
    private lateinit var bannerAdapter: HotBannerAdapter
    private lateinit var talkAdapter: HotTalkAdapter
    private lateinit var hotListAdapter: MiniVideoListAdapter
    private var avatarUrl: String = ""

    /**
     * Keeps setAvatar from touching binding before initData has run; it is set to true once and
     * never reset.
     */
    private var viewCreated = false

    override fun initView() {
        context?.let { ImageLoader.loadResource(it, R.mipmap.unlogin, binding.ivAvatar, 15, 15, 15, 15) }
        // The lambda is the retry callback for the error and empty views: it shows loading again
        // and makes a new request, whose result comes back through startObserve.
        loadSir = binding.rootView.register {
            showLoading(loadSir)
            viewModel.getFindData()
        }
        initRecycleView()
        initListener()
    }

    override fun initData() {
        viewCreated = true
        setAvatarImg()
        viewModel.getFindData()
    }

    override fun startObserve() {
        // The checks run in order and a later one can override an earlier one. For example, a
        // state with showLoading false, successData null and an errorMsg first shows success, then
        // the empty view, and finally the error view plus a toast, so the error view is what stays
        // on screen.
        viewModel.uiState.observe(this) {
            if (!it.showLoading) {
                loadSir.showSuccess()
            }
            if (it.successData != null) {
                val data = it.successData as HotDataBean
                successData(data)
            } else {
                showEmpty(loadSir)
            }
            if (it.errorMsg != null) {
                showError(loadSir)
                ToastUtils2.show(it.errorMsg!!)
            }
        }
    }

    /**
     * Each section of the bean is optional. A missing section leaves its adapter or view exactly
     * as it was, so old content stays until a response that contains that section arrives.
     */
    private fun successData(bean: HotDataBean) {
        val list = mutableListOf<HotDataBean>()
        bean.panoramicPage?.let {
            val tvBean = HotDataBean(3)
            tvBean.panoramicPage = it
            list.add(tvBean)
        }
        bean.smallVideoPage?.let {
            hotListAdapter.setList(it.items)
        }
        bean.subjectPage?.let {
            val oneBean = HotDataBean(4)
            oneBean.subjectPage = it
            list.add(oneBean)
        }
        bean.topicPage?.let {
            // The topic items are written to the cache as Gson JSON under the "topicData" key. If
            // the fragment has no context, the cache write is skipped but the adapter below is
            // still filled.
            val items: String = Gson().toJson(it.items)
            // Replace the locally cached topic list
            val cacheHelper = context?.let { context -> CacheHelper(context, "topicData") }
            cacheHelper?.clear()
            cacheHelper?.put("topicData", items)
            talkAdapter.setList(it.items)
            // The topic card becomes visible only once a response carries topicPage, and nothing
            // here hides it again.
            binding.header.layoutTopic.cvTopic.visibility = View.VISIBLE
        }
        bean.banners?.let { bannerAdapter.setData(it) }
    }

    private fun setAvatarImg() {
        // An empty URL falls back to the bundled unlogin image. Any other value is loaded from the
        // network with the same corner arguments.
        if (avatarUrl.isEmpty()) {
            context?.let {
                ImageLoader.loadResource(
                    it,
                    R.mipmap.unlogin,
                    binding.ivAvatar,
                    15,
                    15,
                    15,
                    15
                )
            }
        } else {
            context?.let { ImageLoader.loadUrl(it, avatarUrl, binding.ivAvatar, 15, 15, 15, 15) }
        }
    }


    private fun initRecycleView() {
        // The empty view is inflated without a parent and shown by the video adapter when its list
        // is empty; tapping it opens MiniVideoActivity.
        val empty = layoutInflater.inflate(R.layout.empty_no_videos, null)
        empty.setOnClickListener {
            ActivityLauncher.launch(MiniVideoActivity::class.java)
        }
        hotListAdapter = MiniVideoListAdapter()
        binding.recyclerview.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.adapter = hotListAdapter
        hotListAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as ContentDetailVO
            context?.let { VideoPlayActivity.launch(it, itemBean.contentId) }
        }
        // Registers the ll_topic child view so that taps on it reach the child listener below and
        // not the item listener. The child listener opens the video's first topic, and when topics
        // is null the detail screen opens with no topicId.
        hotListAdapter.addChildClickViewIds(R.id.ll_topic)
        hotListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as ContentDetailVO
            val intent = Intent(context, TopicDetailActivity::class.java)
            itemBean.topics?.get(0)?.let { intent.putExtra("topicId", it.id) }
            ActivityLauncher.launch(intent)
        }
        hotListAdapter.setEmptyView(empty)

        talkAdapter = HotTalkAdapter()
        binding.header.layoutTopic.rvTopic.layoutManager = LinearLayoutManager(context)
        binding.header.layoutTopic.rvTopic.adapter = talkAdapter
        // The fragment itself handles this click, and onClick matches it by the R.id.ll_topic id.
        binding.header.layoutTopic.llTopic.setOnClickListener(this)
        talkAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as TopicVTO
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra("topicId", itemBean.id)
            ActivityLauncher.launch(intent)
        }

        setBanner()
    }

    private fun setBanner(){
        // The banner starts with one placeholder item so the adapter has something to show before
        // any data arrives. successData later swaps in the real banners through setData.
        val list = mutableListOf<BannerBean>()
        val bean= BannerBean()
        bean.coverUrl=""
        list.add(bean)
        bannerAdapter = HotBannerAdapter(context!!,list)
        binding.header.banner.setAdapter(bannerAdapter)
        binding.header.banner.addBannerLifecycleObserver(activity)
        binding.header.banner.setIndicator(CircleIndicator(activity))
        binding.header.banner.setIndicatorGravity(1)
        binding.header.banner.setIndicatorSelectedColorRes(R.color.white)
        binding.header.banner.setIndicatorNormalColorRes(R.color.color_99FFFFFF)
        bannerAdapter.setOnBannerListener { data, position ->
            context?.let { context ->
                val bannerBean = data as BannerBean
                val source = bannerBean.source
                // Only banners with sourceType 3 navigate. For example, source "42" opens
                // TopicDetailActivity with topicId 42L, and a tap on any other type does nothing.
                if (source != null && bannerBean.sourceType == 3) {
                    val intent = Intent(context, TopicDetailActivity::class.java)
                    intent.putExtra("topicId", source.toLong())
                    ActivityLauncher.launch(intent)
                }
            }
        }
    }

    private fun initListener() {
        binding.ivAvatar.setOnClickListener(this)
        binding.llSearchLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_topic -> {
                ActivityLauncher.launch(TopicListActivity::class.java)
            }
            R.id.iv_avatar -> {
                context?.let {
                    // Assumes the hosting context is MainActivity and asks it to open its drawer.
                    val activity = it as MainActivity
                    activity.openDrawer()
                }
            }
            R.id.ll_search_layout -> {
                ActivityLauncher.launch(FindSearchActivity::class.java)
            }
        }
    }

    /**
     * Entry point for the host to push the user's avatar. Before initData has run the URL is only
     * stored, and setAvatarImg picks it up later.
     */
    fun setAvatar(url: String) {
        avatarUrl = url
        if (viewCreated) {
            setAvatarImg()
        }
    }
}
