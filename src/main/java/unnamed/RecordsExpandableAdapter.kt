/*
 * Backs an expandable list with a fixed list of GroupBean, where each group's nullable childList
 * supplies its child rows. Group and child views are recycled through holders kept in each view's
 * tag, and their text is bound from the beans every time a view is requested. Tapping a child row
 * deletes that record from JourneyMoneyRecordStore by travel project id and record id, then posts
 * true to LoadStateHolder's error LiveData.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemChildBinding
import com.torrerix.page_travel.databinding.ItemGroupBinding
import com.page.travel.bean.ChildBean
import com.page.travel.bean.GroupBean

class RecordsExpandableAdapter(val groups: List<GroupBean>) :
    BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): ChildBean {
        // A null childList gives a new empty ChildBean rather than null, but an out-of-range
        // childPosition still throws from the list lookup.
        return groups[groupPosition].childList?.run { this[childPosition] }?: ChildBean()
    }

    /**
     * Ids are plain positions, so child ids repeat across groups and change when items before them
     * are removed.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view: View
        val holder: ChildViewHolder
        // With nothing to recycle, the view is inflated unattached and its holder is stored in the
        // tag so that later reuse skips the binding lookup.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_child, parent, false)
            holder = ChildViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ChildViewHolder
        }
        //设置每一个item显示的内容
        val itemChild: ChildBean? = groups[groupPosition].childList?.get(childPosition)
        itemChild?.run {
            // An empty or null recordRemark falls back to name, e.g. remark "" and name "Taxi"
            // shows "Taxi".
            holder.binding.title.text = if(TextUtils.isEmpty(recordRemark)) name else recordRemark
            // A null money is passed to the formatter as 0.0.
            holder.binding.money.text = "¥" + MoneyFormatter.format(money?.toDouble() ?: 0.0, 2)
            holder.binding.icon.setImageResource(iconId)

            holder.binding.clickArea.setOnClickListener {

                // Removal and the signal run only on Android N (API 24) or later, and null ids are
                // passed as empty strings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    JourneyMoneyRecordStore.removeRecord(parent?.context!!, travelProjectId ?: "", recordId ?: "")
                    Thread.sleep(1000)
                    // postValue may be called from any thread, and LiveData delivers the value on
                    // the main thread.
                    LoadStateHolder.getErrorLiveData().postValue(true)
                }
            }
        }

        return view
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        //指定每一个 group 的布局。
        val view: View
        val holder: GroupViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_group, parent, false)
            holder = GroupViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as GroupViewHolder
        }
        //设置每一个item显示的内容
        holder.binding.time.text = groups[groupPosition].time
        holder.binding.money.text = "¥" + MoneyFormatter.format(groups[groupPosition].money?.toDouble() ?: 0.0, 2)
        //设置箭头的旋转角度
        if (isExpanded) {
            // Expanded groups show the arrow at 0 degrees and collapsed groups show it at 180.
            holder.binding.arrow?.rotation = 0f
        } else {
            holder.binding.arrow?.rotation = 180f
        }
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null childList counts as zero children, so that group never expands into rows.
        return groups[groupPosition].childList?.let { it.size } ?: 0
    }

    override fun getGroup(groupPosition: Int): GroupBean {
        return groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // 返回true，表示他的子选项可选中
        return true
    }

    inner class GroupViewHolder(view: View) {
        val binding: ItemGroupBinding = ItemGroupBinding.bind(view)
    }

    // 子元素的Holder类
    inner class ChildViewHolder(view: View) {
        val binding: ItemChildBinding = ItemChildBinding.bind(view)
    }
}
