package com.bratetra.smartearth.util

import android.content.Context
import com.bratetra.smartearth.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date formatting; time stamps are in milliseconds.
 */
object DateUtils {

    /**
     * Time of a post as a chat app shows it: just now, minutes or hours ago today, yesterday with
     * the time, the month and day this year, the full date before.
     */
    fun dateFormatLikeWX(context: Context, timeStamp: Long): String {
        val now = System.currentTimeMillis()
        // A future timeStamp gives a negative gap, which falls into the just-now branch.
        val gap = now - timeStamp
        val then = Calendar.getInstance().apply { timeInMillis = timeStamp }
        val today = Calendar.getInstance().apply { timeInMillis = now }
        val dayGap = getGapCount(then.time, today.time)
        // The minute and hour checks come first, so a post 20 minutes before midnight still reads
        // as minutes ago. From one hour on, the calendar day decides.
        return when {
            gap < TimeUnit.MINUTES.toMillis(1) -> context.getString(R.string.date_just_now)
            gap < TimeUnit.HOURS.toMillis(1) ->
                context.getString(R.string.date_minutes_ago, TimeUnit.MILLISECONDS.toMinutes(gap))
            // Hours ago is shown only within the same calendar day: at 01:00, a post from 22:00
            // reads as yesterday.
            dayGap == 0 -> context.getString(R.string.date_hours_ago, TimeUnit.MILLISECONDS.toHours(gap))
            dayGap == 1 -> context.getString(R.string.date_yesterday, format("HH:mm", timeStamp))
            then.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> format("MM-dd", timeStamp)
            else -> format("yyyy-MM-dd", timeStamp)
        }
    }

    //"yyyy-MM-dd HH:mm:ss" 转 Date
    fun getDateFromStr(str: String): Date =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(str)!!

    /**
     * Calendar days from startDate to endDate, negative when endDate comes first.
     */
    fun getGapCount(startDate: Date, endDate: Date): Int {
        // Both dates are truncated to midnight so the hour of day does not affect the count.
        val start = startOfDay(startDate)
        val end = startOfDay(endDate)
        // rounded, so a day shortened or lengthened by a clock change still counts as one
        return Math.round((end.timeInMillis - start.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    //时间戳转 yyyy-MM-dd
    fun changeYearMonthDate(timeStamp: Long): String = format("yyyy-MM-dd", timeStamp)

    /**
     * SimpleDateFormat is not thread-safe, so each call builds its own.
     */
    private fun format(pattern: String, timeStamp: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeStamp))

    private fun startOfDay(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
