// Stand-in for the YaoGuang SDK's login dialog base (com.yao.guang.support.login.dialogs, not served):
// only the listener for the privacy links of its check box.
package com.yao.guang.support.login.dialogs;

public class BaseMinWidthDialog {
    public interface ItemClickListener {
        void onAbort();

        void onSuccessCallback();
    }
}
