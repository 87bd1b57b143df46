/*
 * Single-method callback receiving one value of any type, possibly null.
 */
package unnamed

interface DataCallback {
    fun onDataReceived(data: Any?)
}
