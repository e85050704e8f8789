/*
 * Displays the fragment_guide_1 layout through its view binding; initView, initData and
 * startObserve are all empty, so it adds no behaviour.
 */
package com.bratetra.smartearth.fragment.guide

import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.databinding.FragmentGuide1Binding

class GuideFirstFragment : BaseVMFragment<FragmentGuide1Binding>(R.layout.fragment_guide_1) {

    override fun initView() {
    }

    override fun initData() {

    }

    override fun startObserve() {
    }

}
