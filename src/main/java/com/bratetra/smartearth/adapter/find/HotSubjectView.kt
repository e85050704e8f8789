/*
 * Hosts a horizontal list of subject cards, filled once in the constructor from the given list
 * through HotSubjectListAdapter. A tap on a card opens SpecialTopicActivity for that subject.
 */
package com.bratetra.smartearth.adapter.find

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.bean.topic.SubjectDetailBean

class HotSubjectView(private val mContext: Context, private val data: List<SubjectDetailBean>?) : LinearLayout(mContext) {

    private lateinit var adapter: HotSubjectListAdapter

    init {
        initView()
    }

    /**
     * Runs from initView after the layout is inflated, and assigns the lateinit adapter before any
     * tap can reach the click listener.
     */
    private fun initRecyclerView(rv:RecyclerView){

        adapter = HotSubjectListAdapter()

        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rv.layoutManager = linearLayoutManager

        rv.adapter = adapter

        // A null list leaves the adapter empty.
        data?.let {
            adapter.setList(it)
            adapter.notifyDataSetChanged()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SubjectDetailBean
            // The activity opens only when both id and title are non-null, with title passed as
            // both of the last two arguments; tapping an item that lacks either does nothing.
            val id = item.id
            if (id != null) {
                val title = item.title
                if (title != null) {
                    val name = item.title
                    if (name != null) {
                        SpecialTopicActivity.launch(context, id, title, name)
                    }
                }
            }
        }
    }

    private fun initView(){
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView  = view.findViewById<RecyclerView>(R.id.recyclerview)
        initRecyclerView(recyclerView)
    }

}
