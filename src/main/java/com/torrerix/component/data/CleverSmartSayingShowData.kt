/*
 * Holds four text fields for one saying, each empty until set.
 */
package com.torrerix.component.data

class CleverSmartSayingShowData(
    var idiom: String = "",
    var origin: String = "",
    var explanation: String = "",
    var introduction: String = "",
)
