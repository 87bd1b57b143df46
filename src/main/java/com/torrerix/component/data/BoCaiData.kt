package com.torrerix.component.data

/** The reading-book widget's data: the second page's background and the sign card's image. */
class BoCaiData(
    var secondUrl: String? = null,
    var doubleImg: String? = null,
) : BaseJsonViewData()
