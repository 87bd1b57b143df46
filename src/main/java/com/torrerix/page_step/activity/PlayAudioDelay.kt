/*
 * Suspending extension that waits five seconds and then releases the activity's player on the main
 * dispatcher.
 */
package com.torrerix.page_step.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * AudioActivity中的自定义类
 *
 */
suspend fun AudioActivity.playAudioAfterDelay() {
    delay(5000L)
    withContext(Dispatchers.Main) {
        // Releases only while the coroutine is still active.
        if (isActive) {
            releasePlayer()
        }
    }
}
