/*
 * Builds a swipeable banner from a list of BannerBean. The constructor inflates a layout that
 * holds a ViewPager and an indicator row. initViewPager then turns each bean into one page view
 * and one indicator dot. The pages go into a ViewPageViewListAdapter, and a page-change listener
 * restyles the dots so the current page's dot is wider and uses the selected background. The
 * indicator row keeps its children in the same order and count as the pages, and the listener
 * relies on this when it looks up a child by page position.
 */
package com.bratetra.smartearth.adapter.find

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.util.DisplayUtil
import com.bratetra.smartearth.util.GlideUtil

@SuppressLint("ViewConstructor")
class FindDataView(private val mContext: Context, data: MutableList<BannerBean>?) :
    LinearLayout(mContext) {

    /**
     * Holds the caller's list reference as given; it is read only once, while the view is being
     * built.
     */
    private val mData = data
    private var mAdapter: ViewPageViewListAdapter? = null

    /**
     * Property initializers and init blocks run in declaration order, so mData is already assigned
     * when initViewPager reads it.
     */
    init {
        initView()
    }

    private fun initView() {
        // Passing true attaches the inflated layout as a child of this LinearLayout, and the
        // returned view is this itself, so findViewById searches the new children.
        val mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_data, this, true)
        val vp = mView.findViewById<ViewPager>(R.id.vp)
        val llIndicator = mView.findViewById<LinearLayout>(R.id.ll_indicator)
        initViewPager(vp, llIndicator)
    }

    private fun initViewPager(viewpager: ViewPager, indicator: LinearLayout) {

        val pageViewList = ArrayList<View>()

        // data must not be null, because the size is forced with !!, so a null list throws here;
        // an empty list produces no pages and no dots.
        for (i in 0 until mData?.size!!) {
            val view = LayoutInflater.from(context).inflate(R.layout.rv_find_project_data, null, false)

            val ivData = view.findViewById<ImageView>(R.id.iv_data)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            // Only the first four pages get a coloured title background; from index 4 on, the
            // title keeps its layout's own background.
            when (i) {
                0->tvTitle.setBackgroundResource(R.drawable.bg_find_data_green_corner)
                1->tvTitle.setBackgroundResource(R.drawable.bg_blue_corner)
                2->tvTitle.setBackgroundResource(R.drawable.bg_find_data_light_blue_corner)
                3->tvTitle.setBackgroundResource(R.drawable.bg_find_data_light_purple_corner)
            }
            mData[i].let {
                it.imageUrlApp?.let { string ->
                    GlideUtil.showCorner(
                        context,
                        string,
                        ivData,
                        8,
                        8,
                        8,
                        8
                    )
                }
                it.mainTitle?.let { string -> tvTitle.text = string }
                it.remark?.let { string -> tvContent.text = string }
            }
            // 为响应滑动界面加入View,如果是一个先new然后add方法
            pageViewList.add(view)
            // 同时创建一组指示器图标
            val imageViewUnselect = LayoutInflater.from(context)
                .inflate(R.layout.indicator_unselect, null, false)
            // Only the unselected dot gets this 4dp left margin; the first, selected dot keeps its
            // layout's params until the first page change.
            val unselectParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            unselectParams.setMargins(DisplayUtil.dip2px(context, 4.0f), 0, 0, 0)
            imageViewUnselect.layoutParams = unselectParams
            val imageViewSelected = LayoutInflater.from(context)
                .inflate(R.layout.indicator_selected, null, false)
            // 默认选中第一个
            if (i == 0) {
                // Exactly one dot is added per page, so a child's index in the indicator equals
                // its page index, and the first page starts out marked selected.
                indicator.addView(imageViewSelected)
            } else {
                indicator.addView(imageViewUnselect)
            }
        }

        mAdapter = ViewPageViewListAdapter(pageViewList)
        viewpager.adapter = mAdapter

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Example with four pages and position 2: the loop makes children 0, 1, 2 and 3
            // 8dp-wide unselected dots, then child 2 is widened to 16dp with the selected
            // background, all with a 4dp left margin.
            override fun onPageSelected(position: Int) {
                // 滑动页面时切换显示的指示器
                for (i in 0 until indicator.childCount) {
                    val unselectParams = LayoutParams(
                        DisplayUtil.dip2px(context, 8f),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    unselectParams.setMargins(DisplayUtil.dip2px(context, 4.0f), 0, 0, 0)
                    indicator.getChildAt(i).layoutParams = unselectParams
                    indicator.getChildAt(i)
                        .setBackgroundResource(R.drawable.bg_indicator_unselect)// 未选中
                }
                val selectParams =
                    LayoutParams(
                        DisplayUtil.dip2px(context, 16f),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                selectParams.setMargins(DisplayUtil.dip2px(context, 4.0f), 0, 0, 0)
                // getChildAt(position) depends on the dot count matching the page count built
                // above.
                indicator.getChildAt(position).layoutParams = selectParams
                indicator.getChildAt(position)
                    .setBackgroundResource(R.drawable.bg_indicator_selected)
            }
        })

    }
}
