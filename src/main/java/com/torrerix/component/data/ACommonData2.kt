package com.torrerix.component.data

/** The look a widget hands on to the fragment it hosts. */
class ACommonData2 : BaseJsonViewData()
