package com.page.travel.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** A LiveData event: each value set is handed to the observers once, not again when they come back. */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val observerFlags = mutableListOf<AtomicBoolean>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val flag = AtomicBoolean(false)
        observerFlags.add(flag)
        super.observe(owner) { value ->
            if (flag.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        observerFlags.forEach { it.set(true) }
        super.setValue(value)
    }
}
