// Stand-in for the YaoGuang SDK's debug-panel item (com.yao.guang.debugtools.model.subitem.DebugModelItem):
// an item holding the setting it was built from.
package com.yao.guang.debugtools.model.subitem;

import com.yao.guang.debugtools.model.IDebugModelItemSetting;

public class DebugModelItem<T extends IDebugModelItemSetting> {
    private T setting;

    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }
}
