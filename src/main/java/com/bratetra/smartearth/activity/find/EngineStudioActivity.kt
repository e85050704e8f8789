package com.bratetra.smartearth.activity.find

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.databinding.ActivityEngineStudioBinding
import com.bratetra.smartearth.fragment.find.MyTaskFragment
import com.bratetra.smartearth.fragment.find.ProductionIntroFragment
import com.bratetra.smartearth.fragment.find.ScriptCaseFragment
import com.bratetra.smartearth.listener.AppBarStateChangeListener
import com.bratetra.smartearth.view.TabView
import com.bratetra.smartearth.viewmodel.StudioVM

/**
 * Hosts three tab fragments in a ViewPager under a collapsing header that changes its look as it
 * scrolls. One offset listener fades the toolbar from clear to white in step with the scroll. A
 * second listener reacts to expanded, idle and collapsed states by switching the status-bar icon
 * mode, the back-arrow tint and the visibility of the title. A tab listener gives each tab a
 * TabView on first select or unselect and keeps its selected look in sync. initData creates
 * StudioVM and calls getCase on it.
 */
class EngineStudioActivity : BaseBindingActivity<ActivityEngineStudioBinding>() {
    lateinit var vm: StudioVM
    /**
     * The order must match the positions in FragmentAdapter.getItem, because getPageTitle reads
     * these titles by the same index.
     */
    val tabTitles = listOf("产品介绍", "脚本案例", "我的任务")
    override fun initView() {
        setImmerseMode()
        initAppBarLayout()
        initTabLayout()

    }

    private fun initAppBarLayout() {
        binding.ivBack.setOnClickListener { finish() }
        binding.fakerViewOfStatusBar.apply {
            val params = layoutParams
            // Sizes the spacer view to the status bar height so that the header content starts
            // below the status bar.
            params.height = BarUtils.getStatusBarHeight()
            layoutParams = params
        }
        // Sets the collapsed height of the collapsing layout to the toolbar's measured height, so
        // the toolbar stays on screen after the header folds.
        binding.collapsingLayout.minimumHeight = SizeUtils.getMeasuredHeight(binding.toolbar)
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val total = appBarLayout?.totalScrollRange ?: return
                // Stops the division below from running when the header cannot scroll, which would
                // otherwise divide by zero.
                if (total <= 0)
                    return
                // The offset is zero or negative while collapsing. For example, with a total of
                // 300 and an offset of -150 the value is 0.5, giving a half-transparent white
                // toolbar, and at -300 it is fully opaque.
                val value = -verticalOffset * 1f / total
                binding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, value));
            }
        })

        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?, verticalOffSet: Int) {
                when (state) {
                    // When the header is fully open, light mode is turned off and the back arrow
                    // is tinted white, so both stand out against the header image.
                    State.EXPANDED -> {
                        BarUtils.setStatusBarLightMode(getActivity(), false)
                        binding.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
                        binding.tvTitle.visibility = View.GONE
                    }
                    State.IDLE -> {
                        BarUtils.setStatusBarLightMode(getActivity(), true)
                        binding.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
                        binding.tvTitle.visibility = View.GONE
                    }
                    // When the header is collapsed, the toolbar is white, so dark status icons and
                    // the back icon's own tint are used and the title is shown.
                    State.COLLAPSED -> {
                        BarUtils.setStatusBarLightMode(getActivity(), true)
                        binding.ivBack.imageTintList = null
                        binding.tvTitle.visibility = View.VISIBLE
                    }
                    null -> {}
                }
            }
        })
    }


    private fun initTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                when {
                    // A tab gets a TabView the first time it is selected, titled from the tab's
                    // own text, and later calls only toggle its selected state.
                    tab.customView is TabView -> {
                        (tab.customView as TabView).setSelect(true)
                    }
                    else -> {
                        val tabView = TabView(getActivity())
                        tabView.setTitle("${tab.text}")
                        tab.customView = tabView
                        tabView.setSelect(true)
                    }
                }
            }

            // Mirrors onTabSelected, so any tab that is unselected also ends up with a TabView in
            // the unselected state.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                when {
                    tab.customView is TabView -> {
                        (tab.customView as TabView).setSelect(false)
                    }
                    else -> {
                        val tabView = TabView(getActivity())
                        tabView.setTitle("${tab.text}")
                        tab.customView = tabView
                        tabView.setSelect(false)
                    }
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Passing false as the second argument does not tell the TabLayout to rebuild its tabs on
        // later adapter data changes. The tabs are built once the adapter below is set, using the
        // titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager,false)
        // With three titles the limit is 2, so all three fragments stay alive when tabs are
        // switched.
        binding.viewPager.offscreenPageLimit = tabTitles.size - 1
        binding.viewPager.adapter = FragmentAdapter(supportFragmentManager)
        // Marks the first tab as selected only if it already has a TabView. The as? cast leaves
        // the tab unchanged when it has none.
        binding.tabLayout.getTabAt(0)?.let {wrap->
            val tabView = wrap.customView as? TabView
            tabView?.setSelect(true)
        }

    }

    override fun initData() {
        vm = ViewModelProvider(this).get(StudioVM::class.java)
        vm.getCase()
    }

    override fun startObserve() {
    }

    override fun getToolBarTitle(): CharSequence? {
        return null
    }

    /**
     * Declared inner so that getCount and getPageTitle can read tabTitles. The count of 3 limits
     * pages to positions 0 to 2, so the blank Fragment branch in getItem is only a fallback.
     */
    inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> ProductionIntroFragment.newInstance()
                1 -> ScriptCaseFragment.newInstance()
                2 -> MyTaskFragment.newInstance()
                else -> Fragment()
            }
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int) = tabTitles[position]

    }
}
