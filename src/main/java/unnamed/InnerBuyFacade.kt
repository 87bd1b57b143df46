package unnamed

import android.app.Activity
import com.yao.guang.base.services.function.FunctionInnerBuy
import org.json.JSONArray

/**
 * 应用内购买服务封装
 */
class InnerBuyFacade {

    /**
     * Adapts a Kotlin lambda to the SuccessCallback<String> interface, so fetchUserByPhone can
     * pass the bound-account result string straight to its caller.
     */
    private class StringSuccessCallback(val callback: (String) -> Unit) : SuccessCallback<String> {
        override fun onSuccess(s: String) {
            callback(s)
        }
    }

    /**
     * Turns a failed NetworkResult into one string. Only fetchCommodityTypes uses this class; the
     * other request methods build the same format in their own anonymous objects.
     */
    private class ErrorInfoCallback(val callback: (String) -> Unit) : ResultCallback3 {
        override fun onResult(result: NetworkResult) {
            // The string is the message, then the StringCipher separator, then the error code. For
            // example, message "timeout" with code 500 becomes "timeout", the separator, then
            // "500".
            callback("${result.message}${StringCipher.encrypt("fQ==")}${result.getErrorCode()}")
        }
    }

    // 字符串常量集合
    object StringConstants {
        @JvmField
        val textFirst = StringCipher.encrypt("")
        @JvmField
        val textSecond = StringCipher.encrypt("")
        @JvmField
        val textThird = StringCipher.encrypt("")
        @JvmField
        val textFourth = StringCipher.encrypt("")
    }

    // 类型定义
    data class UserInfo2(val userId: Long, val phone: String?) {
        /**
         * This replaces the data-class default toString by concatenating StringCipher output
         * around the fields. A null phone appears as the text "null".
         */
        override fun toString(): String =
            StringCipher.encrypt("") + userId + StringCipher.encrypt("") + phone + StringCipher.encrypt("")
    }

    /**
     * Only commodityID and commodityNum are copied into ProductParams by createOrder and payOrder.
     * extra is used only by toString.
     */
    data class OrderConfig(val commodityID: String?, val commodityNum: Int, val extra: String?) {
        override fun toString(): String =
            StringCipher.encrypt("") + commodityID + StringCipher.encrypt("") + commodityNum +
                StringCipher.encrypt("") + extra + StringCipher.encrypt("")
    }

    data class OrderIdResult(val orderId: String?) {
        override fun toString(): String =
            StringCipher.encrypt("") + orderId + StringCipher.encrypt("")
    }

    data class OrderStatusResult(val status: Int, val desc: String?) {
        override fun toString(): String =
            StringCipher.encrypt("") + status + StringCipher.encrypt("") + desc + StringCipher.encrypt("")
    }

    /**
     * The service is looked up again on every call. When it returns null, the ?. call skips the
     * request and the callback is never invoked. There is no error callback here, so a failed
     * request gives the caller nothing.
     */
    fun fetchUserInfo(callback: (UserInfo2) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.getVipInfo(object : SuccessCallback<FunctionInnerBuy.VipInfo> {
            override fun onSuccess(result: FunctionInnerBuy.VipInfo) {
                // userId is taken from the VipInfo expireTime and phone from its account.
                callback(UserInfo2(result.expireTime, result.account))
            }
        })
    }

    /**
     * On success, the JSONArray is passed through unchanged. On failure, the caller gets the
     * combined message-and-code string from ErrorInfoCallback.
     */
    fun fetchCommodityTypes(successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.getAllProductList(object : SuccessCallback<JSONArray> {
            override fun onSuccess(result: JSONArray) {
                successCallBack(result)
            }
        }, ErrorInfoCallback(errorCallBack))
    }

    /**
     * Works like fetchCommodityTypes, but calls getPurchaseList and builds its error string
     * inline.
     */
    fun fetchGoodsList(successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.getPurchaseList(object : SuccessCallback<JSONArray> {
            override fun onSuccess(result: JSONArray) {
                successCallBack(result)
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode}")
            }
        })
    }

    /**
     * commodityType is forwarded as is, including null, to getProductList.
     */
    fun queryCommodities(commodityType: String?, successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.getProductList(commodityType, object : SuccessCallback<JSONArray> {
            override fun onSuccess(result: JSONArray) {
                successCallBack(result)
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode}")
            }
        })
    }

    /**
     * Uses payDefault, which takes no Activity or pay mode. Only the orderId from the PayResult
     * reaches the caller.
     */
    fun createOrder(orderConfig: OrderConfig, successCallBack: (OrderIdResult) -> Unit, errorCallBack: (String) -> Unit) {
        val order = FunctionInnerBuy.ProductParams()
        order.setProductId(orderConfig.commodityID)
        order.setCount(orderConfig.commodityNum)
        val service = AppSdkManager.getInnerBuyService()
        service?.payDefault(order, object : SuccessCallback<FunctionInnerBuy.PayResult> {
            override fun onSuccess(result: FunctionInnerBuy.PayResult) {
                successCallBack(OrderIdResult(result.orderId))
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode}")
            }
        })
    }

    /**
     * Differs from createOrder only in calling pay with the caller's Activity and payMode. The
     * returned orderId can then be checked with queryOrderStatus.
     */
    fun payOrder(activity: Activity, payMode: Int, orderConfig: OrderConfig, successCallBack: (OrderIdResult) -> Unit, errorCallBack: (String) -> Unit) {
        val order = FunctionInnerBuy.ProductParams()
        order.setProductId(orderConfig.commodityID)
        order.setCount(orderConfig.commodityNum)
        val service = AppSdkManager.getInnerBuyService()
        service?.pay(activity, payMode, order, object : SuccessCallback<FunctionInnerBuy.PayResult> {
            override fun onSuccess(result: FunctionInnerBuy.PayResult) {
                successCallBack(OrderIdResult(result.orderId))
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode}")
            }
        })
    }

    /**
     * The status and desc from the OrderStatus are copied into an OrderStatusResult. If no service
     * is available, neither callback fires.
     */
    fun queryOrderStatus(orderId: String?, successCallBack: (OrderStatusResult) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.queryOrderStatus(orderId, object : SuccessCallback<FunctionInnerBuy.OrderStatus> {
            override fun onSuccess(result: FunctionInnerBuy.OrderStatus) {
                successCallBack(OrderStatusResult(result.status, result.desc))
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode}")
            }
        })
    }

    /**
     * Despite the name, this calls bindAccount with the phone number. The success string is handed
     * to callback through StringSuccessCallback.
     */
    fun fetchUserByPhone(phone: String?, callback: (String) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.bindAccount(phone, StringSuccessCallback(callback), object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode}")
            }
        })
    }
}
