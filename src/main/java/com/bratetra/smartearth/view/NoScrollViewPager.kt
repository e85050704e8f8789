package com.bratetra.smartearth.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    private var noScroll = true

    /**
     * The context is asserted non-null here, so a null context throws before ViewPager is built.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }

    /**
     * When noScroll is false, touches go to ViewPager as usual. When true, this returns false and
     * the touch is not consumed.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (!noScroll) {
                return super.onTouchEvent(ev)
            }
            return false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            if (!noScroll) {
                return super.onTouchEvent(ev)
            }

            return false
        }
    }

    /**
     * Same rule as onTouchEvent. Returning false when noScroll is true means the pager never
     * takes over a gesture from its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (!noScroll) {
                return super.onInterceptTouchEvent(ev)
            }
            return false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            if (!noScroll) {
                return super.onInterceptTouchEvent(ev)
            }
            return false
        }
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item)
    }
}
