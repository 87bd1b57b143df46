/*
 * Stores zero-purchase state in MMKV through MmkvManager: an int count and JSON lists of
 * TorreRixZeroPurchaseProductData written with Gson. saveCurrentList and saveRandomList write the
 * shared lists held in TorreRixZeroPurchaseData. The load methods read stored JSON back, and
 * loadProductList falls back to the built-in product list when nothing is stored.
 */
package com.ju.lang.page.payment.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import unnamed.MmkvManager
import unnamed.StringDecoder

class TorreRixZeroPurchaseViewModel : ViewModel() {

    fun getCount(context: Context): Int {
        // Returns 0 when no count has been saved.
        return MmkvManager.getInstance(context).getInt(StringDecoder
            .decode(""), 0)
    }

    /**
     * 更新次数
     */
    fun saveCount(context: Context, count: Int) {
        MmkvManager.getInstance(context).putInt(StringDecoder
            .decode(""), count)
    }

    /**
     * 获取本地存储的列表，没有时返回空列表
     */
    fun loadStoredList(context: Context): List<TorreRixZeroPurchaseProductData> {
        val storeList = MmkvManager.getInstance(context).getString(StringDecoder
            .decode(""),
            "")

        // A missing or empty entry returns a new empty list without calling Gson.
        val productList: List<TorreRixZeroPurchaseProductData> = if (storeList.isNullOrEmpty()) {
            ArrayList()
        } else {
            // The TypeToken keeps the element type, so Gson builds TorreRixZeroPurchaseProductData
            // items rather than generic maps.
            val productDataListType = object : TypeToken<List<TorreRixZeroPurchaseProductData>>() {}
            Gson().fromJson(storeList, productDataListType.type)
        }

        return productList
    }

    /**
     * 存储当前列表到本地
     */
    fun saveCurrentList(context: Context) {
        // Writes whatever currentList holds at the moment of the call.
        val jsonStr = Gson().toJson(TorreRixZeroPurchaseData.currentList)
        MmkvManager.getInstance(context).putString(StringDecoder
            .decode(""),
            jsonStr)
    }

    /**
     * 存储随机列表到本地
     */
    fun saveRandomList(context: Context) {
        // Same as saveCurrentList, but for randomList.
        val jsonStr = Gson().toJson(TorreRixZeroPurchaseData.randomList)
        MmkvManager.getInstance(context).putString(
            StringDecoder
                .decode(""),
            jsonStr
        )
    }

    /**
     * 获取列表数据，没有本地存储时复制商品列表
     */
    fun loadProductList(context: Context): List<TorreRixZeroPurchaseProductData> {
        val storeList = MmkvManager.getInstance(context).getString(
            StringDecoder
                .decode(""),
            ""
        )

        val productList: List<TorreRixZeroPurchaseProductData> = if (storeList.isNullOrEmpty()) {
            // Each entry is added through copy() instead of by reference, so the returned list is
            // a new ArrayList built from productList.
            val srcList = TorreRixZeroPurchaseData.productList
            val list = ArrayList<TorreRixZeroPurchaseProductData>()
            srcList.forEach {
                list.add(it.copy())
            }
            list
        } else {
            val productDataListType = object : TypeToken<List<TorreRixZeroPurchaseProductData>>() {}
            Gson().fromJson(storeList, productDataListType.type)
        }

        return productList
    }

}
