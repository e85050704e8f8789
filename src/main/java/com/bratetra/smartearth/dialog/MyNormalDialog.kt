/*
 * Preset confirm dialog with a bold, centred title, cancel and confirm buttons, and an optional
 * rich-text body. The init block applies fixed styling and turns off both back-press and
 * outside-touch cancelling. content stores a Spanny, and setUiBeforShow puts it into the content
 * view after the base class setup, so content must be called before the dialog is shown.
 */
package com.bratetra.smartearth.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import com.binaryfork.spanny.Spanny
import com.flyco.dialog.widget.NormalDialog

class MyNormalDialog(context: Context?) : NormalDialog(context) {
    private var content:Spanny?= null
    init {
        isTitleShow(true)
            .title("提示")
            .titleLineHeight(0f)
            .titleTextColor(Color.BLACK)
            .titleTextSize(15f)
            .bgColor(Color.WHITE)
            .cornerRadius(6f)
            .contentGravity(Gravity.CENTER)
            .contentTextColor(Color.BLACK)
            .contentTextSize(13f)
            .dividerColor(Color.parseColor("#DDDDDD"))
            .btnTextSize(13f,13f,13f)
            .btnTextColor(Color.parseColor("#333333"), Color.parseColor("#006EE0"))
            .btnPressColor(Color.parseColor("#bbbbbb"))
            .btnText("取消", "确定")
            .widthScale(0.85f)
            .showAnim(null)
            .dismissAnim(null)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun setUiBeforShow() {
        // Runs super first so the title and padding changes below replace the base styling rather
        // than being overwritten by it.
        super.setUiBeforShow()
        mTvTitle.gravity = Gravity.CENTER
        mTvTitle.setPadding(0, 0, 0, 0)
        var paint = mTvTitle.paint
        paint.isFakeBoldText = true

        var paddingTopBottom = dp2px(12f)
        var paddingLeftRight = dp2px(23f)
        mTvContent.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingLeftRight)

        // If content was never set, the body text given through the base builder stays.
        content?.let {
            mTvContent.text = it
            // LinkMovementMethod makes clickable spans in the text respond to taps.
            mTvContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns this as NormalDialog so callers can keep chaining the base builder methods.
     */
    fun content(content:Spanny):NormalDialog{
        this.content = content
        return this
    }
}
