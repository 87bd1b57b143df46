/*
 * Derives an item's type from its expanded state: -99 when expanded, -100 when collapsed.
 */
package unnamed

interface ItemTypeSupport : ItemTyped {

    companion object {
        const val TYPE_EXPANDED = -99
        const val TYPE_COLLAPSED = -100
    }

    fun isExpanded(): Boolean

    override val itemType: Int
        get() = if (isExpanded()) TYPE_EXPANDED else TYPE_COLLAPSED
}
