package com.bratetra.smartearth.bean.find

import androidx.annotation.ColorRes
import com.bratetra.smartearth.R

/**
 * States of a studio task: the status the server sends, its label and its tag colour.
 */
enum class MyTaskEnum(val status: String, val statusName: String, @ColorRes val colorRes: Int) {
    /**
     * status must equal the server's string exactly, case included. statusName and colorRes are
     * only for display.
     */
    SCHEDULED("SCHEDULED", "等待调度", R.color.color_task_scheduled),
    RUNNING("RUNNING", "正在运行", R.color.color_task_running),
    SUCCESS("SUCCESS", "成功", R.color.color_task_success),
    FAIL("FAIL", "失败", R.color.color_task_fail),
    CANCEL("CANCEL", "已取消", R.color.color_task_cancel)
}
