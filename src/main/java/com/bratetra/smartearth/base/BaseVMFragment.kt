/*
 * Base fragment that inflates its layout through data binding and runs the subclass hooks in a
 * fixed order. On every view creation it calls initView and startObserve. It calls initData at
 * most once per view, and only after the view exists and setUserVisibleHint(true) has arrived. The
 * flags are shared by onViewCreated, setUserVisibleHint and lazyLoad, and onDestroyView resets
 * them so that a recreated view loads again.
 */
package com.bratetra.smartearth.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseVMFragment<T : ViewDataBinding>(open var layoutId: Int) : Fragment(layoutId) {
    private var isViewCreated = false
    private var isVisibleUI = false



    abstract fun initData()
    abstract fun initView()
    abstract fun startObserve()

    private var rootView: View? = null
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = binding(inflater, layoutId, container)
        rootView = binding.root
        return binding.root
    }

    /**
     * Makes this fragment the binding's lifecycle owner, so LiveData bound in the layout is
     * observed against the fragment's lifecycle.
     */
    protected fun <T : ViewDataBinding> binding(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?): T {
        val binding: T = DataBindingUtil.inflate(inflater, layoutId, container,
            false)
        binding.lifecycleOwner = this
        return binding
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleUI = isVisibleToUser
        if (isVisibleToUser) {
            lazyLoad()
        }
    }

    private var isFirstLoad = true
    private fun lazyLoad() {
        // All three must hold, so whichever of onViewCreated and setUserVisibleHint(true) comes
        // second triggers initData. Without a true hint it never runs.
        if (isFirstLoad && isViewCreated && isVisibleUI) {
            initData()
            isFirstLoad = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
        isViewCreated = false
        isVisibleUI = false
    }

}
