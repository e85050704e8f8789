/*
 * Click callback passing the clicked view, its position and its item; the view and the item may be
 * null.
 */
package com.bratetra.smartearth.listener

import android.view.View

interface OnItemClickListener {
    fun onItemClick(v: View?, position: Int, item: Any?)
}
