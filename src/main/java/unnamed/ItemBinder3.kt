package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Binds one kind of item of a list of mixed items: which items it takes, its view holder, its layout. */
interface ItemBinder3<T, VH : RecyclerView.ViewHolder> {
    fun canHandle(item: T): Boolean

    fun onCreateViewHolder(parent: ViewGroup): VH

    fun getLayoutId(): Int

    fun onBindViewHolder(holder: VH, item: T, position: Int, context: Context)
}
