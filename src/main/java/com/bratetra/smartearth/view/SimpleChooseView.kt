/*
 * Shows two text labels inflated from simple_choose_view, filling them from the first two
 * SimpleChooseView attributes at construction and later through setLeft and setRight.
 */
package com.bratetra.smartearth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.bratetra.smartearth.R

class SimpleChooseView : LinearLayout {
    private var leftTitle: String? = null
    private var rightTitle: String? = null
    private var leftTv: TextView? = null
    private var rightTv: TextView? = null

    /**
     * This constructor neither reads attributes nor inflates the layout, so the label fields stay
     * null and the setters do nothing.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // attrs are handed on to LinearLayout; the custom attributes are read below
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, 0) {
        val sb = context?.obtainStyledAttributes(attrs, R.styleable.SimpleChooseView)
        // Attributes are read by index into the styleable array, and a missing one yields null.
        leftTitle = sb?.getString(0)
        rightTitle = sb?.getString(1)
        sb?.recycle()//then, you can recycle  typedArray object to release its resources.
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.simple_choose_view, this)
        leftTv = findViewById(R.id.tv_left)
        rightTv = findViewById(R.id.tv_right)
        // A null title leaves whatever text the layout already defines.
        leftTitle?.let {
            setLeft(it)
        }
        rightTitle?.let {
            setRight(it)
        }
    }

    fun setLeft(left: String) {
        leftTv?.text = left
    }

    fun setRight(right: String) {
        rightTv?.text = right
    }
}
