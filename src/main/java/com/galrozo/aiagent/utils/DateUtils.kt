/*
 * Formats durations and dates as strings in the default locale.
 */
package com.galrozo.aiagent.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /** Milliseconds as minutes and seconds, e.g. 65000 as 01:05. */
    fun formatTimeMS(ms: Int): String {
        // Integer division drops leftover milliseconds, so 65999 still gives 01:05. Minutes are
        // not wrapped at an hour, so 3600000 gives 60:00.
        val seconds = ms / 1000
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }

    fun dateToStr(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
