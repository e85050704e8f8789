/*
 * The sheet switches between two lists: saved history, shown on start and whenever the search box
 * is empty, and AMap POI results, shown after a successful search. Each text change starts an
 * asynchronous PoiSearch, and onPoiSearched fills the results. Taps on either list go through
 * select, which saves the place to Hawk under HISTORY_KEY, calls the listener and dismisses.
 * History entries are rebuilt as PoiItem objects so both lists share that one path.
 */
package com.bratetra.smartearth.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.listener.OnPoiSelectListener
import com.bratetra.smartearth.util.ToastUtils2

/**
 * 地点搜索：输入关键字用高德 POI 搜索，选中结果（或搜索历史）后回调该地点并关闭。选中的地点记入
 * 搜索历史，最近的在前，最多 10 条。
 */
class EarthSearchDialog(
    context: Context,
    themeResId: Int,
    private val listener: OnPoiSelectListener
) : BottomSheetDialog(context, themeResId), PoiSearch.OnPoiSearchListener {

    /** A place chosen before (Hawk keeps it with Gson, so no Parcelable fields). */
    class History(var title: String? = null, var city: String? = null, var latitude: Double = 0.0, var longitude: Double = 0.0)

    /**
     * Both adapters live as long as the dialog, so onStart can refill history before each show.
     */
    private val historyAdapter = HistoryAdapter()
    private val resultAdapter = ResultAdapter()
    private lateinit var rvHistory: RecyclerView
    private lateinit var rvResult: RecyclerView
    private lateinit var tvHistory: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_earth_search)
        // The layout must contain these three ids; a missing one throws at !!.
        rvHistory = findViewById(R.id.rv_history)!!
        rvResult = findViewById(R.id.rv_result)!!
        tvHistory = findViewById(R.id.tv_history)!!
        rvHistory.layoutManager = LinearLayoutManager(context)
        rvHistory.adapter = historyAdapter
        rvResult.layoutManager = LinearLayoutManager(context)
        rvResult.adapter = resultAdapter
        historyAdapter.setOnItemClickListener { _, _, position ->
            val h = historyAdapter.data[position]
            // A history entry becomes a PoiItem with an empty id, the saved coordinates, the
            // title, and the saved city as its snippet.
            select(PoiItem("", LatLonPoint(h.latitude, h.longitude), h.title, h.city))
        }
        resultAdapter.setOnItemClickListener { _, _, position -> select(resultAdapter.data[position]) }
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        findViewById<EditText>(R.id.et_search)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit searches with the trimmed text, so a box holding only spaces shows
                // history again.
                search(s.toString().trim())
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // History is reread on every show, so places saved by an earlier select appear the next
        // time.
        historyAdapter.setList(history())
        showHistory(true)
    }

    private fun showHistory(show: Boolean) {
        // The history heading stays hidden when there is no history, even in history mode.
        tvHistory.visibility = if (show && historyAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        rvHistory.visibility = if (show) View.VISIBLE else View.GONE
        rvResult.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun search(keyword: String) {
        if (keyword.isEmpty()) {
            showHistory(true)
            return
        }
        try {
            PoiSearch(context, PoiSearch.Query(keyword, "", "")).apply {
                setOnPoiSearchListener(this@EarthSearchDialog)
                searchPOIAsyn()
            }
        } catch (e: AMapException) {
            ToastUtils2.show(context.getString(R.string.earth_search_failed, e.errorCode))
        }
    }

    override fun onPoiSearched(result: PoiResult?, code: Int) {
        // Any code other than success shows a toast and keeps the current list and mode.
        if (code != AMapException.CODE_AMAP_SUCCESS) {
            ToastUtils2.show(context.getString(R.string.earth_search_failed, code))
            return
        }
        // A null result shows an empty result list rather than switching back to history.
        resultAdapter.setList(result?.pois ?: emptyList())
        showHistory(false)
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {
    }

    private fun select(poi: PoiItem) {
        // A place without coordinates is ignored: nothing is saved, no callback runs, and the
        // dialog stays open.
        val point = poi.latLonPoint ?: return
        // Drops an older entry with the same title and exactly the same coordinates, so choosing a
        // place again moves it to the front instead of adding a copy.
        val list = history().filterNot { it.title == poi.title && it.latitude == point.latitude && it.longitude == point.longitude }
        // With 10 saved entries, choosing a new place makes 11 and take(10) drops the oldest.
        // Choosing the third saved entry removes it first, so the list stays at 10 with that entry
        // first. The city falls back to snippet when cityName is null.
        Hawk.put(HISTORY_KEY, (listOf(History(poi.title, poi.cityName ?: poi.snippet, point.latitude, point.longitude)) + list).take(10))
        listener.onPoiSelected(poi)
        dismiss()
    }

    /**
     * Hawk returns null when nothing is stored yet, which becomes an empty list.
     */
    private fun history(): List<History> = Hawk.get<List<History>>(HISTORY_KEY) ?: emptyList()

    private class HistoryAdapter : BaseQuickAdapter<History, BaseViewHolder>(R.layout.rv_address_earth_history) {
        override fun convert(holder: BaseViewHolder, item: History) {
            holder.setText(R.id.tv_address, item.title)
            holder.setText(R.id.tv_country, item.city)
        }
    }

    private class ResultAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.rv_address_earth_result) {
        override fun convert(holder: BaseViewHolder, item: PoiItem) {
            holder.setText(R.id.tv_des, item.title)
            // Null parts are left out, so a result with only a city shows just the city.
            holder.setText(R.id.tv_detail, listOfNotNull(item.cityName, item.adName, item.snippet).joinToString(" "))
            // Hides the divider under the last row.
            holder.setGone(R.id.v_divider, holder.layoutPosition == data.size - 1)
        }
    }

    companion object {
        private const val HISTORY_KEY = "EARTH_SEARCH_HISTORY"
    }
}
