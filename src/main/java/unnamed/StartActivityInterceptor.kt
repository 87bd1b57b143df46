/*
 * Final link that launches the chain's intent.
 */
package unnamed

import android.content.Context
import com.dalvaza.start.chain.YuGuStartInterceptorChain
import com.dalvaza.start.interceptor.impl.YuGuStartBaseInterceptor

class StartActivityInterceptor : YuGuStartBaseInterceptor() {
    /**
     * Starts chain.intent directly with the supplied context.
     */
    override fun intercept(chain: YuGuStartInterceptorChain, context: Context) {
        context.startActivity(chain.intent)
    }
}
