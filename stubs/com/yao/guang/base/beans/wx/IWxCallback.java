// Stand-in for the YaoGuang SDK's WeChat sign-in listener (com.yao.guang.base.beans.wx.IWxCallback):
// the two answers the app listens for. WeChat sign-in is not rebuilt, so nothing calls them.
package com.yao.guang.base.beans.wx;

import com.yao.guang.base.beans.UserInfo;

public interface IWxCallback {
    void loginCallback(UserInfo userInfo);

    void onWxLoginAuthorizeResult(WxLoginResult result);
}
