/*
 * Declares one check: whether a given string value is matched.
 */
package unnamed

interface WildcardMatcher {
    fun matches(value: String): Boolean
}
