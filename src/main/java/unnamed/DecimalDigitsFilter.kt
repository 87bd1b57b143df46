package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Refuses input that would give more than [digitsBeforeZero] digits before the point or [decimalDigits] after it. */
class DecimalDigitsFilter(private val digitsBeforeZero: Int, private val decimalDigits: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        val dot = result.indexOf('.')
        val whole = if (dot < 0) result else result.substring(0, dot)
        val fraction = if (dot < 0) "" else result.substring(dot + 1)
        return if (whole.length > digitsBeforeZero || fraction.length > decimalDigits) "" else null
    }
}
