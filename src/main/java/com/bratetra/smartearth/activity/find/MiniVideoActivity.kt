/*
 * Lists short videos of category 18 in a two-column grid and opens the player for a tapped one.
 * initData asks the view model for the first 20 items. startObserve puts each successful result
 * into the adapter and shows any error message as a toast. The grid view is built in code and
 * added below the title bar.
 */
package com.bratetra.smartearth.activity.find

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.video.MiniVideoListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.databinding.ActivityMiniVideoBinding
import com.bratetra.smartearth.tiktok.VideoPlayActivity
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.viewmodel.video.VideoDetailViewModel

/**
 * 小视频：短视频（分类 18）两列排列，点击播放。
 */
class MiniVideoActivity : BaseVMActivity() {
    private val binding by binding<ActivityMiniVideoBinding>(R.layout.activity_mini_video)
    private val viewModel by viewModels<VideoDetailViewModel>()
    private val adapter = MiniVideoListAdapter()

    override fun initView() {
        binding.titleBar.tvTitle.setText(R.string.mini_video_title)
        binding.titleBar.llLeft.setOnClickListener { finish() }
        // The grid is created here and added to the root LinearLayout with height 0 and weight 1,
        // so it fills the space the title bar leaves.
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter
        (binding.root as LinearLayout).addView(
            recyclerView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        adapter.setOnItemClickListener { _, _, position ->
            VideoPlayActivity.launch(this, adapter.data[position].contentId)
        }
    }

    override fun initData() {
        // Only page 1 with a page size of 20 is requested, and there is no load-more, so later
        // items are never fetched.
        viewModel.getVideoList(CommonRequestBody().apply {
            categoryType = 18
            pn = 1
            ps = 20
        })
    }

    override fun startObserve() {
        viewModel.listUiState.observe(this) {
            // setList replaces the whole list; a state with neither data nor an error changes
            // nothing.
            it.successData?.items?.let { items -> adapter.setList(items) }
            it.errorMsg?.let { msg -> ToastUtils2.show(msg) }
        }
    }
}
