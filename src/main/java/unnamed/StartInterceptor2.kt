/*
 * Contract for a startup step: a check on whether to run, a timeout value and two chain-handling
 * entry points.
 */
package unnamed

import android.content.Context
import com.dalvaza.start.chain.YuGuStartInterceptorChain

interface StartInterceptor2 {
    fun shouldRun(): Boolean
    fun process(chain: YuGuStartInterceptorChain)
    fun getTimeout(): Long
    fun intercept(chain: YuGuStartInterceptorChain, context: Context)
}
