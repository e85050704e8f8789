package com.bratetra.smartearth.fragment.video

import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.databinding.FragmentVrVideoBinding

/**
 * The panoramic-video tab of the find page: its page (fragment_vr_video) holds no list and loads
 * nothing.
 */
class VRVideoFragment : BaseVMFragment<FragmentVrVideoBinding>(R.layout.fragment_vr_video) {
    override fun initData() {}
    override fun initView() {}
    override fun startObserve() {}
}
