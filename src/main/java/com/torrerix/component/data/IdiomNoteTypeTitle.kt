package com.torrerix.component.data

import com.torrerix.component.R

/** A group tab of the idiom notes; it may be the selected group or marked for deletion. */
class IdiomNoteTypeTitle(
    val title: String,
    var isSelect: Boolean = false,
) : BaseMultiItemData(0, R.layout.component_item_idiom_note_type_title) {
    var isSelectDelete: Boolean = false
}
