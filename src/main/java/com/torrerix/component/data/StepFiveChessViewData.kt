/*
 * Widget data holding two nullable picture URLs, pveImgUrl and pvpImgUrl.
 */
package com.torrerix.component.data

class StepFiveChessViewData(
    var pveImgUrl: String? = null,
    var pvpImgUrl: String? = null,
) : BaseJsonViewData()
