package com.torrerix.component.data

/** The greeting card widget's data: its look and the kind of greeting its cards carry. */
class GreetingCardTempleViewData(var type: String? = null) : BaseJsonViewData()
