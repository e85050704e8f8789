/*
 * Callback receiving the chosen FilterBean and its position, which FilterPopWin calls after
 * marking that item selected.
 */
package com.bratetra.smartearth.listener

import com.bratetra.smartearth.bean.FilterBean

interface FilterItemClickListener {
    fun onItemClickListener(item: FilterBean, pos: Int)
}
