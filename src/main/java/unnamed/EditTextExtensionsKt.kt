/*
 * Two EditText extensions each replace every input filter with a single filter and add a
 * TextWatcher that trims the text after each edit. One caps the digits after the first dot, and
 * the other caps the length and shows a toast. Each call adds one more watcher and leaves earlier
 * ones attached.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setDecimalDigits(digitsBeforeZero: Int, decimalDigits: Int) {
    this.filters = arrayOf(DecimalDigitsFilter(digitsBeforeZero, decimalDigits))
    // 监听输入框内容变化
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // 处理输入框内容变化后的逻辑
            val input = editable.toString()
            val dotIndex = input.indexOf('.')
            if (dotIndex != -1) {
                val decimalPlaces = input.length - dotIndex - 1
                // Example: for "12.3456" with decimalDigits 2, dotIndex is 2 and there are 4
                // places, so indices 5 to 7 are deleted, leaving "12.34"; the delete re-enters
                // this watcher, which then finds 2 places and stops.
                if (decimalPlaces > decimalDigits) {
                    // 移除多余的小数位数
                    editable?.delete(dotIndex + decimalDigits + 1, input.length)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
}

fun EditText.setMaxLength(maxLength: Int) {
    this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    // 监听输入框内容变化
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // 处理输入框内容变化后的逻辑
            val input = editable.toString()
            // The LengthFilter keeps the text at or below maxLength, so this fires when the length
            // equals it: the toast shows on reaching the limit, and the delete below has an empty
            // range.
            if (input.length >= maxLength) {
                ToastHelper2.showToast(
                    context,
                    "最大输入" + maxLength + "个字噢",
                    1000
                )
                editable?.delete(maxLength, input.length)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
}
