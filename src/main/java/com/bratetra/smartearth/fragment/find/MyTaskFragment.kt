/*
 * Lists MyTaskBean tasks from StudioVM in a refresh-only list and lets a row's operation button
 * cancel a task after confirmation. A refresh flows onRefresh → getMyTask → task LiveData, which
 * stops the spinner and fills the adapter. A confirmed cancel calls cancelTask, and its cancel
 * LiveData starts another refresh, so the list reloads. The view model is scoped to this fragment.
 */
package com.bratetra.smartearth.fragment.find

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.find.MyTaskAdapter
import com.bratetra.smartearth.base.BaseBindingRecyclerFragment
import com.bratetra.smartearth.bean.find.MyTaskBean
import com.bratetra.smartearth.dialog.MyNormalDialog
import com.bratetra.smartearth.http.isSuccess
import com.bratetra.smartearth.viewmodel.StudioVM

class MyTaskFragment : BaseBindingRecyclerFragment<MyTaskBean>() {
    companion object {
        fun newInstance() = MyTaskFragment().apply {
            arguments = Bundle()
        }
    }

    private val vm by viewModels<StudioVM>()

    override fun initView() {
        super.initView()
        // Only pull-to-refresh is available, since getMyTask takes no page argument.
        smartRefreshLayout.setEnableLoadMore(false)
        adapter = MyTaskAdapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) as MyTaskBean
            when (view.id) {
                R.id.tvTaskOperation -> {
                    // Rows whose taskId is null ignore the tap.
                    item.taskId?.let { showCancelDialog(it) }
                }
            }
        }
        recyclerView.adapter = adapter
        recyclerView.setBackgroundResource(R.color.white)
    }

    private fun showCancelDialog(taskId: String) {
        val dialog: NormalDialog = MyNormalDialog(context).content("确定取消运行?")
            .btnText("取消", "确定")
        // The first button only closes the dialog; the second closes it and then cancels the task.
        dialog.setOnBtnClickL(OnBtnClickL {
            dialog.dismiss()
        }, OnBtnClickL {
            dialog.dismiss()
            vm.cancelTask(taskId)
        })
        dialog.show()
    }

    override fun onRefresh() {
        super.onRefresh()
        vm.getMyTask()
    }

    override fun initData() {
        // autoRefresh fires the layout's refresh listener, so the first load goes through
        // onRefresh.
        smartRefreshLayout.autoRefresh()
    }

    override fun startObserve() {
        vm.cancel.observe(viewLifecycleOwner, Observer {
            it?.let {
                it.isSuccess()
            }
            // The list reloads after every cancel result, successful or not.
            smartRefreshLayout.autoRefresh()
        })
        vm.task.observe(viewLifecycleOwner, Observer {
            smartRefreshLayout.finishRefresh()
            // requireNoNulls throws if any element is null, and a null list passes null to
            // setList.
            adapter.setList(it?.requireNoNulls())
        })
    }
}
