package com.ju.lang

import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Moves the main looper's clock on, a tenth of a second at a time, until the page gets where [done] says: its ads and
 * animations run on main-looper delays, and a splash position that never answers is given up by a 10 s timer of
 * its own, in real time.
 */
fun advanceUntil(done: () -> Boolean) {
    val start = System.currentTimeMillis()
    while (System.currentTimeMillis() - start < 30_000) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        if (done()) return
        Thread.sleep(20)
    }
    fail("the page did not get there")
}
