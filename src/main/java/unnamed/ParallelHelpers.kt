/*
 * Helpers that run a ForkJoinTask producing a collection and then map, filter, visit or iterate
 * over its result. Only the task itself runs in the pool. The lambda passed in runs one element at
 * a time on the calling thread, after the task has finished.
 */
package unnamed

import java.util.concurrent.ForkJoinPool
import java.util.concurrent.ForkJoinTask

private val PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors()

// 在新建的线程池中执行任务，完成后关闭线程池
fun <T> ForkJoinTask<T>.awaitResult(): T {
    // Each call makes its own pool, which by default has one worker per available processor. The
    // invoke call blocks until the task returns.
    val pool = ForkJoinPool()
    return pool.invoke(this).also { pool.shutdown() }
}

fun <T, R> ForkJoinTask<Collection<T>>.mapParallel(transform: (T) -> R): List<R> {
    return this.awaitResult().map(transform)
}

fun <T> ForkJoinTask<Collection<T>>.forEachParallel(action: (T) -> Unit) {
    this.awaitResult().forEach(action)
}

fun <T> ForkJoinTask<Collection<T>>.filterParallel(predicate: (T) -> Boolean): List<T> {
    return this.awaitResult().filter(predicate)
}

fun <T> ForkJoinTask<Collection<T>>.iteratorParallel(): Iterator<T> {
    return this.awaitResult().iterator()
}

fun getProcessorCount(): Int {
    return PROCESSOR_COUNT
}
