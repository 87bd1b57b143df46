package unnamed

/** Answer of a page the user agrees to or declines. */
interface Listener2 {
    fun onAgree() {}

    fun onResult(result: Boolean)
}
