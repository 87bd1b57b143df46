package com.torrerix.component.data

/** A day of a plan's week: year, month (1 to 12), day of the month and day of the week. */
data class PlanDate(val year: Int, val month: Int, val day: Int, val week: Int)
