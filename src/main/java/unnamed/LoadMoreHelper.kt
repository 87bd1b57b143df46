/*
 * Decides when a list should request more data. The caller passes the current position to
 * checkLoadMore, which fires the registered OnLoadMoreListener. The listener fires only if loading
 * is enabled, no load is marked as running, and the position is at or below preLoadNumber. Nothing
 * here changes the enabled or loading flags, so the caller must set loading to true when a load
 * starts and back to false when it ends.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.LoadMoreListenerImp
import com.chad.library.adapter.base.listener.OnLoadMoreListener

open class LoadMoreHelper(baseQuickAdapter: BaseQuickAdapter<*, *>) : LoadMoreListenerImp {
    private var loadMoreListener: OnLoadMoreListener? = null
    private val adapter = baseQuickAdapter

    /**
     * 是否启用，默认为false
     */
    private var enableLoadMore = false

    /**
     * 是否正在加载
     */
    private var loading = false

    /**
     * 触发位置，默认为1
     */
    private var preLoadNumber = 1

    fun getEnableLoadMore(): Boolean {
        return enableLoadMore
    }

    fun setEnableLoadMore(enable: Boolean) {
        enableLoadMore = enable
    }

    fun getPreLoadNumber(): Int {
        return preLoadNumber
    }

    fun setPreLoadNumber(preLoadNumber: Int) {
        this.preLoadNumber = preLoadNumber
    }

    fun getLoading(): Boolean {
        return loading
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * 设置回调监听
     */
    override fun setOnLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    /**
     * 已启用且未在加载中，并且position不大于preLoadNumber时，触发回调
     *
     * @param position 当前position
     */
    fun checkLoadMore(position: Int) {
        // With the default preLoadNumber of 1, positions 0 and 1 fire the listener and position 2
        // does not. A null listener makes this a no-op.
        if (enableLoadMore && !loading && position <= preLoadNumber) {
            loadMoreListener?.onLoadMore()
        }
    }
}
