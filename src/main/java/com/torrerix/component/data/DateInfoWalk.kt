package com.torrerix.component.data

/** The walk calendar's month: weekday of its first day (0 = Sunday) and the five months its tabs show, oldest first. */
data class DateInfoWalk(val dayOfWeek: Int, val previousMonths: List<Int>)
