/*
 * Displays the fragment_guide_2 layout through its view binding; initView, initData and
 * startObserve are all empty, so it adds no behaviour.
 */
package com.bratetra.smartearth.fragment.guide

import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.databinding.FragmentGuide2Binding

class GuideSecondFragment : BaseVMFragment<FragmentGuide2Binding>(R.layout.fragment_guide_2) {

    override fun initView() {
    }

    override fun initData() {

    }

    override fun startObserve() {
    }

}
