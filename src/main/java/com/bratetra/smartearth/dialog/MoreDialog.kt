/*
 * Pop-up that offers delete, edit and view actions for one interest item and reports the chosen
 * action, together with that item, to a listener. onCreate builds the view and then wires the
 * three rows. Each tap calls the matching listener method and then dismisses.
 */
package com.bratetra.smartearth.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.bratetra.smartearth.bean.mine.MineInterestDetailBean
import com.bratetra.smartearth.databinding.DialogMoreBinding

/**
 * 我的兴趣-删除-编辑-查看 对话框
 */
class MoreDialog(context: Context, var itemBean: MineInterestDetailBean): Dialog(context) {

    private lateinit var binding: DialogMoreBinding
    /**
     * Stays null until setMoreClickListener is called; while it is null, tapping a row neither
     * calls anything nor dismisses.
     */
    private var listener: MoreClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogMoreBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A transparent window background lets the inflated layout's own background show as the
        // dialog's shape.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
        initView()
    }


    fun setMoreClickListener(clickListener: MoreClickListener){
        this.listener = clickListener
    }

    private fun initView() {
        binding.llDel.setOnClickListener {
            listener?.let {
                it.del(itemBean)
                dismiss()
            }
         }
        binding.llEdit.setOnClickListener{
            listener?.let {
                it.edit(itemBean)
                dismiss()
            }
        }

        binding.llLook.setOnClickListener {
            listener?.let {
                it.look(itemBean)
                dismiss()
            }
        }
    }

    /**
     * The dialog always passes its own itemBean, although the parameters accept null.
     */
    interface MoreClickListener {
        fun del(itemBean: MineInterestDetailBean?)
        fun edit(itemBean: MineInterestDetailBean?)
        fun look(itemBean: MineInterestDetailBean?)
    }
}
