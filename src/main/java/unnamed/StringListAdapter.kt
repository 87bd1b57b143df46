/*
 * Shows a fixed list of strings in a RecyclerView, inflating one StringlistitemBinding per holder
 * and writing the item into its textView on bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.databinding.StringlistitemBinding

class StringListAdapter(private val itemList: List<String>) : 
    RecyclerView.Adapter<StringListAdapter.ViewHolder>() {

    class ViewHolder(private val binding: StringlistitemBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: String) {
            binding.textView.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attach lets RecyclerView add the row itself while the row still uses
        // the parent's layout params.
        val binding = StringlistitemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * The count follows the list given at construction.
     */
    override fun getItemCount() = itemList.size
}
