// Stand-in for the closed com.yao.guang ad SDK: base of the models its server answers with
// (the answer's code and whether it succeeded).
package com.yao.guang.base.net;

public class BaseModel {
    private int code;
    private boolean success;

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
