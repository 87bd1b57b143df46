package unnamed

import android.app.Activity
import com.yao.guang.base.services.function.FunctionInnerBuy
import org.json.JSONArray

/**
 * 应用内购买服务封装
 */
class InnerBuyFacade {

    private class StringSuccessCallback(val callback: (String) -> Unit) : SuccessCallback<String> {
        override fun onSuccess(s: String) {
            callback(s)
        }
    }

    private class ErrorInfoCallback(val callback: (String) -> Unit) : ResultCallback3 {
        override fun onResult(result: NetworkResult) {
            callback("${result.message}${StringCipher.encrypt("fQ==")}${result.getErrorCode2()}")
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
        override fun toString(): String =
            StringCipher.encrypt("") + userId + StringCipher.encrypt("") + phone + StringCipher.encrypt("")
    }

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

    fun fetchUserInfo(callback: (UserInfo2) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.`〇oObbzy`(object : SuccessCallback<FunctionInnerBuy.O8u3007oO8u300788bbzy> {
            override fun onSuccess(result: FunctionInnerBuy.O8u3007oO8u300788bbzy) {
                callback(UserInfo2(result.`〇O8bbzy`(), result.`〇Ooobbzy`()))
            }
        })
    }

    fun fetchCommodityTypes(successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.`〇O〇oo8O〇Obbzy`(object : SuccessCallback<JSONArray> {
            override fun onSuccess(result: JSONArray) {
                successCallBack(result)
            }
        }, ErrorInfoCallback(errorCallBack))
    }

    fun fetchGoodsList(successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.`o〇0〇OoObbzy`(object : SuccessCallback<JSONArray> {
            override fun onSuccess(result: JSONArray) {
                successCallBack(result)
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode2}")
            }
        })
    }

    fun queryCommodities(commodityType: String?, successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.`O〇0O8Oobbzy`(commodityType, object : SuccessCallback<JSONArray> {
            override fun onSuccess(result: JSONArray) {
                successCallBack(result)
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode2}")
            }
        })
    }

    fun createOrder(orderConfig: OrderConfig, successCallBack: (OrderIdResult) -> Unit, errorCallBack: (String) -> Unit) {
        val order = FunctionInnerBuy.`u3007Ooobbzy`()
        order.`〇oObbzy`(orderConfig.commodityID)
        order.`Oo0bbzy`(orderConfig.commodityNum)
        val service = AppSdkManager.getInnerBuyService()
        service?.`〇8o00〇bbzy`(order, object : SuccessCallback<FunctionInnerBuy.u3007O8bbzy> {
            override fun onSuccess(result: FunctionInnerBuy.u3007O8bbzy) {
                successCallBack(OrderIdResult(result.`〇Ooobbzy`()))
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode2}")
            }
        })
    }

    fun payOrder(activity: Activity, payMode: Int, orderConfig: OrderConfig, successCallBack: (OrderIdResult) -> Unit, errorCallBack: (String) -> Unit) {
        val order = FunctionInnerBuy.`u3007Ooobbzy`()
        order.`〇oObbzy`(orderConfig.commodityID)
        order.`Oo0bbzy`(orderConfig.commodityNum)
        val service = AppSdkManager.getInnerBuyService()
        service?.`〇obbzy`(activity, payMode, order, object : SuccessCallback<FunctionInnerBuy.u3007O8bbzy> {
            override fun onSuccess(result: FunctionInnerBuy.u3007O8bbzy) {
                successCallBack(OrderIdResult(result.`〇Ooobbzy`()))
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode2}")
            }
        })
    }

    fun queryOrderStatus(orderId: String?, successCallBack: (OrderStatusResult) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.`〇oO00Obbzy`(orderId, object : SuccessCallback<FunctionInnerBuy.OrderStatus> {
            override fun onSuccess(result: FunctionInnerBuy.OrderStatus) {
                successCallBack(OrderStatusResult(result.status, result.desc))
            }
        }, object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode2}")
            }
        })
    }

    fun fetchUserByPhone(phone: String?, callback: (String) -> Unit, errorCallBack: (String) -> Unit) {
        val service = AppSdkManager.getInnerBuyService()
        service?.`o0bbzy`(phone, StringSuccessCallback(callback), object : ResultCallback3 {
            override fun onResult(result: NetworkResult) {
                errorCallBack("${result.message}${StringCipher.encrypt("fQ==")}${result.errorCode2}")
            }
        })
    }
}
