/*
 * Base dialog that inflates a shared two-button layout and gives the window a transparent
 * background. It routes cancel and confirm taps to a DialogClickListener and dismisses afterwards.
 * Subclasses reach the layout through the protected binding and can override initView.
 */
package com.bratetra.smartearth.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.bratetra.smartearth.databinding.DialogCommonBinding
import com.bratetra.smartearth.listener.DialogClickListener

abstract class CommonDialog(context: Context) : Dialog(context) {
    protected var listener: DialogClickListener? = null
    protected lateinit var binding: DialogCommonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, and initView runs only after
        // setContentView, so button wiring always finds the views attached.
        binding = DialogCommonBinding.inflate(
            layoutInflater
        )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    open fun setDialogListener(listener: DialogClickListener) {
        this.listener = listener
    }


    open fun initView() {
        binding.tvCancel.setOnClickListener {
            // Without a listener the tap does nothing, and the dialog stays open.
            if (listener != null) {
                listener!!.cancel()
                dismiss()
            }
        }
        binding.tvConfirm.setOnClickListener {
            if (listener != null) {
                listener!!.confirm()
                dismiss()
            }
        }
    }
}
