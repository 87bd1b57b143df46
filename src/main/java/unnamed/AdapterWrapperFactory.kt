/*
 * Wraps any quick adapter in a new LoadMoreHelper through a default interface method.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterWrapperFactory {

    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(baseQuickAdapter)
    }

}
