package com.dalvaza.start.chain

import android.content.Context
import android.content.Intent

import com.dalvaza.start.interceptor.impl.YuGuStartBaseInterceptor

/**
 * Starts [intent] through [interceptors] in order; an interceptor passes it on with [proceed].
 */
class YuGuStartInterceptorChain(
    val intent: Intent,
    private val interceptors: List<YuGuStartBaseInterceptor>
) {
    private var index = 0

    fun proceed(context: Context) {
        if (index < interceptors.size) {
            interceptors[index++].intercept(this, context)
        }
    }
}
