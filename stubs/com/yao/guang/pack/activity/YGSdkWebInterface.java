// Stand-in for the YaoGuang SDK's JavaScript bridge of its web pages
// (com.yao.guang.pack.activity.YGSdkWebInterface, not served): made for a page's web view and host; the
// SDK's page functions are not rebuilt, so it offers the page none.
package com.yao.guang.pack.activity;

import android.content.Context;
import android.webkit.WebView;

import unnamed.MatrixApi;

public class YGSdkWebInterface {
    public YGSdkWebInterface(Context context, WebView webView, MatrixApi container) {
    }
}
