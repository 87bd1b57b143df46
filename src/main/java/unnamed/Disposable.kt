/*
 * Single-method contract whose dispose behaviour is left to each implementer.
 */
package unnamed

interface Disposable {
    fun dispose()
}
