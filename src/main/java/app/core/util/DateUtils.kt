/*
 * Turns day/month/year text such as 25/12/2020 into epoch milliseconds, read in the device's
 * default time zone.
 */
package app.core.util

import java.text.SimpleDateFormat

object DateUtils {
    @JvmStatic
    fun parseDate(
        date: String
    ): Long {
        return SimpleDateFormat("dd/MM/yyyy")
            .parse(date).time
    }

    init {
        SimpleDateFormat("MM/dd/yyyy")
    }
}
