/*
 * Hosts two video pages in a tabbed pager. onCreate builds the page fragments, and initView adds
 * the matching titles, attaches the pager adapter and then wires the tab strip to the pager. Each
 * tab shows a TabView whose selected look is switched by the tab listener, which also moves the
 * pager to the chosen page. Titles and pages are paired by index, so both lists must be filled in
 * the same order.
 */
package com.bratetra.smartearth.fragment.new_find

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.SearchActivity
import com.bratetra.smartearth.adapter.CustomFragmentPagerAdapter
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.databinding.FragmentNewFindBinding
import com.bratetra.smartearth.fragment.video.MiniVideoFragment
import com.bratetra.smartearth.fragment.video.VRVideoFragment
import com.bratetra.smartearth.listener.CustomViewPageChangeListener
import com.bratetra.smartearth.view.TabView

class FindNewFragment : BaseVMFragment<FragmentNewFindBinding>(R.layout.fragment_new_find) {
    var fragmentList = arrayListOf<Fragment>()
    var tabTitles = arrayListOf<String>()
    override fun initData() {}
    override fun startObserve() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing first keeps the list at exactly two pages if onCreate runs again on the same
        // instance.
        fragmentList.clear()
        fragmentList.add(MiniVideoFragment())
        fragmentList.add(VRVideoFragment())
    }

    private fun initTabs() {
        tabTitles.add("小视频")
        tabTitles.add("全景视频")
    }

    override fun initView() {
        // Titles must exist before initTab runs, because it reads tabTitles at each page index.
        initTabs()
        binding.ivMsg.setOnClickListener {
        }
        binding.llSearchLayout.setOnClickListener {
            context?.let { SearchActivity.launch(it, "newFind") }
        }
        binding.viewPager.adapter = CustomFragmentPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(CustomViewPageChangeListener(binding.viewPager))
        // 绑定TabLayout和ViewPager
        initTab()
    }

    private fun initTab() {
        // Tabs are made from the adapter's page count; false means they are not rebuilt when the
        // adapter changes, so the custom views set below stay in place.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        for (index in fragmentList.indices) {
            binding.tabLayout.getTabAt(index)?.apply {
                this.customView = TabView(context).apply {
                    this.setTitle(tabTitles.get(index))
                    this.setSelect(false)
                }
            }
            // The pager starts on page 0, so only the first tab is marked selected at setup.
            if (index == 0) {
                binding.tabLayout.getTabAt(index)?.customView.let { (it as TabView).setSelect(true) }
            }
        }
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as TabView)?.setSelect(false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as TabView)?.setSelect(true)
                // A null tab falls back to page 0.
                binding.viewPager.currentItem = tab?.position ?: 0
            }
        })
    }
}
