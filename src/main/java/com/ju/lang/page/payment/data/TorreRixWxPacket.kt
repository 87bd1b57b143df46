/*
 * One red packet; isReceive is a var, so it can change after the packet is created.
 */
package com.ju.lang.page.payment.data

data class TorreRixWxPacket(var isReceive: Boolean)
