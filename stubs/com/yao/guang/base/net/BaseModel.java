// Stand-in for the closed com.yao.guang ad SDK: base of the models its server answers with.
package com.yao.guang.base.net;

public class BaseModel {
}
