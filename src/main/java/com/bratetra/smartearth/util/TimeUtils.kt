package com.bratetra.smartearth.util

import com.blankj.utilcode.util.Utils

/**
 * Times of posts and comments as DateUtils.dateFormatLikeWX writes them.
 */
object TimeUtils {
    /**
     * Utils.getApp() supplies the context for the date strings.
     */
    fun formatTime(timeStamp: Long): String = DateUtils.dateFormatLikeWX(Utils.getApp(), timeStamp)

    fun format(timeStamp: Long): String = formatTime(timeStamp)
}
