/*
 * Shows an uploader's profile page: a collapsing app-bar header filled from a MineItemBean taken
 * from the launching Intent, above a ViewPager of UploaderFragment pages with one page per
 * UpLoaderContentType value, linked to a TabLayout. initExtra reads the bean, initView wires the
 * scroll, tab and back-button listeners, and initData fills the header and attaches the pager
 * adapter only when the bean and its account are present. Two offset listeners on the same app bar
 * run side by side: one fades the toolbar background, and the other switches the status-bar mode,
 * back-icon tint and title visibility by collapse state.
 */
package com.bratetra.smartearth.activity.uploader

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.bean.UpLoaderContentType
import com.bratetra.smartearth.bean.mine.MineItemBean
import com.bratetra.smartearth.databinding.ActivityUploaderBinding
import com.bratetra.smartearth.listener.AppBarStateChangeListener
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.view.TabView

class UpLoaderActivity : BaseBindingActivity<ActivityUploaderBinding>() {

    /**
     * Stays null when the extra is missing or of another type, and initData then does nothing.
     */
    var data: MineItemBean? = null
    /**
     * The order of the enum values sets tab order, page count and the type passed to each page.
     */
    val tabTitles = UpLoaderContentType.values()
    override fun getToolBarTitle(): CharSequence? = null

    override fun initExtra(intent: Intent) {
        // The safe cast leaves data null instead of throwing on a wrong type.
        data = intent.getSerializableExtra("Serializable") as? MineItemBean
    }

    override fun initView() {
        setImmerseMode()
        BarUtils.setStatusBarLightMode(activity, false)
        // Sizes the placeholder view to the status bar height so the header content starts below
        // the immersive status bar.
        binding.fakerViewOfStatusBar.layoutParams.let {
            it.height = BarUtils.getStatusBarHeight()
            binding.fakerViewOfStatusBar.layoutParams = it
        }
        //collapsing_layout的最小高度等于toolbar高度.
        binding.collapsingLayout.minimumHeight = SizeUtils.getMeasuredHeight(binding.toolbar)
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                //扩展区高度.
                val totalScrollRange = appBarLayout?.totalScrollRange ?: return
                // Guards the division below against a zero scroll range.
                if (totalScrollRange > 0) {
                    //滚动占比.
                    val scrollProportion = -verticalOffset / totalScrollRange.toFloat()
                    //根据滚动比例改变toolbar的背景透明度.
                    binding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, scrollProportion))
                }
            }
        })
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?, verticalOffSet: Int) {
                if (state == null) return
                when (state) {
                    State.EXPANDED -> {
                        //设置展开状态
                        BarUtils.setStatusBarLightMode(activity, false)
                        //toolbar的标题,必须在折叠状态下才能呈现,所以在合适的时候隐藏
                        binding.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
                        binding.layoutTitle.visibility = View.GONE
                    }
                    State.COLLAPSED -> {
                        //设置折叠状态
                        BarUtils.setStatusBarLightMode(activity, true)
                        // Clearing the tint shows the back icon in its own colors once the toolbar
                        // has faded in.
                        binding.ivBack.imageTintList = null
                        binding.layoutTitle.visibility = View.VISIBLE
                    }
                    // IDLE takes the light status-bar mode from COLLAPSED but keeps the white back
                    // icon and hidden title from EXPANDED.
                    State.IDLE -> //中间状态
                    {
                        //设置中间状态
                        //toolbar的标题,必须在折叠状态下才能呈现,所以在合适的时候隐藏
                        BarUtils.setStatusBarLightMode(activity, true)
                        binding.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
                        binding.layoutTitle.visibility = View.GONE
                    }
                }
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // If the tab has no TabView yet, one is built from the tab's text and installed
                // before its state is set, so later calls find it. onTabSelected does the same.
                if (tab != null) {
                    val customView = tab.customView
                    if (customView is TabView) {
                        customView.setSelect(false)
                    } else {
                        val textView = TabView(activity).apply {
                            this.setTitle(tab.text.toString())
                        }
                        tab.customView = textView
                        textView.setSelect(false)
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val customView = tab.customView
                    if (customView is TabView) {
                        customView.setSelect(true)
                    } else {
                        val textView = TabView(activity).apply {
                            this.setTitle(tab.text.toString())
                        }
                        tab.customView = textView
                        textView.setSelect(true)
                    }
                }

            }

        })
        // Called before any adapter exists; the tabs take their titles from the adapter's
        // getPageTitle once initData sets it.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        // Keeps every other page loaded so switching tabs does not recreate fragments. With N
        // content types, the limit is N-1.
        binding.viewPager.offscreenPageLimit = tabTitles.size - 1
    }


    override fun initData() {
        data?.let {
            setupData(it)
            val capId = it.account
            // Without an account, no adapter is set and the pager stays empty.
            if (capId != null) {
                // The first tab is marked selected directly, and only if it already holds a
                // TabView.
                binding.viewPager.adapter =
                    FragmentAdapter(supportFragmentManager, capId)
                (binding.tabLayout.getTabAt(0)?.customView as? TabView)?.setSelect(true)
            }
        }
    }

    private fun setupData(data: MineItemBean) {
        binding.tvUploaderName.text = data.typeName
        // The appended text reads "official account".
        binding.tvAuth.text = data.typeName + "官方账号"
        binding.tvTitle.text = data.typeName
        data.icon?.let {
            // The same icon is loaded twice: the header avatar with corner value 44 and the
            // toolbar icon with 17.
            GlideUtil.simpleShowCorner(it, binding.ivUploader, 44)
            GlideUtil.simpleShowCorner(it, binding.ivTitle, 17)
        }
    }

    /**
     * Inner class so it can read tabTitles. Because getCount returns tabTitles.size, every
     * position passed to getItem and getPageTitle indexes within the array.
     */
    inner class FragmentAdapter(fm: FragmentManager, private val capId: String) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Builds a new fragment on each call, keyed by the uploader account and this tab's
            // content type.
            return UploaderFragment.newInstance(capId, tabTitles[position].type)
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position].text
        }
    }

    override fun startObserve() {
    }
}
