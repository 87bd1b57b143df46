package unnamed

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * Base provider for tree-structured items in a [BaseNodeAdapter].
 */
abstract class BaseNodeProvider : BaseItemProvider<BaseNode>() {

    /**
     * Returns the parent adapter if it is a [BaseNodeAdapter], or null otherwise.
     */
    override fun getAdapter(): BaseNodeAdapter? = super.getAdapter() as? BaseNodeAdapter
}
