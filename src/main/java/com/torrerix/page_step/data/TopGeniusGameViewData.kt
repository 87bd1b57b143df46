/*
 * BaseJsonViewData with two nullable, mutable URL fields, both null by default.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

class TopGeniusGameViewData(var redPacketUrl: String? = null, var conUrl: String? = null) : BaseJsonViewData()
