package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Refuses an edit that leaves more than [digitsBeforeZero] digits before the point or [decimalDigits] after it. */
class DecimalDigitsFilter(private val digitsBeforeZero: Int, private val decimalDigits: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val dot = result.indexOf('.')
        val before = if (dot == -1) result.length else dot
        val after = if (dot == -1) 0 else result.length - dot - 1
        return if (before > digitsBeforeZero || after > decimalDigits) "" else null
    }
}
