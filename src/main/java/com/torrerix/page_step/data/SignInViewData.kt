/*
 * BaseJsonViewData with two nullable, mutable URL fields, both null by default.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

class SignInViewData(var redPackUrl: String? = null, var unSignRedPackUrl: String? = null) : BaseJsonViewData()
