// Stand-in for the YaoGuang SDK's WeChat sign-in result (com.yao.guang.base.beans.wx.WxLoginResult):
// the result code, message and account fields the app reads. WeChat sign-in is not rebuilt; nothing
// fills a successful result, so a result reports not signed in.
package com.yao.guang.base.beans.wx;

public class WxLoginResult {
    private int resultCode = -1;
    private String errMsg;
    private boolean hasBindBefore;
    private String openId;
    private String unionId;
    private UserInfo userInfo;

    public boolean isSuccess() {
        return resultCode == 0;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean isHasBindBefore() {
        return hasBindBefore;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private String nickName;
        private String iconUrl;

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
