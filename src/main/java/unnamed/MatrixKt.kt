package unnamed

/**
 * @receiver Matrix that will be angled around the Y axis.
 * @param degrees Degrees for the angle.
 * @return Angled matrix.
 */
fun FloatArray.rotateY(degrees: Float): FloatArray {
    return rotate(degrees, 0f, 1f, 0f)
}
/**
 * @receiver Matrix that will be angled around the Z axis.
 * @param degrees Degrees for the angle.
 * @return Angled matrix.
 */
fun FloatArray.rotateZ(degrees: Float): FloatArray {
    return rotate(degrees, 0f, 0f, 1f)
}
/**
 * @receiver Matrix that will be inverted.
 * @return Inverted matrix values.
 */
fun FloatArray.invert(): FloatArray {
    checkMatrixSize(this)
    MatrixUtils.invert(this)
    return this
}
/**
 * @receiver Matrix that will be angled around the X axis.
 * @param degrees Degrees for the angle.
 * @return Angled matrix.
 */
fun FloatArray.rotateX(degrees: Float): FloatArray {
    return rotate(degrees, 1f, 0f, 0f)
}
/**
 * @param x Scale factor for row 0, column 0.
 * @param y Scale factor for row 1, column 1.
 * @param z Scale factor for row 2, column 2.
 */
fun FloatArray.scale(x: Float = 1f, y: Float = 1f, z: Float = 1f): FloatArray {
    checkMatrixSize(this)
    MatrixUtils.scale(this, x, y, z)
    return this
}
private fun checkMatrixSize(factor: FloatArray) {
    if (factor.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}
/**
 * @receiver Matrix that will be scaled along the Y axis.
 * @param scaleY Scale factor for the Y axis.
 * @return Scale matrix.
 */
fun FloatArray.scaleY(scaleY: Float): FloatArray {
    return scale(y = scaleY)
}
/**
 * @param degrees Angle in degrees.
 * @param axisX X coordinate del vector sobre el cual se quiere calcular el angulo.
 * @param axisY Y coordinate del vector sobre el cual se quiere calcular el angulo.
 * @param axisZ Z coordinate del vector sobre el cual se quiere calcular el angulo.
 */
fun FloatArray.rotate(
    degrees: Float,
    axisX: Float,
    axisY: Float,
    axisZ: Float
): FloatArray {
    checkMatrixSize(this)
    MatrixUtils.rotate(this, degrees, axisX, axisY, axisZ)
    return this
}
/**
 * @param translationX Translation's offset in x coordinate.
 * @return Translated matrix.
 */
fun FloatArray.translateX(translationX: Float): FloatArray {
    return translate(x = translationX)
}
/**
 * @param translationZ Translation's offset in z coordinate.
 * @return Translated matrix.
 */
fun FloatArray.translateZ(translationZ: Float): FloatArray {
    return translate(z = translationZ)
}
/**
 * @receiver Matrix that will be scaled along the Z axis.
 * @param scaleZ Scale factor for the Z axis.
 * @return Scale matrix.
 */
fun FloatArray.scaleZ(scaleZ: Float): FloatArray {
    return scale(z = scaleZ)
}
/**
 * @receiver Matrix that will be inverted.
 * @return Inverted matrix values.
 */
fun FloatArray.invertAlt(): FloatArray {
    return invert()
}
/**
 * @receiver Matrix that will be translated.
 * @param x Translation's offset in x coordinate.
 * @param y Translation's offset in y coordinate.
 * @param z Translation's offset in z coordinate.
 * @return Translated matrix.
 */
fun FloatArray.translate(x: Float = 0f, y: Float = 0f, z: Float = 0f): FloatArray {
    checkMatrixSize(this)
    MatrixUtils.translate(this, x, y, z)
    return this
}
/**
 * @receiver Matrix that will be scaled along the X axis.
 * @param scaleX Scale factor for the X axis.
 * @return Scale matrix.
 */
fun FloatArray.scaleX(scaleX: Float): FloatArray {
    return scale(x = scaleX)
}
/**
 * @receiver Matrix that will be translated.
 * @param translationY Translation's offset in y coordinate.
 * @return Translated matrix.
 */
fun FloatArray.translateY(translationY: Float): FloatArray {
    return translate(y = translationY)
}
