/*
 * Adds three optional fields to the shared widget look.
 */
package com.torrerix.component.data

class CleverSmartSayingViewData(
    var docColor: String? = null,
    var docImgUrl: String? = null,
    var titleImgUrl: String? = null,
) : BaseJsonViewData()
