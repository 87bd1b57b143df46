package com.torrerix.education.data

import com.torrerix.component.data.BaseMultiItemData

/** A photo row of a mistake note; its kind is 1, the photo kind, unless a caller says otherwise. */
class ErrorNoteBooksAddContent(
    val imgUri: ErrorNoteBooksData.NotesUrls,
    itemType: Int = 1,
    layoutId: Int = 0
) : BaseMultiItemData(itemType, layoutId)
