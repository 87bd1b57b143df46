/*
 * Widget data holding nullable picture URLs for three buttons.
 */
package com.torrerix.component.data

class WinScoreTimerViewData(
    var freshBtnImgUrl: String? = null,
    var startBtnImgUrl: String? = null,
    var stopBtnImgUrl: String? = null,
) : BaseJsonViewData()
