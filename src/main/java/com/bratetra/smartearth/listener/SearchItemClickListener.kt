/*
 * Two callbacks: one receives a clicked SearchResultBean, and the other receives a clicked tag
 * string.
 */
package com.bratetra.smartearth.listener

import com.bratetra.smartearth.bean.search.SearchResultBean

interface SearchItemClickListener {
    fun resultClickListener(result: SearchResultBean)
    fun flowTagClickListener(tag: String)
}
