// Stand-in for the YaoGuang SDK's Alipay sign-in result (com.yao.guang.base.beans.ali.AliLoginResult):
// the account id the app reads. Nothing fills it in (not signed in).
package com.yao.guang.base.beans.ali;

public class AliLoginResult {
    private String aliUserId;

    public String getAliUserId() {
        return aliUserId;
    }
}
