/*
 * Wraps an error callback as a suspend function that delivers each Throwable on the main
 * dispatcher.
 */
package com.torrerix.education.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WrongNotesAddSubjectCatch(private val onError: (Throwable) -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        // 在主线程回调错误
        withContext(Dispatchers.Main) {
            onError(e)
        }
    }
}
