/*
 * Single callback, raised once when the filter is confirmed.
 */
package com.bratetra.smartearth.listener

import android.app.Dialog
import com.bratetra.smartearth.bean.earth.ContentSelectBean

/**
 * 地球内容筛选：点击确定时回调全部选项及其选中状态
 */
interface OnContentSelectListener {
    /**
     * Receives the dialog, so the receiver can close it.
     */
    fun onConfirm(dialog: Dialog, selects: MutableList<ContentSelectBean>)
}
