package com.bratetra.smartearth.base

import androidx.databinding.ViewDataBinding

/**
 * BaseVMFragment whose binding is also reachable as mBinding.
 */
abstract class BaseCommonVMFragment<T : ViewDataBinding>(override var layoutId: Int) : BaseVMFragment<T>(layoutId) {
    /**
     * A getter, so each access reads binding itself rather than a separate reference.
     */
    val mBinding: T get() = binding
}
