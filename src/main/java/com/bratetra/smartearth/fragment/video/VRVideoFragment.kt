package com.bratetra.smartearth.fragment.video

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.video.ExoVRPlayActivity
import com.bratetra.smartearth.adapter.find.HotVRVideoListAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.databinding.FragmentVrVideoBinding
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.viewmodel.HotViewModel

/**
 * The panoramic-video tab of the find page: the hot data's panoramic videos; a tap plays one with
 * its detail (counts, like, comments, report).
 */
class VRVideoFragment : BaseVMRefreshFragment<FragmentVrVideoBinding>(R.layout.fragment_vr_video) {

    private val viewModel: HotViewModel by viewModels()

    override fun initView() {
        adapter = HotVRVideoListAdapter()
        recyclerView = binding.recyclerview
        smartRefreshLayout = binding.smartRefreshLayout
        // The adapter, list and refresh layout are set before the base initView runs.
        super.initView()
        // The hot data holds one page of panoramic videos, so there is no next page to load.
        smartRefreshLayout.setEnableLoadMore(false)
        adapter.setEmptyView(R.layout.empty_no_videos)
        // Items are the panoramic videos set in startObserve; a tap while the fragment has no
        // context is ignored.
        adapter.setOnItemClickListener { adapter, _, position ->
            context?.let { ExoVRPlayActivity.start(it, adapter.data[position] as ContentDetailVO) }
        }
    }

    override fun initRecyclerView() {
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = adapter
    }

    override fun refresh() {
        viewModel.getFindData()
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) {
            // The refresh indicator stops on every state, error or success.
            smartRefreshLayout.finishRefresh()
            // After an error the list is still replaced; a missing page gives an empty list and so
            // the empty view.
            it.errorMsg?.let { msg -> ToastUtils2.show(msg) }
            (adapter as HotVRVideoListAdapter).setList(it.successData?.panoramicPage?.items)
        }
    }
}
