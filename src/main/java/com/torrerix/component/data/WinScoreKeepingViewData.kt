/*
 * Widget data holding keepingType, an integer that defaults to 0.
 */
package com.torrerix.component.data

class WinScoreKeepingViewData(var keepingType: Int = 0) : BaseJsonViewData()
