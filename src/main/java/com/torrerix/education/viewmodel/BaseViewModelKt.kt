@file:JvmName("BaseViewModelKt")

package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun LiveData<ConcurrentMap<Any, BaseViewModel.LoadState>>.observeLoadState(owner: LifecycleOwner,
                                                                                loadingId: Any?,
                                                                                observer: (BaseViewModel.LoadState?) -> Unit
) {
    this.observe(owner) {
        observer.invoke(it?.get(loadingId))
    }
}

// Sets the value on the main dispatcher and blocks the caller until it is done.
@Throws(InterruptedException::class)
fun <T> MutableLiveData<T>.setValueBlocking (value: T?) {
    runBlocking(Dispatchers.Main) {
        this@setValueBlocking.value = value
    }
}

// Sets the value on the main dispatcher, suspending until it is done.
suspend fun <T> MutableLiveData<T>.setValueSuspend (value: T?) {
    withContext(Dispatchers.Main) {
        this@setValueSuspend.value = value
    }
}
