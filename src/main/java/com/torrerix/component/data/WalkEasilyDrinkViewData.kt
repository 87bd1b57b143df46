/*
 * Widget data holding one nullable background picture URL, historyBgUrl.
 */
package com.torrerix.component.data

class WalkEasilyDrinkViewData(var historyBgUrl: String? = null) : BaseJsonViewData()
