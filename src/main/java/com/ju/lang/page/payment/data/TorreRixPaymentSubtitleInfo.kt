/*
 * Pairs an int image reference with the message shown for it.
 */
package com.ju.lang.page.payment.data

data class TorreRixPaymentSubtitleInfo(val img: Int, val message: String)
