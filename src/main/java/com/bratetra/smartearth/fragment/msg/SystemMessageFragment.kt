/*
 * Lists system messages in a pull-to-refresh list backed by the activity-scoped MessageViewModel.
 * initView hands the adapter, recycler view and refresh layout to the base class, then runs its
 * setup. Refresh and load-more gestures call viewModel.refresh with true or false. The data
 * observer stops the matching indicator, replaces the list and hides the refresh layout when the
 * list is empty.
 */
package com.bratetra.smartearth.fragment.msg

import android.view.View
import androidx.fragment.app.activityViewModels
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.message.SystemListAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.MessageDetailBean
import com.bratetra.smartearth.databinding.FragmentMsgSystemBinding
import com.bratetra.smartearth.viewmodel.MessageViewModel

class SystemMessageFragment :
    BaseVMRefreshFragment<FragmentMsgSystemBinding>(R.layout.fragment_msg_system) {

    /**
     * Shared with the host activity, so other fragments in that activity get the same instance and
     * data.
     */
    private val viewModel: MessageViewModel by activityViewModels()

    override fun initView() {
        adapter = SystemListAdapter()
        recyclerView = binding.layoutMain.recyclerview
        smartRefreshLayout = binding.layoutMain.smartRefreshLayout
        super.initView()
    }

    override fun initData() {
        // Seeds the adapter with four rows that all point to one MessageDetailBean instance; the
        // first data emission replaces them through setList.
        val list = arrayListOf<MessageDetailBean>()

        val bean = MessageDetailBean()
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)

        (adapter as SystemListAdapter).setNewInstance(list)
        adapter.notifyDataSetChanged()

    }

    override fun refresh() {
        viewModel.refresh(true)
    }

    override fun loadMore() {
        viewModel.refresh(false)
    }

    override fun startObserve() {

        viewModel.data.observe(this){

            if (viewModel.loadFinish){
                smartRefreshLayout.finishLoadMore()
            }

            if (viewModel.isRefresh){
                smartRefreshLayout.finishRefresh()
            }

            (adapter as SystemListAdapter).setList(it)

            // An empty list sets the refresh layout to GONE, which also removes its
            // pull-to-refresh area until a non-empty list makes it visible again.
            if (it.size>0){
                smartRefreshLayout.visibility = View.VISIBLE
            }else{
                smartRefreshLayout.visibility = View.GONE
            }

        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as MessageDetailBean

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
