/*
 * Named integer constants 182 through 186, inlined at compile time.
 */
package unnamed

object StatusCodes {
    const val CODE_182 = 182
    const val CODE_183 = 183
    const val CODE_184 = 184
    const val CODE_185 = 185
    const val CODE_186 = 186
}
