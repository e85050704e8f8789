/*
 * Base activity that places each screen's generic ViewBinding inside a shared layout with a title
 * bar and a content container. onCreate fixes the order: inflate the base layout, inflate the
 * subclass binding into the container, set the content view, then run initExtra, status bar setup,
 * toolbar setup, startObserve, initView and initData. Because of this order, subclass hooks can
 * already use binding and the intent. A single progress HUD is created lazily and is shown or
 * hidden from a view model's task state.
 */
package com.bratetra.smartearth.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.dylanc.viewbinding.inflateWithGeneric
import com.kaopiz.kprogresshud.KProgressHUD
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.common.TaskState
import com.bratetra.smartearth.databinding.ActivityBaseBinding

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    /**
     * Renames the JVM getter so it does not clash with the explicit getActivity() method below.
     */
    @get:JvmName("activityRef")
    lateinit var activity: Activity

    var dialog: KProgressHUD? = null
    lateinit var baseBinding:ActivityBaseBinding

    abstract fun getToolBarTitle(): CharSequence?

    fun getActivity(): Activity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before any hook runs, because showLoadingDialog builds the HUD with
        // this reference.
        activity=this
        baseBinding = ActivityBaseBinding.inflate(layoutInflater);
        // Resolves VB from the subclass's type argument and attaches the inflated view to
        // layoutContainer.
        binding = inflateWithGeneric(layoutInflater, baseBinding.layoutContainer, true)
        setContentView(baseBinding.root)
        initExtra(intent)
        initStatusBar()
        initToolBar()
        startObserve()
        initView()
        initData()
    }
    open fun initExtra(intent: Intent) {}

    private fun initStatusBar() {
        BarUtils.setStatusBarLightMode(this, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The translucent flag is cleared so that the white statusBarColor takes effect, with dark
        // icons from light mode.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.WHITE
    }

    private fun initToolBar(){
        // Only a null title hides the bar. An empty string still shows it with no text.
        baseBinding.titleBar.root.visibility=if(getToolBarTitle()==null)View.GONE else View.VISIBLE
        getToolBarTitle()?.let {
            baseBinding.titleBar.tvTitle.text=it
        }
        baseBinding.titleBar.imLeft.setOnClickListener {
            // The left title-bar icon simply finishes this activity.
            finish()
        }
    }
    /**
     * 设置沉浸状态栏
     */
    protected open fun setImmerseMode() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
    }

    /**
     * 观察任务状态
     */
    protected open fun observeTaskState(vm: BaseStateVM) {
        // Uses this activity as the lifecycle owner. START shows the HUD, COMPLETE closes it, and
        // any other state is ignored.
        vm.taskState.observe(this, Observer { taskState ->
            when (taskState) {
                TaskState.START -> {
                    showLoadingDialog(null,null)
                }
                TaskState.COMPLETE -> {
                    closeLoadingDialog()
                }
                else -> {

                }
            }
        })
    }

    /**
     * 显示LoadingView
     */
    open fun showLoadingDialog(label:String?,detail:String?) {
        // The HUD is built once, with the first label and detail. Later calls reuse it, so the
        // arguments they pass are not applied.
        if (dialog == null) {
            dialog = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(label)
                .setDetailsLabel(detail)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCornerRadius(4f)
                .setBackgroundColor(ColorUtils.getColor(R.color.color_toast))
        }
        dialog!!.let {
            // Shows the HUD only when it is hidden, so repeated START values do not call show
            // again.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    open fun closeLoadingDialog() {
        // Does nothing if the HUD was never created or is already hidden.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    abstract fun startObserve()
    abstract fun initView()

    abstract fun initData()

}
