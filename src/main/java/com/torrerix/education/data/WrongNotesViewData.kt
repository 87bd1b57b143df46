/*
 * View data adding a container color and a notebook icon URL.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class WrongNotesViewData(
    val addNoteContainerColor: String = "",
    val addNoteBookIconUrl: String = ""
) : BaseJsonViewData()
