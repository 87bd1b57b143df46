/*
 * Holds four cache key strings, each computed once by StringCipher.encrypt when the object loads.
 */
package unnamed

object CacheKeys {

    @JvmField
    val cacheKey01: String = StringCipher.encrypt("")

    @JvmField
    val cacheKey02: String = StringCipher.encrypt("")

    @JvmField
    val cacheKey03: String = StringCipher.encrypt("")

    @JvmField
    val cacheKey04: String = StringCipher.encrypt("")
}
