/*
 * Holds sixteen config key strings, each computed by StringCipher.encrypt when the object is first
 * initialized and then reused for the process lifetime.
 */
package unnamed

object ConfigKeys {

    @JvmField
    val configKey01: String = StringCipher.encrypt("")

    @JvmField
    val configKey02: String = StringCipher.encrypt("")

    @JvmField
    val configKey03: String = StringCipher.encrypt("")

    @JvmField
    val configKey04: String = StringCipher.encrypt("")

    @JvmField
    val configKey05: String = StringCipher.encrypt("")

    @JvmField
    val configKey06: String = StringCipher.encrypt("")

    @JvmField
    val configKey07: String = StringCipher.encrypt("")

    @JvmField
    val configKey08: String = StringCipher.encrypt("")

    @JvmField
    val configKey09: String = StringCipher.encrypt("")

    @JvmField
    val configKey10: String = StringCipher.encrypt("")

    @JvmField
    val configKey11: String = StringCipher.encrypt("")

    @JvmField
    val configKey12: String = StringCipher.encrypt("")

    @JvmField
    val configKey13: String = StringCipher.encrypt("")

    @JvmField
    val configKey14: String = StringCipher.encrypt("")

    @JvmField
    val configKey15: String = StringCipher.encrypt("")

    @JvmField
    val configKey16: String = StringCipher.encrypt("")
}
