/*
 * Inflates mine_middle into this LinearLayout and shows the MineItemBean list in a four-column
 * vertical grid through MineListAdapter. Only the "我的兴趣点" entry reacts to taps: it calls
 * onMyInterest, which launches MineInterestActivity. Every other label is ignored. A null list
 * leaves the grid empty.
 */
package com.bratetra.smartearth.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.activity.mine.MineInterestActivity
import com.bratetra.smartearth.bean.mine.MineItemBean

/**
 * @desc 我的页面的中间的布局
 */
class MineMiddleView(context: Context, private val mData: MutableList<MineItemBean>?)
    :LinearLayout(context){
    /**
     * Initialised at its declaration, which comes before the init block, so it is already set when
     * initView uses it.
     */
    private val mContext : Context = context
    private lateinit var mAdapter: MineListAdapter


    init {
        initView()
    }
    @CheckLogin
    private fun onMyInterest(){
        MineInterestActivity.launch(context)
    }

    private fun initView(){
        val view : View =
            LayoutInflater.from(mContext).inflate(R.layout.mine_middle,this,true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_middle)
        initRecyclerView(recyclerView)
    }

    private fun initRecyclerView(recyclerView: RecyclerView){
        mAdapter = MineListAdapter()
        // Four spans with one span per item. For example, 6 entries fill two rows, one of 4 and
        // one of 2.
        val layoutManager =  GridLayoutManager(context,4)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        // A null mData skips this, so the adapter keeps its empty default list.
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
                // Safe as long as the adapter holds MineItemBean items; the position comes from
                // the adapter's click callback.
                val entity =  adapter.data[position] as MineItemBean
                when(entity.typeName){
                    "我的兴趣点" -> {
                        onMyInterest()
                    }
                }
            }

        })
    }
}
