/*
 * Adds extension helpers to AppCompatEditText for text-change callbacks and numeric input. The
 * callback helper wraps up to three optional lambdas in a single TextWatcher. The other helpers
 * set the input type or replace the whole filters array.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

/**
 * This overload takes lambdas rather than a TextWatcher. Inside it, the call on this resolves to
 * the platform method that takes a TextWatcher, so there is no recursion. Lambdas left null are
 * skipped.
 */
fun AppCompatEditText.addTextChangedListener(
    beforeChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null, // start, count, after
    textChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,  // start, before, count
    afterChanged: ((Editable?) -> Unit)? = null
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            beforeChanged?.invoke(p0, p1, p2, p3)
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            textChanged?.invoke(p0, p1, p2, p3)
        }

        override fun afterTextChanged(p0: Editable?) {
            afterChanged?.invoke(p0)
        }
    })
}

/**
 * 设置EditText为数字输入框
 */
fun AppCompatEditText.setNumericInputType() {
    inputType = android.text.InputType.TYPE_CLASS_NUMBER
}

fun AppCompatEditText.setMaxLength(length: Int) {
    // Assigning filters replaces every filter already set, so any earlier filter on the field is
    // dropped.
    filters = arrayOf<InputFilter.LengthFilter>(InputFilter.LengthFilter(length))
}

/**
 * The decimal input type is set first. The two filters then replace any existing ones, so
 * DecimalDigitsFilter runs before the plain length cap.
 */
fun AppCompatEditText.setDecimalInputWithMaxLength(xiaoShuDian: Int, maxLength: Int) {
    setDecimalInputType() // 设置为数字输入 存在小数
    filters =
        arrayOf<InputFilter>(DecimalDigitsFilter(maxLength, xiaoShuDian), InputFilter.LengthFilter(maxLength))
}

fun AppCompatEditText.setDecimalInputType() {
    inputType = android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL or
            android.text.InputType.TYPE_CLASS_NUMBER
    // TYPE_NUMBER_FLAG_DECIMAL 允许小数点
    // TYPE_CLASS_NUMBER 限制仅为数字
}
