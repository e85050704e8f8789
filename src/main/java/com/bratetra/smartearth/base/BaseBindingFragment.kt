package com.bratetra.smartearth.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.inflateWithGeneric
import com.bratetra.smartearth.bean.common.TaskState

/**
 * Fragment twin of BaseBindingActivity: the generic VB binding is inflated as the fragment's view;
 * hooks run once the view exists, in the order views, observers, then data.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = inflateWithGeneric(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observers start after the views exist and before initData, so results of the first load
        // can reach the views.
        startObserve()
        initData()
    }

    /**
     * 观察任务状态: the host BaseBindingActivity shows its loading dialog from START to COMPLETE.
     */
    protected open fun observeTaskState(vm: BaseStateVM) {
        // Tied to viewLifecycleOwner, so delivery stops with the view and a recreated view does
        // not stack observers.
        vm.taskState.observe(viewLifecycleOwner, Observer { taskState ->
            val host = activity as? BaseBindingActivity<*> ?: return@Observer
            // Only START and COMPLETE act, and only when the host is a BaseBindingActivity; other
            // states leave the dialog as it is.
            when (taskState) {
                TaskState.START -> host.showLoadingDialog(null, null)
                TaskState.COMPLETE -> host.closeLoadingDialog()
                else -> {
                }
            }
        })
    }

    abstract fun initView()
    abstract fun startObserve()
    abstract fun initData()
}
