package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreView {
    /**
     * 获取加载更多的布局
     *
     * @return loading view
     */
    abstract fun getLoadingView(holder: BaseViewHolder): View

    /**
     * 获取加载完成的布局
     *
     * @return load complete view
     */
    abstract fun getCompleteView(holder: BaseViewHolder): View

    /**
     * 没有更多数据的布局
     *
     * @return load end view
     */
    abstract fun getEndView(holder: BaseViewHolder): View

    /**
     * 加载失败的布局
     *
     * @return load fail view
     */
    abstract fun getFailView(holder: BaseViewHolder): View

    /**
     * 获取布局
     *
     * @param parent parent
     * @return 加载更多的root视图
     */
    abstract fun onCreateView(parent: ViewGroup): View

    private fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getCompleteView(holder), true)
                setViewVisible(getFailView(holder), false)
                setViewVisible(getEndView(holder), false)
            }

            LoadMoreStatus.Loading -> {
                setViewVisible(getLoadingView(holder), true)
                setViewVisible(getCompleteView(holder), false)
                setViewVisible(getFailView(holder), false)
                setViewVisible(getEndView(holder), false)
            }

            LoadMoreStatus.Fail -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getCompleteView(holder), false)
                setViewVisible(getFailView(holder), true)
                setViewVisible(getEndView(holder), false)
            }

            LoadMoreStatus.End -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getCompleteView(holder), false)
                setViewVisible(getFailView(holder), false)
                setViewVisible(getEndView(holder), true)
            }
        }
    }
}
