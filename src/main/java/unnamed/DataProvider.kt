/*
 * Marker interface that adds no members of its own to AdListener.
 */
package unnamed

interface DataProvider : AdListener {

}
