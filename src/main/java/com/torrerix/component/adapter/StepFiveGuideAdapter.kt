/*
 * Lists StepFiveGuideAdapterData entries as rows of title and content text and reports taps
 * through callback. Work that does not depend on the item is done once per holder in
 * onCreateViewHolder: the detail text is tinted with the theme colour, and the click listener is
 * attached. onBindViewHolder then only fills in the title and content.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData

class StepFiveGuideAdapter constructor(val items: MutableList<StepFiveGuideAdapterData>,
                                       val viewData: StepFiveGuideViewData?,
                                       val callback: (String) -> Unit)
    : RecyclerView.Adapter<StepFiveGuideAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.contentView.text = item.content
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.step_five_guide_item, parent, false)
        return ViewHolder(view).apply {
            detailView.setTextColor(Color.parseColor(viewData?.themeColor))
            itemView.setOnClickListener {
                // The title is read from the view at tap time. After a holder is recycled, a tap
                // reports whichever item is bound to it then.
                callback.invoke(titleView.text.toString())
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.step_five_guide_adapter_title)!!
        val contentView: TextView = view.findViewById(R.id.step_five_guide_adapter_content)!!
        val detailView: TextView = view.findViewById(R.id.step_five_guide_adapter_detail)!!
    }
}
