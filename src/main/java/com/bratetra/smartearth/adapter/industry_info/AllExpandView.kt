/*
 * Builds a reply preview block: it inflates a list layout into itself, fills a vertical
 * RecyclerView through CommentListAdapter with at most the first two replies, and adds a "view all
 * N replies" row as the adapter footer below them. All setup runs once from init in the
 * constructor, so the replies passed in are what it shows for its lifetime.
 */
package com.bratetra.smartearth.adapter.industry_info

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.OneCommentBean
import com.bratetra.smartearth.dialog.OneCommentDialog

class AllExpandView(private val mContext: Context,
    private val mData: MutableList<CommentDetail>?
) :
    LinearLayout(mContext) {
    private lateinit var mAdapter: CommentListAdapter

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView: RecyclerView =
            view.findViewById(R.id.recyclerview) as RecyclerView
        initRecyclerView(recyclerView)
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        val inflater=LayoutInflater.from(context)
        val headerView=inflater.inflate(R.layout.title_comment_all,null,false)
        // The count uses the full list size, so with 5 replies the row reads 查看全部5条回复 while only
        // two rows are listed.
        headerView.findViewById<TextView>(R.id.tv_all).text="查看全部${mData?.size}条回复"
        headerView.findViewById<TextView>(R.id.tv_all).setOnClickListener {
        }


        mAdapter = CommentListAdapter()
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(
                mContext
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        if (mAdapter.footerLayoutCount > 0){
            mAdapter.removeAllFooterView()
        }
        if (mData?.size!! > 0) {
            // Adding the row as a footer places it after the reply rows rather than above them.
            mAdapter.addFooterView(headerView)
        }
        mData?.apply {
            mData.forEach {
                // Mutates the caller's reply objects in place, setting every one to item type 3
                // before listing.
                it.itemType = 3
            }
            // Only the first two replies are shown
            if (mData.size > 2) {
                // For 5 replies the copy holds indices 0 and 1, and the original list keeps all
                // five.
                val mData1 = ArrayList<CommentDetail>()
                for (i in 0..1){
                    mData1.add(mData[i])
                }
                mAdapter.setList(mData1)

            }else{
                mAdapter.setList(mData)
            }

            mAdapter.notifyDataSetChanged()
        }
    }

    private fun showOneCommentDialog(oneComment:OneCommentBean){

    }

    private var oneCommentDialog: OneCommentDialog? = null
}
