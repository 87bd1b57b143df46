// Stand-in for the YaoGuang SDK's WeChat sign-in listener (com.yao.guang.base.beans.wx.IWxCallback):
// the two answers the app listens for, and WeChat's response, which listeners that do not want it leave
// alone. WeChat sign-in is not rebuilt, so nothing calls them.
package com.yao.guang.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;

public interface IWxCallback {
    void loginCallback(UserInfo userInfo);

    void onWxLoginAuthorizeResult(WxLoginResult result);

    default void onResp(BaseResp resp) {
    }
}
