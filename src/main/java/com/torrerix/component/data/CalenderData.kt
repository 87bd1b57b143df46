package com.torrerix.component.data

/** Cells of a calendar page. */
class CalenderData {

    /** A day: its midnight timestamp, its day of the month, and whether it lies outside the page's month. */
    data class Date(val date: Long, val day: Int, val isGrey: Boolean) {
        /** The day's first and last millisecond. */
        val lowMillisecond: Long get() = date
        val endMillisecond: Long get() = date + 24 * 60 * 60 * 1000L - 1
    }
}
