package com.torrerix.component.dialog

import android.content.Context
import java.util.Calendar

/** Picks a time of day (24-hour), starting at the current time, and hands it on as a [TimeInfo]. */
class TimePickerDialog(context: Context, onTimeSelected: (TimeInfo) -> Unit) : android.app.TimePickerDialog(
    context,
    { _, hour, minute -> onTimeSelected(TimeInfo(hour, minute)) },
    Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
    Calendar.getInstance().get(Calendar.MINUTE),
    true
) {
    data class TimeInfo(val hour: Int, val minute: Int)
}
