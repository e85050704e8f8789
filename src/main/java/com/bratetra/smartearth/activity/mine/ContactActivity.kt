/*
 * Loads a list of regions and their offices from the office.json asset into a four-column region
 * grid and a vertical office list. Tapping a region marks it selected, replaces the office list
 * with that region's offices and scrolls back to the top. A shared header appears only above the
 * first region's offices. initData relies on both adapters having been built in initView, and the
 * click handler relies on officeList having been loaded in initData.
 */
package com.bratetra.smartearth.activity.mine

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratetra.smartearth.adapter.mine.OfficeAdapter
import com.bratetra.smartearth.adapter.mine.RegionAdapter
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.bean.mine.OfficeBean
import com.bratetra.smartearth.databinding.ActivityContactBinding
import com.bratetra.smartearth.databinding.HeadOfficeBinding
import com.bratetra.smartearth.widget.GridDecoration
import com.bratetra.smartearth.widget.VerticalDecoration

/**
 * 联系我们
 *
 */
class ContactActivity : BaseBindingActivity<ActivityContactBinding>() {
    lateinit var regionAdapter: RegionAdapter
    lateinit var officeAdapter: OfficeAdapter
    /**
     * The header binding is inflated on first use and reused on every later region switch.
     */
    private var headView: HeadOfficeBinding? = null
    private lateinit var officeList: List<OfficeBean>

    override fun getToolBarTitle(): CharSequence = "\u8054\u7cfb\u6211\u4eec"

    override fun initView() {
        regionAdapter = RegionAdapter()
        regionAdapter.setOnItemClickListener { adapter, view, position ->
            regionAdapter.setSelectedPosition(position)
            regionAdapter.notifyDataSetChanged()
            // The tapped grid position is used directly as an index into officeList.
            officeAdapter.setList(officeList[position].office)
            setHeadView(position)
            // The office list is reset to its top so that the new region's list is not shown
            // partly scrolled.
            binding.rvOffice.scrollToPosition(0)
        }
        binding.rvRegion.layoutManager = GridLayoutManager(getActivity(), 4)
        binding.rvRegion.addItemDecoration(GridDecoration(12, 8, 4))
        binding.rvRegion.adapter = regionAdapter

        officeAdapter = OfficeAdapter()
        binding.rvOffice.layoutManager = LinearLayoutManager(getActivity())
        binding.rvOffice.addItemDecoration(VerticalDecoration(8))
        binding.rvOffice.adapter = officeAdapter
    }

    override fun initData() {
        val readAssets2String = ResourceUtils.readAssets2String("office.json")
        officeList =
            Gson().fromJson(readAssets2String, object : TypeToken<List<OfficeBean>>() {}.type);
        // TextUtils.isEmpty also rejects null, so requireNoNulls finds nothing to throw on. It
        // only turns the list into non-null strings.
        regionAdapter.setList(officeList.map { it.region }.filter {
            !TextUtils.isEmpty(it)
        }.requireNoNulls())
        // The screen opens on the first region, including its header.
        officeAdapter.setList(officeList[0].office)
        setHeadView(0)
    }

    private fun setHeadView(pos: Int) {
        if (headView == null) {
            headView = HeadOfficeBinding.inflate(layoutInflater)
        }
        // Position 0 attaches the header, and any other position removes every header from
        // officeAdapter.
        if (pos == 0) {
            officeAdapter.setHeaderView(headView!!.root)
        } else {
            officeAdapter.removeAllHeaderView()
        }
    }

    override fun startObserve() {
    }
}
