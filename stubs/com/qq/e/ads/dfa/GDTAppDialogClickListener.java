// Stand-in for GDT's (Tencent ads) listener of its install-or-open-app dialog (com.qq.e.ads.dfa, not served).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    /** 1 for the confirm button, any other index for cancel. */
    void onButtonClick(int buttonIndex);
}
