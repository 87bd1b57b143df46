/*
 * Holds five string keys, each computed once through StringCipher.encrypt and exposed to Java as
 * static fields.
 */
package unnamed

object CacheKeys2 {
    @JvmField
    val stringKey1 = StringCipher.encrypt("")
    @JvmField
    val stringKey2 = StringCipher.encrypt("")
    @JvmField
    val stringKey3 = StringCipher.encrypt("")
    @JvmField
    val stringKey4 = StringCipher.encrypt("")
    @JvmField
    val stringKey5 = StringCipher.encrypt("")
}
