package unnamed

/** Handed to a click block by [setOnClickWithCompletion]: complete() lets the next click through. */
interface Completable {
    fun dispose()

    fun complete()
}
