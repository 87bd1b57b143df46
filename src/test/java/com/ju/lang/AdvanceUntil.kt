package com.ju.lang

import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Moves the main looper's clock on, a tenth of a second at a time, until the page gets where [done] says (its ads and animations run on delays). */
fun advanceUntil(done: () -> Boolean) {
    repeat(200) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        if (done()) return
        Thread.sleep(20)
    }
    fail("the page did not get there")
}
