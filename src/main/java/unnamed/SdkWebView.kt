/*
 * Open subclass that passes context, WebView and container unchanged to YGSdkWebInterface and adds
 * no behavior.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import com.yao.guang.pack.activity.YGSdkWebInterface

open class SdkWebView(
    context: Context,
    webView: WebView,
    container: MatrixApi) : YGSdkWebInterface(context, webView, container) {

}
