// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (the library is not served): how a header or
// footer moves with the content; the code only hands it on.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
}
