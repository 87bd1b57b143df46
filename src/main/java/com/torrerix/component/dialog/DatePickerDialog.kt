package com.torrerix.component.dialog

import android.content.Context
import java.util.Calendar

import com.torrerix.component.data.DateInfo

/** Picks a date, today at first, and hands it to the callback. */
class DatePickerDialog(context: Context, callback: (DateInfo) -> Unit) : android.app.DatePickerDialog(
    context,
    { _, year, month, dayOfMonth -> callback(DateInfo(year, month, dayOfMonth)) },
    Calendar.getInstance().get(Calendar.YEAR),
    Calendar.getInstance().get(Calendar.MONTH),
    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
)
