/*
 * Maps a year to one of twelve strings by its position in a twelve-year cycle offset by four.
 */
package unnamed

object ZodiacUtil {

    @JvmStatic
    fun getZodiacName(year: Int): String {
        // Kotlin % keeps the sign, so years below 4 give a negative index and reach else, unless
        // year - 4 is a multiple of 12; for example, 2020 gives 2016 % 12 = 0.
        val index = (year - 4) % 12
        return when (index) {
            0 -> StringCipher.encrypt("")
            1 -> StringCipher.encrypt("")
            2 -> StringCipher.encrypt("")
            3 -> StringCipher.encrypt("")
            4 -> StringCipher.encrypt("")
            5 -> StringCipher.encrypt("")
            6 -> StringCipher.encrypt("")
            7 -> StringCipher.encrypt("")
            8 -> StringCipher.encrypt("")
            9 -> StringCipher.encrypt("")
            10 -> StringCipher.encrypt("")
            11 -> StringCipher.encrypt("")
            else -> StringCipher.encrypt("")
        }
    }
}
