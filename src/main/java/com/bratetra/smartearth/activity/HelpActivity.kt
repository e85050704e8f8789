/*
 * Help screen with a fixed title whose two text views each open CommonWebViewActivity with id 0:
 * one for the user manual and one for the official site.
 */
package com.bratetra.smartearth.activity

import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.databinding.ActivityHelpBinding

class HelpActivity : BaseBindingActivity<ActivityHelpBinding>() {
    override fun getToolBarTitle(): CharSequence = "在线帮助"

    override fun initData() {
    }

    override fun initView() {
        binding.tvHelp.setOnClickListener {
            // This is an https address on the API host, so it gets the user token appended, while
            // the site link below gets only userId and id.
            CommonWebViewActivity.launch(activity,0,"https://api-dev.example/statics/server/userManual/index.html","使用手册")
        }
        binding.tvSite.setOnClickListener {
            CommonWebViewActivity.launch(activity,0,"https://engine.example/","官方网站")
        }
    }

    override fun startObserve() {
    }
}
