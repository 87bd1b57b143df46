/*
 * Styles the delimited part of a TextView's text in another color and size.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextSpanUtils {

    /** Shows [text] in [view] with the part from [startContent] to [endContent] in [color] at [textSize] sp. */
    fun highlightText(view: TextView, text: String, startContent: Char, endContent: Char, color: Int, textSize: Int) {
        val spannable = SpannableString(text)
        val start = text.indexOf(startContent)
        // The search starts at start + 1, so both delimiters may be the same character; when start
        // is -1 it begins at 0.
        val end = text.indexOf(endContent, start + 1)
        if (start >= 0 && end > start) {
            // end + 1 makes the span include the closing delimiter; e.g. "a[bc]d" with '[' and ']'
            // gives start 1 and end 4, styling "[bc]" over 1 to 5.
            spannable.setSpan(ForegroundColorSpan(color), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(AbsoluteSizeSpan(textSize, true), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // When either delimiter is missing, the text is still set, just unstyled.
        view.text = spannable
    }
}
