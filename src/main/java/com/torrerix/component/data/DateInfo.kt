package com.torrerix.component.data

/** A picked date; the month counts from 0 as in Calendar. */
data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int)
