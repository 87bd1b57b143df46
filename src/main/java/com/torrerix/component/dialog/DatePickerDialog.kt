package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.education.data.DateInfo
import java.util.Calendar

/** 日期选择框：打开在今天，选好后把年、月（从0起）、日交给回调 */
class DatePickerDialog(context: Context, onDatePicked: (DateInfo) -> Unit) : android.app.DatePickerDialog(
    context,
    { _, year, monthOfYear, dayOfMonth -> onDatePicked(DateInfo(year, monthOfYear, dayOfMonth)) },
    Calendar.getInstance().get(Calendar.YEAR),
    Calendar.getInstance().get(Calendar.MONTH),
    Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
)
