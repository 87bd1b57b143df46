/*
 * Process-wide list of DataCallback observers; notifyObservers calls them in registration order
 * with the same data.
 */
package unnamed

object ObserverHub2 {

    /**
     * Duplicates are allowed, so an observer added twice is called twice.
     */
    private val observers = mutableListOf<DataCallback>()

    fun addObserver(observer: DataCallback) {
        observers.add(observer)
    }

    fun notifyObservers(data: Any?) {
        observers.forEach {
            it.onDataReceived(data)
        }
    }

    fun removeObserver(observer: DataCallback) {
        observers.remove(observer)
    }
}
