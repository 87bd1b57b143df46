/*
 * Holds one private tag string that no code outside the object can reach.
 */
package unnamed

internal object TagHolder {

    private val TAG = StringCipher.encrypt("")

}
