/*
 * Shows a selectable list of countries and returns the tapped country's code to the caller.
 * initData reads "country.txt" through JsonDataUtil, parses it with Gson into CountryBean objects,
 * rebuilds each from its zh and code values, sorts the list and hands it to the adapter. initData
 * uses the adapter that initView assigns, so it must run after initView. A letter chosen on the
 * side bar scrolls the list to the first entry with that first letter. A tap on an item's ll_code
 * view ends the screen with RESULT_OK and the code.
 */
package com.bratetra.smartearth.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.login.SelectCountryListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.login.CountryBean
import com.bratetra.smartearth.databinding.ActivitySelectCountryBinding
import com.bratetra.smartearth.util.JsonDataUtil

class SelectCountryActivity : BaseVMActivity(), View.OnClickListener {
    private val binding: ActivitySelectCountryBinding by binding<ActivitySelectCountryBinding>(
        R.layout.activity_select_country
    )

    override fun startObserve() {

    }

    override fun initView() {
        binding.titleBar.llLeft.setOnClickListener(this)
        adapter = SelectCountryListAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(this@SelectCountryActivity)
        binding.recyclerview.adapter = adapter
        // Only ll_code child views are registered, so the listener below fires for taps on that
        // view alone.
        adapter.addChildClickViewIds(R.id.ll_code)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = (adapter.data[position]) as CountryBean
            when (view.id) {
                R.id.ll_code -> {
                    val intent = Intent()
                    // The caller reads the result under the "code" key.
                    intent.putExtra("code", bean.code)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        binding.sideBar.setScaleItemCount(1)
        binding.sideBar.setSelectColor(Color.parseColor("#FFFF2D2D"))
        // "#", in either case, jumps to the top. Any other letter is matched against each entry's
        // firstLetter in list order, ignoring case; the first match is scrolled to and the scan
        // stops. If no entry matches, the list does not move.
        binding.sideBar.setOnStrSelectCallBack { position, selectstr ->
            if (selectstr.equals("#", true)) {
                binding.recyclerview.scrollToPosition(0)
            } else {
                adapter.data.forEachIndexed { index, add ->
                    (add as CountryBean).apply {
                        if (selectstr.equals(firstLetter, true)) {
                            binding.recyclerview.scrollToPosition(index)
                            // This returns from the callback lambda, not from initView, so later
                            // entries are not checked.
                            return@setOnStrSelectCallBack
                        }
                    }
                }
            }
        }
    }

    private lateinit var adapter: SelectCountryListAdapter
    override fun initData() {
        val data: ArrayList<CountryBean> = ArrayList()
        var dataJson: String = JsonDataUtil.getJson("country.txt", this)
        var datas = Gson().fromJson<List<CountryBean>>(
            dataJson,
            object : TypeToken<List<CountryBean>>() {}.type
        )
        datas.forEach { countryBean ->
            data.add(
                CountryBean(
                    countryBean.zh,
                    countryBean.code
                )
            )
        }
        // This uses CountryBean's natural ordering, which sort() on a list of beans requires. The
        // side-bar scan stops at the first match, so it finds the start of a letter group only
        // when this order keeps each letter's entries together.
        data.sort()
        adapter.setList(data)
        adapter.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_left -> {
                onBackPressed()
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SelectCountryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
    }
}
