/*
 * Holds an RGB colour as three ints and turns it into a six-digit hex string, an inverted copy, or
 * a brightness-scaled copy using java.awt HSB conversion. fromRgb unpacks a packed 0xRRGGBB int.
 */
package unnamed

class RgbColor(red: Int= 0, green: Int = 0, blue: Int = 0) {
    val red: kotlin.Int
    val green: kotlin.Int
    val blue: kotlin.Int

    init {
        this.red = red
        this.green = green
        this.blue = blue
    }

    override fun toString(): String {
        // Each channel is masked to its low 8 bits before packing, e.g. (255, 128, 0) gives
        // "FF8000".
        return String.format(
            "%06X",
            red and 0xff shl 16 or (green and 0xff shl 8) or (blue and 0xff)
        )
    }

    fun scaleBrightness(percentage: Float): RgbColor {
        val hsb = java.awt.Color.RGBtoHSB(this.red, this.green, this.blue, FloatArray(3))
        val h = hsb[0]
        val s = hsb[1]
        val b = hsb[2]
        // fromRgb's masks drop the alpha byte that HSBtoRGB sets.
        return fromRgb(
            java.awt.Color.HSBtoRGB(h, s, b * percentage)
        )
    }

    val inverted: RgbColor
        get() = RgbColor(
            255 - (red and 0xFF),
            255 - (green and 0xFF),
            255 - (blue and 0xFF)
        )

    companion object {
        // 从打包的 0xRRGGBB 整数创建颜色
        fun fromRgb(rgb: Int): RgbColor {
            return RgbColor(rgb shr 16 and 0xff, rgb shr 8 and 0xff, rgb and 0xff)
        }
    }
}
