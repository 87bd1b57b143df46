// Stand-in for the YaoGuang SDK's WeChat payment listener (com.yao.guang.base.beans.wx.IWXPayCallBack).
// WeChat payment is not rebuilt: callers answer it with a failure (unpaid).
package com.yao.guang.base.beans.wx;

public interface IWXPayCallBack {
    void paySuccess();

    void payFail(int errorCode, String msg);
}
