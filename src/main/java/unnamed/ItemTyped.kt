/*
 * Declares a contract for objects that report an integer item type.
 */
package unnamed

interface ItemTyped {

    val itemType: Int

}
