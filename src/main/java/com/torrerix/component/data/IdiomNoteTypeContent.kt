package com.torrerix.component.data

import com.torrerix.component.R

/** The last tab of the idiom-note groups: the button that adds a group. */
class IdiomNoteTypeContent : BaseMultiItemData(1, R.layout.component_item_idiom_note_type_add)
