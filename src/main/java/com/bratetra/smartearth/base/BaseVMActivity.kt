/*
 * Base activity for data-binding screens. onCreate calls startObserve, initView and initData, and
 * the binding delegate sets the content view with this activity as lifecycle owner. A single
 * KProgressHUD is created on demand and reused as the loading dialog.
 */
package com.bratetra.smartearth.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.bratetra.smartearth.R

/**
 * Base of the data-binding screens: the layout is set on first access to the `by binding(...)`
 * delegate; hooks run in the same order as BaseBindingActivity: observers, views, then data.
 */
abstract class BaseVMActivity : AppCompatActivity() {
    private var dialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startObserve()
        initView()
        initData()
    }

    /**
     * The content view is set only when the lazy value is first read, so a subclass must read its
     * binding before touching any view. Setting lifecycleOwner lets LiveData bound in the layout
     * follow this activity.
     */
    protected fun <T : ViewDataBinding> binding(@LayoutRes resId: Int): Lazy<T> = lazy {
        DataBindingUtil.setContentView<T>(this, resId).apply {
            lifecycleOwner = this@BaseVMActivity
        }
    }

    /**
     * JvmName keeps this property's getter from clashing on the JVM with getActivity below, since
     * both would otherwise be getActivity().
     */
    @get:JvmName("activityRef")
    val activity: Activity get() = this

    fun getActivity(): Activity = this

    fun getActivityContext(): Context = this

    /**
     * Light status bar with dark icons over a transparent bar.
     */
    open fun initStatusBar() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
    }

    open fun setStatusBar() {
        initStatusBar()
    }

    open fun initBaseView() {
        initStatusBar()
    }

    open fun showLoadingDialog() {
        // The dialog is built once and reused; calling again while it is showing does nothing.
        if (dialog == null) {
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCornerRadius(4f)
                .setBackgroundColor(ColorUtils.getColor(R.color.color_toast))
        }
        dialog!!.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    open fun closeLoadingDialog() {
        // Before the first showLoadingDialog the dialog is null, and nothing happens.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun startObserve()
}
