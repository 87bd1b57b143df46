package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/** Text with a part of it set in another size. */
class TextSpanHelper {

    companion object {
        val instance: TextSpanHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TextSpanHelper() }
    }

    /** [text] with the first [part] of it at [sizeDp] dp. */
    fun applySizeSpan(text: String, part: String, sizeDp: Int): CharSequence {
        val span = SpannableString(text)
        val start = if (part.isEmpty()) -1 else text.indexOf(part)
        if (start >= 0) {
            span.setSpan(AbsoluteSizeSpan(sizeDp, true), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
