package com.torrerix.component.data

/** The wrong-question book widget's data: its look. */
class WrongBookViewData : BaseJsonViewData()
