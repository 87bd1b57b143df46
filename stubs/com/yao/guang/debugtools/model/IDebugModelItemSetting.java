// Stand-in for the YaoGuang SDK's debug-panel item setting (com.yao.guang.debugtools.model.IDebugModelItemSetting):
// the type a debug item is built from.
package com.yao.guang.debugtools.model;

public interface IDebugModelItemSetting {
}
