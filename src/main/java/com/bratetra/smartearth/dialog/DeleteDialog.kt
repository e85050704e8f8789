/*
 * Confirmation dialog whose tip and content labels take the given strings, then forwards cancel or
 * confirm taps to a DialogClickListener and closes. It repeats CommonDialog's setup but uses its
 * own layout.
 */
package com.bratetra.smartearth.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.bratetra.smartearth.databinding.DialogDeleteCommentBinding
import com.bratetra.smartearth.listener.DialogClickListener

class DeleteDialog(context: Context, var tip:String,var content:String) :
    Dialog(context) {

    private lateinit var binding: DialogDeleteCommentBinding
    private var listener: DialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogDeleteCommentBinding.inflate(
            layoutInflater
        )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    fun setDialogListener(listener: DialogClickListener) {
        this.listener = listener
    }

    private fun initView() {
        // An empty tip or content keeps the text already defined in the layout, so passing ""
        // means "use the default".
        if (tip.isNotEmpty()){
            binding.tvTip.text=tip
        }
        if (content.isNotEmpty()){
            binding.tvContent.text=content
        }
        binding.tvCancel.setOnClickListener {
            // Dismissal happens only when a listener is set, so buttons are inert until
            // setDialogListener is called.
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
