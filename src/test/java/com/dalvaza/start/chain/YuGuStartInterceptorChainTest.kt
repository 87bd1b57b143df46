/*
 * Builds a YuGuStartInterceptorChain of one test interceptor followed by StartActivityInterceptor,
 * then reads Robolectric's record of started activities. When the first interceptor calls proceed,
 * the chain hands the same intent to the next interceptor, which starts it. When it returns
 * without proceeding, the chain stops there and nothing is started.
 */
package com.dalvaza.start.chain

import android.app.Application
import android.content.Context
import android.content.Intent

import org.robolectric.RuntimeEnvironment

import com.dalvaza.start.interceptor.impl.YuGuStartBaseInterceptor
import com.rentavik.bbzy.code.arsnha0.Fdqaia0Activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import unnamed.StartActivityInterceptor

@RunWith(RobolectricTestRunner::class)
class YuGuStartInterceptorChainTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun passedOnIntentIsStartedByTheStartInterceptor() {
        val seen = ArrayList<String>()
        val logging = object : YuGuStartBaseInterceptor() {
            override fun intercept(chain: YuGuStartInterceptorChain, context: Context) {
                // Records the target class before proceeding, which shows the intent reaches the
                // interceptor with its component intact.
                seen.add(chain.intent.component!!.className)
                chain.proceed(context)
            }
        }
        val intent = Intent(app, Fdqaia0Activity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The interceptors run in list order, beginning from proceed on the application context.
        YuGuStartInterceptorChain(intent, listOf(logging, StartActivityInterceptor())).proceed(app)

        assertEquals(listOf(Fdqaia0Activity::class.java.name), seen)
        assertEquals(Fdqaia0Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun interceptorThatDoesNotProceedStopsTheStart() {
        val stopping = object : YuGuStartBaseInterceptor() {
            override fun intercept(chain: YuGuStartInterceptorChain, context: Context) {}
        }
        val intent = Intent(app, Fdqaia0Activity::class.java)

        YuGuStartInterceptorChain(intent, listOf(stopping, StartActivityInterceptor())).proceed(app)

        // nextStartedActivity is null because no start was recorded on the application.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
