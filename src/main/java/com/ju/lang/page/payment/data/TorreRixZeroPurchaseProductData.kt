/*
 * A zero-purchase product; only number is a var, so it is the only field that can be set after
 * creation.
 */
package com.ju.lang.page.payment.data

data class TorreRixZeroPurchaseProductData(
    val icon: String = "",
    val bigIcon: String = "",
    val price: Float = 0f,
    val desc: String? = null,
    var number: String = "",
)
