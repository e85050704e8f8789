/*
 * Reuses the shared confirmation dialog and sets its title and tip text for signing out.
 */
package com.bratetra.smartearth.dialog

import android.content.Context

/**
 * 退出账号
 */
class LogoutDialog(context:Context):CommonDialog(context) {
    override fun initView() {
        super.initView()
        binding.tvTitle.text = "退出确认"
        binding.tvTip.text = "退出当前账号，将不能同步收藏、浏览历史、发布评论和分享等"
    }
}
