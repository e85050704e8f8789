/*
 * Gives the login screens their shared parts: the third-party login grid and the tappable terms
 * line. A subclass must call setRecyclerview before super.initView(), because initView fills the
 * grid only if a view has been handed over; without it the grid is skipped silently.
 * getSpannableString builds the terms text for the agree checkbox.
 */
package com.bratetra.smartearth.activity.login

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.activity.CommonWebViewActivity
import com.bratetra.smartearth.adapter.login.ThirdLoginListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.login.ThirdLoginBean

/**
 * Base of the login screens: shows the third-party login entries in the recycler view that the
 * subclass hands over with setRecyclerview before super.initView().
 */
open class BaseLoginActivity : BaseVMActivity() {
    private var thirdRecyclerView: RecyclerView? = null
    private val thirdNames = listOf("微信", "QQ")

    fun setRecyclerview(rv: RecyclerView) {
        thirdRecyclerView = rv
    }

    /**
     * The terms line beside the agree checkbox; each title opens its page.
     */
    fun getSpannableString(): SpannableString {
        // The titles must occur in the text built below, because their positions are found by
        // searching that text.
        val terms = listOf(
            "《用户协议》" to "https://docs.example/statics/server/user.html",
            "《隐私政策》" to "https://docs.example/statics/server/privacy.html"
        )
        val text = SpannableString("我已阅读并同意${terms[0].first}和${terms[1].first}")
        terms.forEach { (title, url) ->
            val start = text.indexOf(title)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CommonWebViewActivity.launch(this@BaseLoginActivity, 0, url, title)
                }
            }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at either edge;
            // the TextView that shows this text needs a LinkMovementMethod for the ClickableSpan
            // to receive taps.
            text.setSpan(ForegroundColorSpan(Color.parseColor("#FF006EE0")), start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    override fun initView() {
        thirdRecyclerView?.let { rv ->
            val adapter = ThirdLoginListAdapter()
            // There is one column per entry, so both entries sit in a single row.
            rv.layoutManager = GridLayoutManager(this, thirdNames.size)
            rv.adapter = adapter
            adapter.setList(thirdNames.map { ThirdLoginBean().apply { setName(it) } })
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
    }
}
