/*
 * Shows a bottom popup with a report row and a cancel button, passes each tap to the
 * DialogClickListener and then dismisses. The binding exists only after onCreate binds
 * popupImplView, which is inflated from the layout that getImplLayoutId returns, so initListener
 * has to run after that bind.
 */
package com.bratetra.smartearth.popwin

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.smartearth.R
import com.bratetra.smartearth.databinding.DialogReportBinding
import com.bratetra.smartearth.listener.DialogClickListener

class ReportPop(context: Context, listener: DialogClickListener) : BottomPopupView(context) {
    private lateinit var binding: DialogReportBinding
    /**
     * Public and reassignable, and the click handlers read it at tap time, so a replacement set
     * after creation receives the callbacks.
     */
    var listener: DialogClickListener = listener

    private fun initListener() {
        binding.llReport.setOnClickListener {
            this.listener.confirm()
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            this.listener.cancel()
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        initListener();
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report
    }
}
