// Stand-in for the YaoGuang SDK's native ad view contract (com.yao.guang.pack.view.INativeAdView, not
// served): a view that shows a native ad's data.
package com.yao.guang.pack.view;

import unnamed.NativeAdData;

public interface INativeAdView {
    void setNativeDate(NativeAdData<?> data);
}
