/*
 * Callback that receives a selected color as an int and hex string.
 */
package unnamed

/**
 * 选中颜色
 */
interface ColorChangeListener {
    fun onColorChanged(color: Int, colorHex: String)
}
