/*
 * Builds a tab from tab_view with a title, a count label and an indicator bar, styled from TabView
 * attributes. The constructor reads every attribute into fields and recycles the array. initView
 * then inflates the layout, looks up the three views and pushes the fields through the setters.
 * Callers afterwards switch selection with setSelect or restyle the title directly.
 */
package com.bratetra.smartearth.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bratetra.smartearth.R

class TabView : LinearLayout {
    private var titleTv: TextView? = null
    private var countTv: TextView? = null
    private var indicator: View? = null

    private var title: String? = null
    private var showTip: Boolean? = false
    private var showIndicator: Boolean? = false
    private var indicatorGone: Boolean? = false
    private var size: Float? = 0F
    private var color: Int? = 0
    private var style: Int? = 0

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // attrs are handed on to LinearLayout, and the custom attributes are read here
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, 0) {
        // Values are taken by position in the styleable array; absent booleans default to false
        // and numbers to zero.
        val sb = context?.obtainStyledAttributes(attrs, R.styleable.TabView)
        title = sb?.getString(6)
        showTip = sb?.getBoolean(2, false)
        showIndicator = sb?.getBoolean(1, false)
        indicatorGone = sb?.getBoolean(0, false)
        size = sb?.getFloat(4, 0f)
        color = sb?.getColor(3, 0)
        style = sb?.getInt(5, 0)
        sb?.recycle()//then, you can recycle  typedArray object to release its resources.
        initView()
    }


    /**
     * Inflation must come before the lookups, and every setter uses safe calls, so before this
     * runs they change nothing.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.tab_view, this)
        titleTv = findViewById(R.id.tv_title)
        countTv = findViewById(R.id.tv_count)
        indicator = findViewById(R.id.v_indicator)
        title?.let {
            titleTv?.text = it
        }

        showIndicator?.let { setIndicatorVisible(it) }
        showTip?.let { setTipVisible(it) }
        size?.let { setSize(it) }
        color?.let { setColor(it) }
        style?.let { setStyle(it) }
    }

    /**
     * Both states use 16 sp. Selection only switches between black bold text with the indicator
     * shown and grey regular text with the indicator hidden.
     */
    fun setSelect(isSelect: Boolean) {
        if (isSelect) {
            titleTv?.textSize = 16f
            titleTv?.setTextColor(Color.parseColor("#FF000000"))
            titleTv?.paint?.isFakeBoldText = true
            setIndicatorVisible(true)
        } else {
            titleTv?.textSize = 16f
            titleTv?.setTextColor(Color.parseColor("#FF929292"))
            titleTv?.paint?.isFakeBoldText = false
            setIndicatorVisible(false)
        }
    }

    fun setSize(size: Float) {
        titleTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setColor(color: Int) {
        titleTv?.setTextColor(color)
    }

    /**
     * With a null family, the platform picks its default typeface for the given style value.
     */
    fun setStyle(style: Int) {
        titleTv?.setTypeface(null, style)
    }

    fun setTitle(title: String) {
        titleTv?.text = title
    }

    /**
     * INVISIBLE keeps the bar's space, so hiding it does not shift the surrounding layout.
     */
    private fun setIndicatorVisible(showIndicator: Boolean) {
        indicator?.visibility = if (showIndicator) View.VISIBLE else View.INVISIBLE
    }

    private fun setIndicatorGone(indicatorGone: Boolean) {
        indicator?.visibility = View.GONE
    }

    /**
     * Unlike the indicator, the count label uses GONE, so hiding it frees its space.
     */
    fun setTipVisible(showIndicator: Boolean) {
        countTv?.visibility = if (showIndicator) View.VISIBLE else View.GONE
    }
}
