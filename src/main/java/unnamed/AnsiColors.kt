/*
 * Builds ANSI terminal escape sequences for text attributes and eight colors, plus helpers that
 * wrap a value in a foreground color followed by a reset.
 */
package unnamed

object AnsiColors {

    /**
     * Every sequence below is ESC, then '[', then SGR codes, then 'm'.
     */
    const val ESC = 0x1B.toChar()

    /**
     * Code 0 clears all attributes set by earlier sequences.
     */
    const val RESET = "$ESC[0m"
    const val BOLD = "$ESC[1m"
    const val UNDERLINE = "$ESC[4m"
    const val INVERSE = "$ESC[7m"
    const val BLINK = "$ESC[5m"

    // red
    const val RED = "$ESC[31m"
    /**
     * Codes joined with ';' apply together; here attribute 1 adds bold to foreground 31.
     */
    const val RED_BOLD = "$ESC[31;1m"
    /**
     * Codes 40 to 47 set the background, in the same color order as foreground codes 30 to 37.
     */
    const val RED_BG = "$ESC[41m"
    const val RED_BG_BOLD = "$ESC[41;1m"

    // green
    const val GREEN = "$ESC[32m"
    const val GREEN_BOLD = "$ESC[32;1m"
    const val GREEN_BG = "$ESC[42m"
    const val GREEN_BG_BOLD = "$ESC[42;1m"

    // yellow
    const val YELLOW = "$ESC[33m"
    const val YELLOW_BOLD = "$ESC[33;1m"
    const val YELLOW_BG = "$ESC[43m"
    const val YELLOW_BG_BOLD = "$ESC[43;1m"

    // black
    const val BLACK = "$ESC[30m"
    const val BLACK_BOLD = "$ESC[30;1m"
    const val BLACK_BG = "$ESC[40m"
    const val BLACK_BG_BOLD = "$ESC[40;1m"

    // blue
    const val BLUE = "$ESC[34m"
    const val BLUE_BOLD = "$ESC[34;1m"
    const val BLUE_BG = "$ESC[44m"
    const val BLUE_BG_BOLD = "$ESC[44;1m"

    // magenta
    const val MAGENTA = "$ESC[35m"
    const val MAGENTA_BOLD = "$ESC[35;1m"
    const val MAGENTA_BG = "$ESC[45m"
    const val MAGENTA_BG_BOLD = "$ESC[45;1m"

    // cyan
    const val CYAN = "$ESC[36m"
    const val CYAN_BOLD = "$ESC[36;1m"
    const val CYAN_BG = "$ESC[46m"
    const val CYAN_BG_BOLD = "$ESC[46;1m"

    // white
    const val WHITE = "$ESC[37m"
    const val WHITE_BOLD = "$ESC[37;1m"
    const val WHITE_BG = "$ESC[47m"
    const val WHITE_BG_BOLD = "$ESC[47;1m"

    /**
     * JvmStatic lets Java callers write AnsiColors.black(x) without going through INSTANCE.
     */
    @JvmStatic
    fun black(s: Any): String {
        // Concatenation calls toString() on s, so any non-null value works; for example, red(5)
        // gives ESC[31m5ESC[0m, and the trailing RESET keeps the color from leaking into later
        // output.
        return BLACK + s + RESET
    }

    @JvmStatic
    fun white(s: Any): String {
        return WHITE + s + RESET
    }

    @JvmStatic
    fun green(s: Any): String {
        return GREEN + s + RESET
    }

    @JvmStatic
    fun yellow(s: Any): String {
        return YELLOW + s + RESET
    }

    @JvmStatic
    fun blue(s: Any): String {
        return BLUE + s + RESET
    }

    @JvmStatic
    fun magenta(s: Any): String {
        return MAGENTA + s + RESET
    }

    @JvmStatic
    fun red(s: Any): String {
        return RED + s + RESET
    }

}
