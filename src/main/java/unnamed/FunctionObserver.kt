/*
 * Adapts a lambda into a lifecycle Observer, discarding its result.
 */
package unnamed

import androidx.lifecycle.Observer

class FunctionObserver(private val block: (Any?) -> Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
