/*
 * Binds TaskData items into editable task rows, each showing the time, an editable name, a
 * finished checkbox, an icon and a delete button. Taps on the icon, checkbox and delete button go
 * to the base adapter's child-click listeners. Name edits are written straight back into the bound
 * TaskData through a per-view TextWatcher. setSelectMode shows or hides the delete buttons on
 * every row by rebinding the whole list.
 */
package com.torrerix.education.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiTaskBinding

import unnamed.ImageLoader2
import unnamed.encrypt

class ZhiZhiPlanningAdapter(val viewData: ZhiZhiViewData):  BaseQuickAdapter<TaskData, ZhiZhiPlanningAdapter.ViewHolder>(R.layout.education_item_zhizhi_task, null) {

    init {
        addChildClickViewIds(R.id.img, R.id.checkBox, R.id.del)
    }
    /**
     * When true, convert makes each row's delete button VISIBLE; otherwise it is INVISIBLE, so the
     * row keeps its layout space either way.
     */
    private var selectMode = false
    fun setSelectMode(flag: Boolean){
        this.selectMode = flag
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: TaskData) {
        // Icon sources indexed by item.iconId. There are sixteen entries, and index 15 is
        // viewData.addImgUrl, so iconId must stay within 0..15 or the image load below throws.
        val images = mutableListOf(
            "".encrypt(),
            "".encrypt(), "".encrypt(), "".encrypt(), "".encrypt(),
            "".encrypt(), "".encrypt(), "".encrypt(), "".encrypt(),
            "".encrypt(), "".encrypt(), "".encrypt(), "".encrypt(),
            "".encrypt(), "".encrypt(), viewData.addImgUrl
        )

        val binding = holder.binding
        binding.container.text = item.time

        // Drop the watcher left over from the previous item bound to this recycled view
        var watcher = binding.edit.getTag()
        if (watcher is TextWatcher) {
            binding.edit.removeTextChangedListener(watcher)
        }

        // The old watcher is already removed at this point, so this programmatic setText does not
        // write into any item.
        binding.edit.setText(item.name)
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A position of -1 means the holder is no longer bound. The equality check stops a
                // late edit from being written to a different item after the view is recycled.
                if (holder.adapterPosition != -1){
                    if (this@ZhiZhiPlanningAdapter.getItem(holder.adapterPosition) == item){
                        item.name = s?.toString() ?: ""
                    }
                }
            }
        }
        binding.edit.addTextChangedListener(watcher)
        // Kept in the tag so the next bind of this view can find the watcher and remove it.
        binding.edit.setTag(watcher)

        binding.checkBox.isChecked = item.isFinished
        ImageLoader2.with(context).load(images[item.iconId]).into(binding.img)
        binding.del.visibility = if (selectMode) View.VISIBLE else View.INVISIBLE

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiTaskBinding.bind(view)
    }
}
