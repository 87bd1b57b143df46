package com.torrerix.component.data

/** A widget's look together with the image its sign card shows. */
class ChouQianBaseData(var signImgUrl: String? = null) : BaseJsonViewData()
