/*
 * Extends AppCompatTextView with a single call that builds a SpannableString from displayText and
 * assigns it as the view text. Optional left and right icons are drawn as ImageSpans over the
 * first and last characters. A default colour span covers the whole string, and the first
 * occurrence of changeText can then get its own colour, absolute size and bold style.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * 通用的设置TextView带样式和图标的方法。
 *
 * @param displayText 要显示的最终文本。
 * @param leftIconResId 左侧图标的drawable资源ID。传null则不显示。
 * @param rightIconResId 右侧图标的drawable资源ID。传null则不显示。
 * @param changeText 要改变样式的特定文本。传null则不设置特定文本样式。
 * @param changeTextColor 特定文本的颜色。
 * @param changeTextSize 特定文本的绝对大小（像素）。
 * @param changeTextStyleBold 特定文本是否使用粗体。
 * @param defaultTextColor 整个文本的默认颜色。
 */
fun AppCompatTextView.setStyledText(
    displayText: String,
    leftIconResId: Int? = null,
    rightIconResId: Int? = null,
    changeText: String? = null,
    changeTextColor: Int? = null,
    changeTextSize: Int? = null,
    changeTextStyleBold: Boolean = false,
    defaultTextColor: Int
) {
    val ssb = SpannableString(displayText)

    // 1. 设置左侧图标
    leftIconResId?.let {
        // The drawable's bounds are set to its intrinsic size. Without bounds the ImageSpan would
        // have no size to draw at. A resource that yields no drawable simply adds no left icon.
        ContextCompat.getDrawable(context, it)?.mutate()?.let { leftDrawable ->
            leftDrawable.setBounds(
                0,
                0,
                leftDrawable.intrinsicWidth,
                leftDrawable.intrinsicHeight
            )
            // The span covers range 0 to 1, so the first character is hidden behind the icon.
            // displayText therefore needs a placeholder character there, and an empty string gives
            // no valid range.
            ssb.setSpan(
                ImageSpan(leftDrawable, ImageSpan.ALIGN_BASELINE),
                0,
                1, // 替换第一个字符
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // 2. 设置右侧图标
    rightIconResId?.let {
        // As with the left icon, a resource that yields no drawable adds no right icon. The string
        // must be non-empty, because the span starts at length - 1.
        ContextCompat.getDrawable(context, it)?.mutate()?.let { rightDrawable ->
            rightDrawable.setBounds(
                0,
                0,
                rightDrawable.intrinsicWidth,
                rightDrawable.intrinsicHeight
            )
            // 注意：这里始终替换文本的最后一个字符，这假设了<显示文本> 的最后一个字符是需要替换的
            ssb.setSpan(
                ImageSpan(rightDrawable, ImageSpan.ALIGN_BASELINE),
                displayText.length - 1,
                displayText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // The default colour is added after the icons and before the changeText spans. It spans the
    // full length, so every character gets defaultTextColor unless a later span colours it
    // differently.
    ssb.setSpan(
        ForegroundColorSpan(defaultTextColor),
        0,
        displayText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // 3. 设置 changeText 特定区域的样式（如果提供）
    changeText?.let { targetText ->
        val startIndex = displayText.indexOf(targetText)
        // indexOf finds only the first occurrence, so later repeats of changeText keep the default
        // style. For example, "Pay 10 now" with "10" gives startIndex 4 and endIndex 6. Text that
        // is not found adds no extra spans.
        if (startIndex != -1) {
            val endIndex = startIndex + targetText.length

            // 3.1 设置特定文本颜色
            changeTextColor?.let {
                // This colour span covers the same characters as the earlier full-length default
                // span. It is added later, so it is applied over the default inside the matched
                // range.
                ssb.setSpan(
                    ForegroundColorSpan(it),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 3.2 设置特定文本大小
            changeTextSize?.let {
                // AbsoluteSizeSpan(it) reads the value as pixels, not sp or dp.
                ssb.setSpan(
                    AbsoluteSizeSpan(it), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 3.3 设置特定文本为粗体
            if (changeTextStyleBold) {
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // 最终设置 TextView 的文本
    this.text = ssb
}
