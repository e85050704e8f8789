/*
 * Builds the home screen as a pager of topic fragments with a matching tab strip. onCreate reads a
 * stored flag through Hawk and fills fragmentList with four or two pages. initView gives that list
 * to the pager adapter, and initTab then links the tabs to the pager and gives each tab a TabView.
 * Titles are chosen by position, so each title list must follow the order in which onCreate adds
 * fragments.
 */
package com.bratetra.smartearth.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.SearchActivity
import com.bratetra.smartearth.adapter.CustomFragmentPagerAdapter
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.databinding.FragmentHomeBinding
import com.bratetra.smartearth.fragment.topic.BeautifulChinaFragment
import com.bratetra.smartearth.fragment.topic.IndustryApplyFragment
import com.bratetra.smartearth.listener.CustomViewPageChangeListener
import com.bratetra.smartearth.view.TabView

class HomeFragment : BaseVMFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Filled in onCreate before initView reads it, and its order sets the tab positions.
     */
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    private val tabTitles = listOf("美丽中国", "行业动态", "智慧讲堂", "智慧应用")
    private val tabTitles2 = listOf("美丽中国", "智慧讲堂")
    /**
     * Kept as a string and compared with "true", so any other stored value hides the two optional
     * pages.
     */
    private var infoShow:String="false"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "false" when nothing is stored under the key.
        infoShow = Hawk.get("CONTENT_INFO_SHOW","false")
        Log.e("infoShow_value == ",infoShow.toString())
        //行业动态和智慧应用仅在infoShow为"true"时显示
        fragmentList.clear()
        fragmentList.add(BeautifulChinaFragment())
        if(infoShow=="true"){
            fragmentList.add(IndustryInfoFragment())
        }
        fragmentList.add(WisdomClassFragment())
        if(infoShow=="true"){
            fragmentList.add(IndustryApplyFragment())
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("onViewCreated===>>>","onViewCreated")
    }

    override fun initView() {
        binding.ivMsg.setOnClickListener {

        }
        binding.llSearchLayout.setOnClickListener{
            context?.let { SearchActivity.launch(it,"home") }
        }

        //自定义ViewPager设置Adapter
        binding.viewPager.adapter = CustomFragmentPagerAdapter(childFragmentManager,fragmentList)
        binding.viewPager.currentItem = 0
        //添加自定义的ViewPage切换
        binding.viewPager.addOnPageChangeListener(CustomViewPageChangeListener(binding.viewPager))
        //ViewPager设置最大预加载数量
        binding.viewPager.offscreenPageLimit = fragmentList.size-1

        initTab()
    }

    private fun initTab() {
        // Passing false turns off auto-refresh from the adapter, so the custom views set below
        // stay in place.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        val fragmentCount = fragmentList.size
        for (i in 0..fragmentCount) {
            val tabView = binding.tabLayout.getTabAt(i)
            tabView?.let {
                val tabItemView = TabView(context)
                // With the flag on, i indexes the four-title list; otherwise it indexes the
                // two-title list, which matches the shorter fragment list.
                tabItemView.setTitle(  if(infoShow=="true") tabTitles[i] else tabTitles2[i])
                tabItemView.setSelect(false)
                it.customView =  tabItemView
            }
            // The first tab starts highlighted because initView sets the pager to item 0.
            if (i == 0){
                val currentTabItem = tabView?.customView as TabView
                currentTabItem.setSelect(true)
            }
        }
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab!!.customView as TabView
                tabView.setSelect(false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab!!.customView as TabView
                tabView.setSelect(true)
                // Moving the pager here keeps a tab tap and the shown page in step.
                binding.viewPager.currentItem = tab.position
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("homeFragment______","onDestroyView")
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

}
