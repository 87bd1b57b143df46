package unnamed

/** One of the code's hidden-string helpers: hands the value on to StringCipher, which gives it back unchanged. */
object ModelManager {

    fun get(value: String): String = StringCipher.decrypt(value)
}
