/*
 * Widget data adding a colour string and three nullable picture URLs.
 */
package com.torrerix.component.data

class JourneyWestQueViewData(
    var docColor: String? = null,
    var docImgUrl: String? = null,
    var titleImgUrl: String? = null,
    var dialogImgUrl: String? = null,
) : BaseJsonViewData()
