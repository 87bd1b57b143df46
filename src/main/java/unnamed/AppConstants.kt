package unnamed

/**
 * 常量
 */
object AppConstants {
    // 空字符串的加密值
    @JvmField
    val blankValue =StringCipher.encrypt("")
}
