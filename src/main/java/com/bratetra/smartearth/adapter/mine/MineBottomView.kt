/*
 * Builds a LinearLayout that inflates mine_bottom into itself and shows the given MineItemBean
 * list as a vertical list through MineListAdapter. Taps go through a match on the tapped entry's
 * typeName: five fixed labels each open a different screen, and any other label does nothing. A
 * null list leaves the list empty.
 */
package com.bratetra.smartearth.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.HelpActivity
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.activity.mine.AboutUsActivity
import com.bratetra.smartearth.activity.mine.ContactActivity
import com.bratetra.smartearth.activity.mine.SettingActivity
import com.bratetra.smartearth.activity.mine.SuggestionAndReportActivity
import com.bratetra.smartearth.bean.mine.MineItemBean

/**
 * @desc 我的页面设置、帮助、反馈等入口的视图
 */
class MineBottomView(context: Context, private val mData: MutableList<MineItemBean>?)
    :LinearLayout(context){

    /**
     * This is assigned in the init block before initView is called, because initView and
     * initRecyclerView read it.
     */
    private val mContext :Context
    /**
     * Set in initRecyclerView during construction, so reading it before init finishes would throw.
     */
    private lateinit var mAdapter: MineListAdapter

    init {
        mContext = context
        initView()
    }

    /**
     * Opens SuggestionAndReportActivity with "意见反馈" as its second argument; it is reached only
     * from the "意见反馈" row.
     */
    @CheckLogin
    private fun onSuggest(){
        context?.let { SuggestionAndReportActivity.launch(it,"意见反馈","") }
    }

    private fun initView(){
        // With attachToRoot true, the inflated children are added to this LinearLayout and the
        // returned view is this view, so findViewById searches its own subtree.
        val view :View = LayoutInflater.from(mContext).inflate(R.layout.mine_bottom,this,true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_bottom)
        initRecyclerView(recyclerView)
    }

    private fun initRecyclerView(recyclerView: RecyclerView){
        mAdapter = MineListAdapter()
        val layoutManager = LinearLayoutManager(mContext)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        // When mData is null, the adapter keeps its default empty data and no rows are drawn.
        if(mData != null){
            mAdapter.setNewInstance(mData)
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast holds because the adapter is a MineListAdapter, typed on MineItemBean.
                val entity = adapter.data[position]
                // Labels must match exactly; MineListAdapter.setImageByType uses the same strings
                // for icons, so renaming a label means changing both places.
                when ((entity as MineItemBean).typeName){
                    "在线帮助" -> {
                        // Help and contact start through ActivityUtils without a context, while
                        // the other entries launch from this view's context.
                        ActivityUtils.startActivity(HelpActivity::class.java)
                    }
                    "关于智慧地球" -> {
                        context?.let { AboutUsActivity.launch(it) }
                    }
                    "联系我们" -> {
                        ActivityUtils.startActivity(ContactActivity::class.java)
                    }
                    "意见反馈" -> {
                        onSuggest()
                    }
                    "设置" -> {
                        context?.let { SettingActivity.launch(it) }
                    }
                }
            }

        })
    }
}
