/*
 * Declares the Alipay operations an implementation must supply, alongside the ApplicationHolder
 * contract: SDK setup from a context and handle id, order payment with a result callback, and
 * authorization.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.base.beans.ali.IAliCallback;
import com.yao.guang.base.beans.ali.IAliPayCallBack;

public interface AliPayBridge extends ApplicationHolder {

    void initAlipaySdk(Context context, String handleId);

    /**
     * 支付宝支付
     *
     * @param callBack  订单支付回调
     */
    void payWithAlipay(Activity activity, String orderInfo, String orderType,IAliPayCallBack callBack);

    void openAliAuth(Activity activity, boolean checkAlreadyAuth, IAliCallback callback);
}
