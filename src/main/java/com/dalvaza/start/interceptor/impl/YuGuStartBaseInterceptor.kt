/*
 * One step of an intent start chain; an implementation calls the chain's proceed to hand the
 * intent on.
 */
package com.dalvaza.start.interceptor.impl

import android.content.Context

import com.dalvaza.start.chain.YuGuStartInterceptorChain

abstract class YuGuStartBaseInterceptor {
    abstract fun intercept(chain: YuGuStartInterceptorChain, context: Context)
}
