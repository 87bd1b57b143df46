/*
 * Points to add, with the rate that converts them; the defaults are 0 and 1.
 */
package com.ju.lang.page.payment.data

data class TorreRixPaymentPointInfo(val addPoint: Int = 0, val exchangeRate: Int = 1)
