/*
 * Shows every script case as a pull-to-refresh list, using the StudioVM of the host activity. A
 * refresh calls vm.getCase(). The new list arrives through vm.case, and a COMPLETE task state
 * stops the refresh indicator. Tapping a case opens ScriptCaseActivity with that case.
 */
package com.bratetra.smartearth.fragment.find

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.smartearth.activity.find.ScriptCaseActivity
import com.bratetra.smartearth.adapter.find.ScriptCaseAdapter
import com.bratetra.smartearth.base.BaseBindingRecyclerFragment
import com.bratetra.smartearth.bean.common.TaskState
import com.bratetra.smartearth.bean.find.ScriptCaseBean
import com.bratetra.smartearth.viewmodel.StudioVM

class ScriptCaseFragment : BaseBindingRecyclerFragment<ScriptCaseBean>() {
    companion object {
        fun newInstance(): ScriptCaseFragment {
            val args = Bundle()
            val fragment = ScriptCaseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var vm: StudioVM

    override fun initView() {
        super.initView()
        smartRefreshLayout.setEnableLoadMore(false)
        // vm is set in startObserve, so a refresh must not fire before that runs.
        smartRefreshLayout.setOnRefreshListener {
            vm.getCase()
        }
        adapter = ScriptCaseAdapter()
        adapter.setOnItemClickListener { _adapter, view, position ->
            //跳转子制作案例
            val mBundle = Bundle()
            // The clicked case is passed under the same "Serializable" key that
            // ProductionIntroFragment uses.
            mBundle.putSerializable("Serializable", adapter.getItem(position))
            ActivityUtils.startActivity(
                mBundle,
                ScriptCaseActivity::class.java
            )
        }
        recyclerView.adapter = adapter
    }

    override fun initData() {

    }


    override fun startObserve() {
        vm = ViewModelProvider(requireActivity())[StudioVM::class.java]

        vm.case.observe(viewLifecycleOwner) {
            // Null entries are dropped here instead of throwing, and a null list is passed on as
            // is.
            adapter.setList(it?.filterNotNull())
        }
        vm.taskState.observe(viewLifecycleOwner) {
            when (it) {
                // Only COMPLETE ends the refresh, and other states are ignored here.
                TaskState.COMPLETE -> smartRefreshLayout.finishRefresh()
                else -> null
            }
        }
    }

}
