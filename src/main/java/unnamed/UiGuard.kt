package unnamed

/** Runs a UI action, handing what it throws to [onError] instead of letting it end the app. */
object UiGuard {

    fun runGuarded(block: () -> Unit, onError: (Throwable) -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            onError(e)
        }
    }
}
