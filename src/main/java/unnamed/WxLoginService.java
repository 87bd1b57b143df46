package unnamed;

import android.content.Context;

import com.yao.guang.base.beans.wx.IWXPayCallBack;

/** The SDK's WeChat service as InnerBuyManager looks it up: pays an order with the pay info the server made. */
public interface WxLoginService extends ApplicationHolder {

    void wxPay(Context context, String payInfo, IWXPayCallBack callBack);
}
