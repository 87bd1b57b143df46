package unnamed

/** Encodes text for the SDK's checks with its request cipher. */
object DigestHelper {
    @JvmStatic
    fun encodeText(text: String): String = Codec.encode(text)

    /** The MD5 digest of a device value for the signed request parameters. */
    @JvmStatic
    fun hashContent(text: String): String = Md5Helper.md5(text)
}
