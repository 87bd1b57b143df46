package com.ju.lang.page.payment.data

import unnamed.StringCipher

/** The zero-purchase products and the lists one run of the flow draws from them. */
object TorreRixZeroPurchaseData {
    val productList: List<TorreRixZeroPurchaseProductData> = listOf(
        TorreRixZeroPurchaseProductData(StringCipher.encrypt(""), StringCipher.encrypt(""), 59.9f, StringCipher.encrypt("")),
        TorreRixZeroPurchaseProductData(StringCipher.encrypt(""), StringCipher.encrypt(""), 89.9f, StringCipher.encrypt("")),
        TorreRixZeroPurchaseProductData(StringCipher.encrypt(""), StringCipher.encrypt(""), 129.9f, StringCipher.encrypt("")),
        TorreRixZeroPurchaseProductData(StringCipher.encrypt(""), StringCipher.encrypt(""), 199.9f, StringCipher.encrypt("")),
    )

    val headHotIconList: List<String> = listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""))

    /** Products taken so far in this run. */
    val currentList: MutableList<TorreRixZeroPurchaseProductData> = mutableListOf()

    /** Products still to draw from in this run. */
    val randomList: MutableList<TorreRixZeroPurchaseProductData> = mutableListOf()

    fun reInitRandomList() {
        randomList.clear()
        productList.forEach { randomList.add(it.copy()) }
        randomList.shuffle()
    }

    /** The next product of this run, moved from [randomList] into [currentList]. */
    val randomProduct: TorreRixZeroPurchaseProductData
        get() {
            if (randomList.isEmpty()) reInitRandomList()
            return randomList.removeAt(0).also { currentList.add(it) }
        }
}
