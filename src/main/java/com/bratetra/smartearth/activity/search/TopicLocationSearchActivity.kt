/*
 * Lets the user choose the location for a post: a no-location entry, the last location stored
 * under curLocation, or places found by an AMap POI keyword search. The fixed entries are shown
 * while the search box is empty. Each text change starts a new asynchronous search, and
 * onPoiSearched replaces the list with the no-location entry followed by the places found. A tap
 * returns the chosen LocationBean as the location extra with RESULT_OK and closes the screen.
 */
package com.bratetra.smartearth.activity.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.earth.LocationBean
import com.bratetra.smartearth.util.ToastUtils2

/**
 * 选择发布内容的位置：不显示位置、当前位置（地球页定位到的），或按关键字用高德 POI 搜索的地点。
 * 选中后以 "location"（LocationBean）返回。
 */
class TopicLocationSearchActivity : AppCompatActivity(), PoiSearch.OnPoiSearchListener {
    private val adapter = LocationAdapter()
    /**
     * These are the entries shown for an empty keyword: always the no-location entry, plus the
     * current location when one is stored.
     */
    private val fixed = mutableListOf<LocationBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_location_search)
        findViewById<TextView>(R.id.tv_title).setText(R.string.topic_location_title)
        findViewById<android.view.View>(R.id.ll_left).setOnClickListener { finish() }
        fixed.add(LocationBean().apply { address = NO_LOCATION })
        // Hawk returns null when nothing was stored, and then the current-location entry is left
        // out.
        val current = Hawk.get<AMapLocation>("curLocation")
        if (current != null) {
            fixed.add(LocationBean().apply {
                // A null or empty address falls back to the current-location label.
                address = current.address?.takeIf { it.isNotEmpty() } ?: getString(R.string.topic_location_current)
                city = current.city
                // Coordinates are carried as strings, so a latitude of 30.5 becomes "30.5".
                latitude = current.latitude.toString()
                longitude = current.longitude.toString()
            })
        }
        adapter.setList(fixed)
        findViewById<RecyclerView>(R.id.recyclerview).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("location", adapter.data[position]))
            finish()
        }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change searches again with the trimmed text, so typing "a b " searches for
                // "a b".
                search(s.toString().trim())
            }
        })
    }

    private fun search(keyword: String) {
        if (keyword.isEmpty()) {
            adapter.setList(fixed)
            return
        }
        try {
            // The constructor can throw AMapException, which is caught below and shown as a toast
            // with its error code.
            PoiSearch(this, PoiSearch.Query(keyword, "", "")).apply {
                setOnPoiSearchListener(this@TopicLocationSearchActivity)
                searchPOIAsyn()
            }
        } catch (e: AMapException) {
            ToastUtils2.show(getString(R.string.earth_search_failed, e.errorCode))
        }
    }

    override fun onPoiSearched(result: PoiResult?, code: Int) {
        // On failure the list shown so far stays as it is.
        if (code != AMapException.CODE_AMAP_SUCCESS) {
            ToastUtils2.show(getString(R.string.earth_search_failed, code))
            return
        }
        // Only the no-location entry is kept beside the search results, so the current location is
        // gone until the box is emptied; a null result leaves just that one entry.
        adapter.setList(fixed.take(1) + (result?.pois ?: emptyList<PoiItem>()).map {
            LocationBean().apply {
                address = it.title
                city = it.cityName
                latitude = it.latLonPoint?.latitude?.toString()
                longitude = it.latLonPoint?.longitude?.toString()
            }
        })
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {
    }

    private class LocationAdapter : BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.rv_topic_location) {
        override fun convert(holder: BaseViewHolder, item: LocationBean) {
            holder.setText(R.id.tv_des, item.address)
            holder.setText(R.id.tv_detail, item.city)
            // The city line is hidden when it is empty, so the no-location row shows only its
            // text.
            holder.setGone(R.id.tv_detail, item.city.isNullOrEmpty())
            // The last row gets no divider; with three rows, position 2 hides it.
            holder.setGone(R.id.v_divider, holder.layoutPosition == data.size - 1)
        }
    }

    companion object {
        /** The address ParticipateTopicActivity reads as "send no location". */
        const val NO_LOCATION = "不显示位置"
    }
}
