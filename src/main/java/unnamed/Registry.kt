/*
 * Holds one replaceable global delegate, initially a DefaultBackend instance.
 */
package unnamed

import kotlin.jvm.JvmStatic

public object Registry {
    @JvmStatic
    var delegate : BaseLoadMoreView = DefaultBackend()

    @JvmStatic
    public fun prepare(){
    }
}
