/*
 * Shows a four-column grid of menu entries and routes taps on them. Each MineItemBean gets type 5
 * before it is handed to a MineListAdapter. The click listener picks an action from the tapped
 * item's typeName: three names open a web page in CommonWebViewActivity with a matching title, one
 * starts EngineStudioActivity, and any other name does nothing.
 */
package com.bratetra.smartearth.adapter.find

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.CommonWebViewActivity
import com.bratetra.smartearth.activity.find.EngineStudioActivity
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.adapter.mine.MineListAdapter
import com.bratetra.smartearth.bean.mine.MineItemBean

@SuppressLint("ViewConstructor")
class FindTopView(private val mContext: Context, data: MutableList<MineItemBean>?) :LinearLayout(mContext) {

    /**
     * Assigned before the init block runs, so initRecyclerView sees the list.
     */
    private val mData = data
    private lateinit var mAdapter: MineListAdapter

    init {
        initView()
    }

    private fun initView() {
        val mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView = mView.findViewById<RecyclerView>(R.id.recyclerview)
        initRecyclerView(recyclerView)
    }

    @Suppress("INVISIBLE_SETTER")
    private fun initRecyclerView(recyclerView: RecyclerView) {
        mAdapter = MineListAdapter()

        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = mAdapter
        if (mData != null) {
            // This changes the caller's beans in place, not copies of them.
            mData.forEach {
                it.type = 5
            }
            mAdapter.data = mData
            mAdapter.notifyDataSetChanged()
        }

        // position indexes the adapter's current data, which is the list set above.
        mAdapter.setOnItemClickListener { _, _, position ->
            val mineItemBean = mAdapter.data.get(position)
            // Matching uses the exact display text, so a typeName that differs in any character
            // falls through with no action.
            when (mineItemBean.typeName) {
                "数据生产" -> {
                    CommonWebViewActivity.launch(context, 0L,"https://api.example/statics/service/factory.html", "数据生产")
                }
                "智能解译" -> {
                    CommonWebViewActivity.launch(context, 0L,"https://api.example/statics/service/ai.html", "智能解译")
                }
                "无人机" -> {
                    CommonWebViewActivity.launch(context, 0L,"https://api.example/statics/service/uav.html", "无人机")
                }
               "实时计算" -> {
                    launchEngineStudio()
                }
            }
        }
    }

    @CheckLogin
    private fun launchEngineStudio() {
        // Starts the activity through ActivityUtils with no extras.
        ActivityUtils.startActivity(EngineStudioActivity::class.java)
    }
}
