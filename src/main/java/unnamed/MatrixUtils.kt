/*
 * Each method writes its result back into the given array at offset 0.
 */
package unnamed

import android.opengl.Matrix

/** 4x4 column-major matrix operations in place, on android.opengl.Matrix. */
object MatrixUtils {

    fun invert(matrix: FloatArray) {
        // The source is a copy because invertM's source and result arrays must not overlap; the
        // Boolean saying whether the matrix could be inverted is dropped.
        Matrix.invertM(matrix, 0, matrix.copyOf(), 0)
    }

    fun scale(matrix: FloatArray, x: Float, y: Float, z: Float) {
        Matrix.scaleM(matrix, 0, x, y, z)
    }

    fun rotate(matrix: FloatArray, degrees: Float, axisX: Float, axisY: Float, axisZ: Float) {
        Matrix.rotateM(matrix, 0, degrees, axisX, axisY, axisZ)
    }

    fun translate(matrix: FloatArray, x: Float, y: Float, z: Float) {
        Matrix.translateM(matrix, 0, x, y, z)
    }
}
