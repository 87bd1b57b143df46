/*
 * Joins strings with the separator between them; an empty list gives an empty string.
 */
package unnamed

object ListJoiner {
    fun join(list: List<String>, separator: String): String = list.joinToString(separator)
}
