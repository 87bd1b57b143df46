package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Size value that matches the parent.
 */
val matchParent: Int = -1

/**
 * Size value that lets the constraints decide the dimension.
 */
val matchConstraint: Int = 0

/**
 * Size value that wraps the content.
 */
val wrapContent: Int = -2

/**
 * Reference to the parent layout.
 */
val parent: Int = ConstraintLayout.LayoutParams.PARENT_ID

/**
 * Extension function: constrain left, right, top and bottom to the parent.
 */
fun ConstraintLayout.LayoutParams.clearAllConstraints() {
    leftToLeft = parent
    rightToRight = parent
    topToTop = parent
    bottomToBottom = parent
}

/**
 * Extension function: constrain top and left to the same target.
 */
fun ConstraintLayout.LayoutParams.constrainTopLeft(id: Int) {
    topToTop = id
    leftToLeft = id
}

/**
 * Extension function: constrain right and top to the parent.
 */
fun ConstraintLayout.LayoutParams.clearRightTop() {
    rightToRight = parent
    topToTop = parent
}

/**
 * Extension function: constrain top and bottom to the same target.
 */
fun ConstraintLayout.LayoutParams.constrainTopBottom(id: Int) {
    topToTop = id
    bottomToBottom = id
}

/**
 * Extension function: constrain top and right to the same target.
 */
fun ConstraintLayout.LayoutParams.constrainTopRight(id: Int) {
    topToTop = id
    rightToRight = id
}

/**
 * Extension function: constrain bottom and right to the same target.
 */
fun ConstraintLayout.LayoutParams.constrainBottomRight(id: Int) {
    bottomToBottom = id
    rightToRight = id
}

/**
 * Extension function: constrain bottom and left to the same target.
 */
fun ConstraintLayout.LayoutParams.constrainBottomLeft(id: Int) {
    bottomToBottom = id
    leftToLeft = id
}

/**
 * Extension function: constrain left and bottom to the parent.
 */
fun ConstraintLayout.LayoutParams.clearLeftBottom() {
    leftToLeft = parent
    bottomToBottom = parent
}

/**
 * Extension function: constrain top and bottom to the parent.
 */
fun ConstraintLayout.LayoutParams.clearTopBottom() {
    bottomToBottom = parent
    topToTop = parent
}

/**
 * Extension function: constrain left and right to the parent.
 */
fun ConstraintLayout.LayoutParams.clearLeftRight() {
    rightToRight = parent
    leftToLeft = parent
}

/**
 * Extension function: constrain left and top to the parent.
 */
fun ConstraintLayout.LayoutParams.clearLeftTop() {
    leftToLeft = parent
    topToTop = parent
}

/**
 * Extension function: constrain right and bottom to the parent.
 */
fun ConstraintLayout.LayoutParams.clearRightBottom() {
    rightToRight = parent
    bottomToBottom = parent
}

/**
 * Extension function: constrain all sides to the same target.
 */
fun ConstraintLayout.LayoutParams.constrainAll(id: Int) {
    leftToLeft = id
    rightToRight = id
    topToTop = id
    bottomToBottom = id
}

/**
 * Extension function: constrain left and right to the same target.
 */
fun ConstraintLayout.LayoutParams.constrainLeftRight(id: Int) {
    leftToLeft = id
    rightToRight = id
}
