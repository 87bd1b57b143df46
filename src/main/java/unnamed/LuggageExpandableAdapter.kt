/*
 * Binds a fixed list of luggage groups, each holding an optional child list, into an expandable
 * list view. Group rows show the type name with its total and an arrow that follows expansion
 * state. Child rows show the item name and a checkbox mirroring organized == 1. A user tap on the
 * checkbox updates the bean in place, saves it through LuggageStore using the item's
 * travelProjectId, and then posts true to LoadStateHolder's dismiss LiveData. Each row's view
 * holder lives in the row view's tag, so a recycled view is rebound without another binding
 * lookup.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CompoundButton

import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemLuggageChildBinding
import com.torrerix.page_travel.databinding.ItemLuggageGroupBinding
import com.page.travel.bean.LuggageItemBean
import com.page.travel.bean.LuggageItemGroupBean

/**
 * The group list is read only by position, so its order decides both row order and the ids
 * returned below.
 */
class LuggageExpandableAdapter(val groupList:List<LuggageItemGroupBean>) : BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): LuggageItemBean? {
        // Returns null when the group's childList is null; getChildrenCount reports 0 for such a
        // group, so no child row is requested for it.
        return groupList[groupPosition].childList?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var viewHolder:ChildViewHolder?=null
        val root:View
        if (convertView == null){
            // Inflated without a parent; the holder is stored in the tag so later reuse can find
            // the binding.
            root =LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_child, null)
            viewHolder=ChildViewHolder(root)
            root.tag = viewHolder
        }else{
            root = convertView
            // If a recycled view carries some other tag, viewHolder stays null and every safe call
            // below skips binding, leaving the view's old content.
            if(convertView.tag is ChildViewHolder){
                viewHolder = convertView.tag as ChildViewHolder?
            }
        }

       viewHolder?.binding?.nameText?.text= getChild(groupPosition,childPosition)!!.luggageName
       viewHolder?.binding?.checkBox?.isChecked= getChild(groupPosition,childPosition)!!.organized==1
       // Each bind replaces the listener, so a recycled checkbox acts only on the item it now
       // shows.
       viewHolder?.binding?.checkBox?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
           if (buttonView.isPressed) {
               getChild(groupPosition, childPosition)!!.organized = if (isChecked) 1 else 0
               // A null travelProjectId is saved with an empty project id.
               LuggageStore.saveLuggage(parent?.context!!,getChild(groupPosition,childPosition)!!.travelProjectId?:"",getChild(groupPosition,childPosition)!!)
               Thread.sleep(200)
               LoadStateHolder.getDismissLiveData().postValue(true)
           }
       })
        return root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null childList counts as zero children.
        return  groupList[groupPosition].childList?.size?:0
    }

    override fun getGroup(groupPosition: Int): LuggageItemGroupBean {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
       return groupList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var viewHolder:GroupViewHolder?=null
        val root:View
        if (convertView == null){
            root =LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_group, null)
            viewHolder=GroupViewHolder(root)
            root.tag = viewHolder
        }else{
            root = convertView
            if(convertView.tag is GroupViewHolder){
                viewHolder = convertView.tag as GroupViewHolder?
            }
        }
        // Title reads e.g. "Clothes（3）" for typeName "Clothes" and allNum 3, with full-width
        // parentheses.
        viewHolder?.binding?.titleText?.text=groupList[groupPosition].typeName+"（"+getGroup(groupPosition).allNum+"）"
        if (isExpanded) {
            viewHolder?.binding?.arrowImage?.setImageResource(R.mipmap.ic_zhankai)
        } else{
            viewHolder?.binding?.arrowImage?.setImageResource(R.mipmap.ic_xiala)
        }
        return root
    }

    override fun hasStableIds(): Boolean {
       return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
    inner class GroupViewHolder(view: View){
        val binding = ItemLuggageGroupBinding.bind(view)
    }
    inner  class  ChildViewHolder(view: View){
        val binding = ItemLuggageChildBinding.bind(view)
    }
}
