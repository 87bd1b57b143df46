// Stand-in for the YaoGuang SDK's Alipay sign-in listener (com.yao.guang.base.beans.ali.IAliCallback).
// Alipay sign-in is not rebuilt: callers answer it with a failure (not signed in).
package com.yao.guang.base.beans.ali;

public interface IAliCallback {
    void onLoginFailure(String msg);

    void onLoginSuccessful(AliLoginResult result);
}
