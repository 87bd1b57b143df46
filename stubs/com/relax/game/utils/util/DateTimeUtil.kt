// Stand-in for the vendor's DateTimeUtil (com.relax.game, not served): calendar-day checks on a
// millisecond timestamp, in the device's time zone.
package com.relax.game.utils.util

import java.util.Calendar

object DateTimeUtil {

    @JvmStatic
    fun isToday(time: Long): Boolean = isSameDay(time, System.currentTimeMillis())

    @JvmStatic
    @JvmOverloads
    fun isSameDay(time: Long, other: Long = System.currentTimeMillis()): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = time }
        val b = Calendar.getInstance().apply { timeInMillis = other }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
