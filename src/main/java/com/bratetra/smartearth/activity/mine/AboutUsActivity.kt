/*
 * Shows a fixed text page under its toolbar title. The binding base class supplies the layout, so
 * the init hooks have nothing to do and launch only starts the screen.
 */
package com.bratetra.smartearth.activity.mine

import android.content.Context
import android.content.Intent
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.databinding.ActivityAboutUsBinding

/**
 * 关于智慧地球: a page of text only.
 */
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun getToolBarTitle(): CharSequence = "关于智慧地球"

    override fun initView() {
    }

    override fun initData() {
    }

    override fun startObserve() {
    }
}
