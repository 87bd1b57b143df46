/*
 * Formats a Date as text, from either a pattern or a supplied DateFormat.
 */
package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds a new formatter on each call, in the default locale.
 */
fun Date.formatDate(format: String) = formatWith(SimpleDateFormat(format, Locale.getDefault()))

fun Date.formatWith(formatter: DateFormat): String = formatter.format(this)
