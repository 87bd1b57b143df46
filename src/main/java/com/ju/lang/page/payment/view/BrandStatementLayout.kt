/*
 * Lays out two children side by side: child 0 is a text view for the statement, and child 1 is a
 * rounded text view for the allowance. Measuring sizes the allowance first. The statement then
 * gets the width that is left, capped at two lines with an end ellipsis. Layout places the
 * statement at the top-left padding and puts the allowance right after it, with their bottom edges
 * aligned.
 */
package com.ju.lang.page.payment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.component.view.RoundTextView
import kotlin.math.max

class BrandStatementLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Ten dp converted to pixels and truncated, for example 30 at density 3.0. This gap is
     * reserved only when measuring.
     */
    private val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()

    /**
     * Looked up by index on each access, so child 0 must exist and be a TextView, or the cast
     * throws.
     */
    private val brandStatement: TextView
        get() {
            val childAt = getChildAt(0)
            return childAt as TextView
        }

    /**
     * Child 1 must be a RoundTextView, or the cast throws.
     */
    private val productAllowance: TextView
        get() {
            val childAt = getChildAt(1)
            return childAt as RoundTextView
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childLeft = paddingLeft
        val childTop = paddingTop
        val brandStatementHeight = brandStatement.measuredHeight
        val brandStatementWidth = brandStatement.measuredWidth
        brandStatement.layout(childLeft, childTop, childLeft + brandStatementWidth, childTop + brandStatementHeight)
        // The allowance sits right of the statement, bottom-aligned with it
        val productAllowanceTop = childTop + brandStatementHeight - productAllowance.measuredHeight
        productAllowance.layout(childLeft + brandStatementWidth, productAllowanceTop, childLeft + brandStatementWidth + productAllowance.measuredWidth, productAllowanceTop + productAllowance.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Measured first with the parent's own specs, because its width decides what the statement
        // may use.
        measureChild(productAllowance, widthMeasureSpec, heightMeasureSpec)
        // For example, a width of 360, an allowance of 100, spacing of 30 and padding of 16 on
        // each side leave 198 for the statement.
        val tvBrandStatementWidth = width - (productAllowance.measuredWidth + spacing + paddingLeft + paddingRight)
        // Set during every measure pass, so any maxLines or ellipsize values set elsewhere are
        // overridden here.
        brandStatement.maxLines = 2
        brandStatement.ellipsize = TextUtils.TruncateAt.END
        val measureChildSpec = MeasureSpec.makeMeasureSpec(tvBrandStatementWidth, MeasureSpec.AT_MOST)
        measureChild(brandStatement, measureChildSpec, heightMeasureSpec)
        val height = (max(brandStatement.measuredHeight, productAllowance.measuredHeight) + paddingTop
                + paddingBottom)
        // The width is the spec size whatever its mode, while the height wraps the taller child.
        setMeasuredDimension(width, height)
    }
}
