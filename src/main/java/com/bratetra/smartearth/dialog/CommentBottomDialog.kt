/*
 * Shows a bottom sheet where the user types a comment, and keeps a character counter and the send
 * button's look in step with whether the field is empty. Pressing send hands the text and the
 * current commentItem to the registered InPutListener, then clears the field, hides the keyboard
 * and dismisses. commentItem can be swapped through setCommentItemBean before sending, so the same
 * dialog can answer different comments. viewBinding and imm are only assigned during onCreate, so
 * setTitle and the click handler rely on the dialog having been created first.
 */
package com.bratetra.smartearth.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.databinding.DialogCommentLayoutBinding
import com.bratetra.smartearth.listener.InPutListener

/**
 * commentItem may be null, and the send handler then passes null on to the listener.
 */
class CommentBottomDialog(context: Context, themeResId: Int, var commentItem:CommentDetail?) :
    BottomSheetDialog(context, themeResId) {
    private lateinit var viewBinding: DialogCommentLayoutBinding
    private var inPutListener: InPutListener? = null
    private lateinit var imm: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogCommentLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Tapping outside the sheet cancels it without sending anything.
        setCanceledOnTouchOutside(true)
        initListener()
    }

    fun setCommentItemBean(it:CommentDetail){
        commentItem=it
    }

    fun setInputListener(listener: InPutListener) {
        inPutListener = listener
    }

    private fun initListener() {
        // imm is set here because the send click handler later passes it to hideImm.
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        viewBinding.etContent.isFocusable = true
        // Focus is requested so the input field is the active target when the sheet opens.
        viewBinding.etContent.requestFocus()
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    // The label shows the current length, e.g. "hello" gives "5/600". This watcher
                    // only displays the 600 and does not cap the input.
                    viewBinding.tvCount.text = "${s.toString().length}/600"
                    viewBinding.tvSend.setTextColor(Color.parseColor("#FFFFFFFF"))
                    viewBinding.tvSend.setBackgroundResource(R.drawable.bg_send_dark)
                } else {
                    viewBinding.tvCount.text = "0/600"
                    viewBinding.tvSend.setTextColor(Color.parseColor("#FF979797"))
                    viewBinding.tvSend.setBackgroundResource(R.drawable.bg_send_grey)
                }
            }
        }
        viewBinding.etContent.addTextChangedListener(watcher)

        viewBinding.tvSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // With no listener set, the text is dropped, but the field is still cleared and
                // the dialog still closes.
                if (commentItem!=null) {
                    if (inPutListener != null) inPutListener!!.sendComment(
                        viewBinding.etContent.text.toString(), commentItem!!
                    )
                }else {
                    if (inPutListener != null) inPutListener!!.sendComment(
                        viewBinding.etContent.text.toString(), null
                    )
                }
                // Clearing the field fires the watcher again, which resets the counter to "0/600"
                // and the button to grey.
                viewBinding.etContent.text = SpannableStringBuilder("")
                hideImm(imm)
                dismiss()
            }
        })
    }

    private fun hideImm(imm: InputMethodManager) {
        //是否显示判定
        if (imm.isActive) {
            // toggleSoftInput flips the keyboard's current state, so it is only called when the
            // input method reports itself active.
            imm.toggleSoftInput(  //切换输入法键盘的显示方式
                InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Must be called after onCreate (for example after show()), since viewBinding is only
     * initialized there.
     */
    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }
}
