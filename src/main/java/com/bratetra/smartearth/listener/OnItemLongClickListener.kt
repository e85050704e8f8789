/*
 * Long-click callback passing a RecyclerView holder, the position and a view; the holder and the
 * view may be null.
 */
package com.bratetra.smartearth.listener

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface OnItemLongClickListener {
    fun onItemLongClick(holder: RecyclerView.ViewHolder?, position: Int, v: View?)
}
