// Stand-in for SmartRefreshLayout 1.x's RefreshState (the library is not served): the state a refresh
// layout is in; the code only hands the values on.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
}
