/*
 * Shows a three-page swipeable introduction in a ViewPager, using fragments created in onCreate
 * and handed to the pager adapter in initView. A page-change listener keeps a three-dot indicator
 * in step with the selected page. On the last page it swaps the indicator for a go button. Both
 * the skip text and the go button open the main screen.
 */
package com.bratetra.smartearth.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.CustomFragmentPagerAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.databinding.ActivityGuideBinding
import com.bratetra.smartearth.fragment.guide.GuideFirstFragment
import com.bratetra.smartearth.fragment.guide.GuideSecondFragment
import com.bratetra.smartearth.fragment.guide.GuideThirdFragment

class GuideActivity : BaseVMActivity() {

    private val binding by binding<ActivityGuideBinding>(R.layout.activity_guide)
    private val fragmentList = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        //初始化Fragment集合
        fragmentList.add(GuideFirstFragment())
        fragmentList.add(GuideSecondFragment())
        fragmentList.add(GuideThirdFragment())
        // The list is filled before super.onCreate, so if the base class runs initView from there,
        // the adapter already receives all three pages in the order first, second, third.
        super.onCreate(savedInstanceState)
        initStatusBar()
    }

    override fun startObserve() {

    }

    override fun initData() {

    }

    override fun initView() {
        //设置ViewPager适配器
        binding.vp.adapter = CustomFragmentPagerAdapter(supportFragmentManager, fragmentList)
        // This is set before the listener is attached, so onPageSelected does not run for the
        // first page and the indicator keeps the state the layout gives it.
        binding.vp.currentItem = 0
        //监听ViewPager切换
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions match the list order. For example, swiping from page 0 to page 1 marks
                // v2 selected and v1 and v3 unselected. Page 2 only hides the indicator and shows
                // the go button, leaving the dot backgrounds as they were.
                when (position) {
                    0 -> {
                        binding.llIndicator.visibility = View.VISIBLE
                        binding.ivGo.visibility = View.GONE
                        binding.v1.setBackgroundResource(R.drawable.bg_guide_select)
                        binding.v2.setBackgroundResource(R.drawable.bg_guide_unselect)
                        binding.v3.setBackgroundResource(R.drawable.bg_guide_unselect)
                    }
                    1 -> {
                        binding.llIndicator.visibility = View.VISIBLE
                        binding.ivGo.visibility = View.GONE
                        binding.v1.setBackgroundResource(R.drawable.bg_guide_unselect)
                        binding.v2.setBackgroundResource(R.drawable.bg_guide_select)
                        binding.v3.setBackgroundResource(R.drawable.bg_guide_unselect)
                    }
                    2 -> {
                        binding.llIndicator.visibility = View.GONE
                        binding.ivGo.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.tvSkip.setOnClickListener {
            MainActivity.launch(this, false)
        }
        binding.ivGo.setOnClickListener {
            MainActivity.launch(this, false)
        }
    }


}
