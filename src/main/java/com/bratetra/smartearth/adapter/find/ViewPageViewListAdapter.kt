/*
 * Serves a fixed list of pre-built views to a ViewPager. A view is added to the container when its
 * page is instantiated and removed when the page is destroyed. The view itself serves as the
 * page's key object.
 */
package com.bratetra.smartearth.adapter.find

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of a ViewPager made of ready views, one page per view.
 */
class ViewPageViewListAdapter(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    /**
     * An identity check is enough because instantiateItem returns the view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
