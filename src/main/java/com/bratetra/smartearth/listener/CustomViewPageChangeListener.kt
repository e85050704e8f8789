package com.bratetra.smartearth.listener

import androidx.viewpager.widget.ViewPager

/**
 * Page change listener of the pages' ViewPager: when another page is selected the pager lays
 * itself out again, so its size follows the page now shown.
 */
class CustomViewPageChangeListener(private val viewPager: ViewPager) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // Runs once per selection, not while the pages are being dragged.
        viewPager.requestLayout()
    }
}
