// Stand-in for the YaoGuang SDK's in-app purchase service (com.yao.guang.base.services.function.FunctionInnerBuy):
// the members the app calls, named as the SDK's implementation copied into unnamed (InnerBuyManager) names
// them, and the beans they hand back. Purchases can't be had: Unpaid answers every call as not bought,
// not bound and with no products.
package com.yao.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.NetworkResult;
import unnamed.ResultCallback3;
import unnamed.SuccessCallback;

public interface FunctionInnerBuy {
    void getVipInfo(SuccessCallback<VipInfo> resultCallback);

    void getAllProductList(SuccessCallback<JSONArray> resultCallback, ResultCallback3 errorCallback);

    void getPurchaseList(SuccessCallback<JSONArray> resultCallback, ResultCallback3 errorCallback);

    void getProductList(String account, SuccessCallback<JSONArray> resultCallback, ResultCallback3 errorCallback);

    void payDefault(ProductParams product, SuccessCallback<PayResult> resultCallback, ResultCallback3 errorCallback);

    void pay(Activity activity, int type, ProductParams product, SuccessCallback<PayResult> resultCallback,
             ResultCallback3 errorCallback);

    void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> resultCallback, ResultCallback3 errorCallback);

    void bindAccount(String account, SuccessCallback<String> resultCallback, ResultCallback3 errorCallback);

    class ProductParams {
        private String productId;
        private int count;
        private String source;
        private String extra;

        public String getProductId() {
            return productId;
        }

        public String getSource() {
            return source;
        }

        public String getExtra() {
            return extra;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    class VipInfo {
        private long expireTime;
        private String account = "";

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public String getAccount() {
            return account;
        }
    }

    class PayResult {
        private String orderId;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }
    }

    class OrderStatus {
        private int status;
        private String desc;

        public int getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** The service as it answers here: no membership, no products, every payment and binding refused. */
    class Unpaid implements FunctionInnerBuy {
        private static NetworkResult refused() {
            return new NetworkResult(-1, "");
        }

        @Override
        public void getVipInfo(SuccessCallback<VipInfo> resultCallback) {
            resultCallback.onSuccess(new VipInfo());
        }

        @Override
        public void getAllProductList(SuccessCallback<JSONArray> resultCallback, ResultCallback3 errorCallback) {
            errorCallback.onResult(refused());
        }

        @Override
        public void getPurchaseList(SuccessCallback<JSONArray> resultCallback, ResultCallback3 errorCallback) {
            errorCallback.onResult(refused());
        }

        @Override
        public void getProductList(String account, SuccessCallback<JSONArray> resultCallback, ResultCallback3 errorCallback) {
            errorCallback.onResult(refused());
        }

        @Override
        public void payDefault(ProductParams product, SuccessCallback<PayResult> resultCallback, ResultCallback3 errorCallback) {
            errorCallback.onResult(refused());
        }

        @Override
        public void pay(Activity activity, int type, ProductParams product, SuccessCallback<PayResult> resultCallback,
                        ResultCallback3 errorCallback) {
            errorCallback.onResult(refused());
        }

        @Override
        public void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> resultCallback, ResultCallback3 errorCallback) {
            errorCallback.onResult(refused());
        }

        @Override
        public void bindAccount(String account, SuccessCallback<String> resultCallback, ResultCallback3 errorCallback) {
            errorCallback.onResult(refused());
        }
    }
}
