/*
 * Single callback carrying the chosen PoiItem.
 */
package com.bratetra.smartearth.listener

import com.amap.api.services.core.PoiItem

/**
 * 地点搜索：选中一个地点时回调
 */
interface OnPoiSelectListener {
    fun onPoiSelected(result: PoiItem)
}
