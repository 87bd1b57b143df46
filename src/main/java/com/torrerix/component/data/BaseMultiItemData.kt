package com.torrerix.component.data

/** An item of a list with several kinds of rows: its kind and the layout its row is inflated from. */
open class BaseMultiItemData(val itemType: Int = 0, val layoutId: Int = 0)
