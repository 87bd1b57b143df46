package com.torrerix.component.data

/** A widget's data that holds its look only. */
class ACommonData : BaseJsonViewData()
