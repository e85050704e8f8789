/*
 * Shows a message centre screen with a title bar and a ViewPager of four SystemMessageFragment
 * pages, paired with a TabLayout whose tabs use custom TabView views. onCreate fills fragmentList
 * before super.onCreate. initView then builds the pager from that list and attaches the tabs. The
 * tab listener keeps the TabView selection state and the current page in step.
 */
package com.bratetra.smartearth.activity.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.CustomFragmentPagerAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.databinding.ActivityMessageBinding
import com.bratetra.smartearth.fragment.msg.SystemMessageFragment
import com.bratetra.smartearth.view.TabView

class MessageActivity : BaseVMActivity() {
    private val binding: ActivityMessageBinding by binding(R.layout.activity_message)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clearing and refilling before super.onCreate means the list already holds four pages
        // when initViewPager passes it to the adapter. The four entries line up by index with
        // tabTitles, and initTab expects exactly four.
        fragmentList.clear()
        fragmentList.add(SystemMessageFragment())
        fragmentList.add(SystemMessageFragment())
        fragmentList.add(SystemMessageFragment())
        fragmentList.add(SystemMessageFragment())
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MessageActivity::class.java))
        }
    }

    /**
     * Shared with the pager adapter as its page list, so the order here decides which page each
     * tab shows.
     */
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Titles by tab index: initTab reads tabTitles[i] for i in 0..3, so this list needs at least
     * four entries.
     */
    private var tabTitles: List<String> = listOf("系统消息", "企业公告", "活动助手", "培训调研")

    override fun initView() {
        binding.titleBar.tvTitle.text = "消息中心"
        binding.titleBar.llRightExtraOne.visibility = View.VISIBLE
        binding.titleBar.tvRightExtraOne.text = "全部已读"
        binding.titleBar.tvRightExtraOne.textSize = 14F
        binding.titleBar.tvRightExtraOne.setTextColor(Color.parseColor("#FF414141"))
        binding.titleBar.llLeft.setOnClickListener {
            onBackPressed()
        }

        binding.titleBar.tvRightExtraOne.setOnClickListener {

        }
        binding.titleBar.tvCount.visibility = View.VISIBLE

        initViewPager()
        initTab()
    }

    private fun initViewPager() {
        binding.viewPager.adapter = CustomFragmentPagerAdapter(supportFragmentManager, fragmentList)
        // Starts on page 0, matching the tab that initTab marks as selected.
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun initTab() {
        //将TabLayout与ViewPager关联
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        // setupWithViewPager creates one tab per adapter page, so with four fragments getTabAt
        // returns a tab for each index 0..3. Each tab's default view is replaced by a TabView that
        // starts unselected, and the tab at index 1 also shows its tip.
        for (i in 0..3) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                val tabView = TabView(this)
                tabView.setTitle(tabTitles[i])
                if (i == 1) {
                    tabView.setTipVisible(true)
                }
                tabView.setSelect(false)
                tab.customView = tabView
            }
            // The first tab is marked selected by hand, because the listener below is attached
            // after the tabs exist and is not told about that initial selection.
            if (i == 0) {
                (tab?.customView as TabView).setSelect(true)
            }
        }
        // Selecting a tab highlights its TabView and moves the pager to it, while unselecting
        // clears the highlight on the tab being left, so one TabView appears selected at a time.
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab!!.customView as TabView).setSelect(true)
                binding.viewPager.currentItem = tab.position

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab!!.customView as TabView).setSelect(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun initData() {
    }

    override fun startObserve() {
    }
}
