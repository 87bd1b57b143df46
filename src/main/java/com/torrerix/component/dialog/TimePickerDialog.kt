package com.torrerix.component.dialog

import android.content.Context
import java.util.Calendar

/** Picks a time of day (24 hours), now at first, and hands it to the callback. */
class TimePickerDialog(context: Context, callback: (TimeInfo) -> Unit) : android.app.TimePickerDialog(
    context,
    { _, hour, minute -> callback(TimeInfo(hour, minute)) },
    Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
    Calendar.getInstance().get(Calendar.MINUTE),
    true
) {
    data class TimeInfo(val hour: Int, val minute: Int)
}
