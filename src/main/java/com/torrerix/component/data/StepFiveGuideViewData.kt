/*
 * Widget data holding chessType, an integer that defaults to 0.
 */
package com.torrerix.component.data

class StepFiveGuideViewData(var chessType: Int = 0) : BaseJsonViewData()
