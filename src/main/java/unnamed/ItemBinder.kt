package unnamed

/**
 * Callback interface for strongly-typed items.
 */
interface ItemBinder<T> {
    /** Called with an item and its position */
    fun onItemClick(data: T, position: Int)
}
