/*
 * BaseJsonViewData with two nullable, mutable URLs, both null by default.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

class EveryWorkViewData(var videoUrl: String? = null, var signInUrl: String? = null) : BaseJsonViewData()
