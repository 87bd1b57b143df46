// Stand-in for the vendor's BaseData (com.relax.game, not served): the base of the backend's answers.
package com.relax.game.data.bean

open class BaseData(val code: Int = 0, val msg: String? = null)
