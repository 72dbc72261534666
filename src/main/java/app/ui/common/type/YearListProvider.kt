/*
 * Builds the list of four-digit year labels from 2016 up to and including the current year.
 */
package app.ui.common.type

import app.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class YearListProvider : BaseViewModel(){


    fun getYearRange(): List<String> {
        val years = arrayListOf<String>()
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, 2016)
        // Moves the calendar to the start of January 1, so the loop's comparison depends only on
        // the year.
        c.set(Calendar.DAY_OF_YEAR, 1)
        c.set(Calendar.HOUR, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        val currentTime = Calendar.getInstance()
        // Adds each year whose January 1 is not after now; if the current year is 2024, the list
        // holds "2016" through "2024", which is 9 entries.
        while (!c.after(currentTime)) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device language is.
            val y = SimpleDateFormat("yyyy", Locale.ENGLISH).format(Date(c.timeInMillis))
            years.add(y)
            c.add(Calendar.YEAR, 1)
        }
        return years
    }

}
