// Stand-in for the YaoGuang SDK's Alipay payment listener (com.yao.guang.base.beans.ali.IAliPayCallBack).
// Alipay payment is not rebuilt: callers answer it with a failure (unpaid).
package com.yao.guang.base.beans.ali;

public interface IAliPayCallBack {
    void paySuccess();

    void payFail(int errorCode, String msg);
}
