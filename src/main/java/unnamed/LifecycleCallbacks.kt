/*
 * Each method registers one no-argument callback for a named stage: ready, failed, shown or
 * closed.
 */
package unnamed

interface LifecycleCallbacks {
    fun whenReady(callback: () -> Unit)
    fun whenFailed(callback: () -> Unit)
    fun whenShown(callback: () -> Unit)
    fun whenClosed(callback: () -> Unit)
}
