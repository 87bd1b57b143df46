/*
 * Runs the callbacks under a per-id flag kept in a shared map.
 */
package unnamed

object OnceRunner {
    private val executedIds = mutableMapOf<Int, Boolean>()
    fun runOnce(id: Int, click: () -> Unit, complete: () -> Unit) {
        executedIds.putIfAbsent(id, true)
        if (executedIds[id] == true) {
            click()
            executedIds[id] = false
        }
        complete()
        // Resetting the flag to true lets the next call with this id run click again.
        executedIds[id] = true
    }
}
