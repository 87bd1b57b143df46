/*
 * Supplies the load-more footer for a list adapter. onCreateView inflates the library's stock
 * load-more layout. Each getter then finds one state's view in the holder by id, so the base class
 * can switch between loading, complete, end and fail.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultBackend : BaseLoadMoreView() {

    /**
     * attachToRoot is false, so the adapter attaches the view itself.
     */
    override fun onCreateView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.brvah_quick_view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getCompleteView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
