package unnamed

/** Encodes text for the SDK's checks with its request cipher. */
object DigestHelper {
    @JvmStatic
    fun encodeText(text: String): String = Codec.encode(text)
}
