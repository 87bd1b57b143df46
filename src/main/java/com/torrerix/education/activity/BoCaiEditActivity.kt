/*
 * Shows the stored reading-book items whose state is true in a two-column grid and lets the user
 * hide some of them. Data comes from ReadBookManager on an IO coroutine and is handed to the
 * adapter on the main thread. The edit button turns on edit mode, where taps and the select-all
 * icon flip item states. The confirm button leaves edit mode and calls saveEditedItems, which
 * writes the flipped states back and reloads the grid. The screen's colors and background come
 * from the BoCaiData passed in the intent.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.R
import com.torrerix.education.adapter.ReadBookEditQuickAdapter
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiEditActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher

class BoCaiEditActivity : BaseActivity<EducationBoCaiEditActivityBinding>() {


    /**
     * Read by the item click listener to decide whether a tap flips an item's state.
     */
    var editMode = false
    lateinit var boCaiData:BoCaiData

    val adapter = ReadBookEditQuickAdapter(false)
    var selectedItems = mutableListOf<ReadBookItemData>()
    var allItems = mutableListOf<ReadBookItemData>()
    var selectedIndexes = mutableListOf<Int>()
    var allSelected = false

    /**
     * Items are matched by name against a fresh read from ReadBookManager, and the local allItems
     * hides the field of the same name. Example: the grid shows A, B and C, and the user taps B so
     * its state becomes false. On confirm, stored B flips from true to false, the list is saved,
     * and the grid then shows only A and C.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun saveEditedItems() {
        // 加载所有数据
        val allItems = ReadBookManager.requestData()

        // 在全部数据中切换列表里未选中项目的状态
        val unselectedItems = adapter.data.filter { !it.state }
        for (item in unselectedItems) {
            // With duplicate names only the first match is flipped, and a name missing from stored
            // data is skipped.
            val itemToUpdate = allItems.firstOrNull { it.name == item.name }
            itemToUpdate?.let { it.state = !it.state }
        }
        ReadBookManager.saveDataList(allItems)
        // 刷新列表
        val stateTrueItems = allItems.filter { it.state }
        adapter.setNewData(stateTrueItems.toMutableList())
    }
    @RequiresApi(Build.VERSION_CODES.N)
    private fun enterEditMode() {
        editMode = true
        adapter.editMode = editMode
        adapter.notifyDataSetChanged()
        binding.bottomBar.visibility = View.VISIBLE
        binding.edit.visibility = View.INVISIBLE
        // 添加全选切换按钮点击监听器
        binding.selectIcon.setOnClickListener{
            // On this screen a false state marks an item for removal, so turning select-all on
            // sets every state to false and turning it off sets them all back to true.
            allSelected = !allSelected
            if (allSelected) {
                adapter.data.forEach { it.state = false }
                adapter.notifyDataSetChanged() // 通知 Adapter 数据已更改
                binding.selectIcon.setImageResource(R.mipmap.round_select_yes)
            } else {
                adapter.data.forEach { it.state = true }
                adapter.notifyDataSetChanged() // 通知 Adapter 数据已更改
                binding.selectIcon.setImageResource(R.mipmap.round_hui_btn)
            }
        }

        // 添加确认按钮点击监听器
        binding.confirm.setOnClickListener {
            // Edit mode is switched off first so the adapter redraws in normal mode, then
            // saveEditedItems replaces its data.
            editMode = false
            adapter.editMode = editMode
            adapter.notifyDataSetChanged()
            saveEditedItems() // 保存编辑过的项目

            binding.bottomBar.visibility = View.GONE // 隐藏底部工具条
            binding.edit.visibility = View.VISIBLE

        }
    }

    override fun inflateBinding(): EducationBoCaiEditActivityBinding {
        return EducationBoCaiEditActivityBinding.inflate(LayoutInflater.from(this))
    }


    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewInflate() {
        binding.linear.setOnClickListener {
            onBackPressed()
        }

        binding.edit.setOnClickListener {
            enterEditMode()

        }
        boCaiData = intent.getSerializableExtra(StringCipher.decrypt("")) as BoCaiData
        // A null or blank themeColor falls back to a default color string. Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        binding.confirm.setBackgroundColor(Color.parseColor(boCaiData.themeColor?.ifBlank { null } ?: StringCipher.decrypt("")))

        // A background image URL takes priority. The gradient is used only when both start and end
        // colors are non-blank; otherwise the background is left as it is.
        if(boCaiData.secondUrl.isNullOrBlank()){
            if(boCaiData.bgColorStart.isNullOrBlank() || boCaiData.bgColorEnd.isNullOrBlank()){

            }else{
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(boCaiData.bgColorStart), Color.parseColor(boCaiData.bgColorEnd))
                )
                binding.root.background = drawable

            }

        }else{
            GlideUtils.load(this,binding.root,boCaiData.secondUrl)
        }


        // Reads run off the main thread, and the adapter is touched only back on Main. requestData
        // is called twice, so selectedItems and allItems come from separate reads.
        lifecycleScope.launch(Dispatchers.IO) {
            selectedItems = ReadBookManager.requestData().filter { it.state }.toMutableList()
            allItems = ReadBookManager.requestData().toMutableList()
            withContext(Dispatchers.Main){
                adapter.setNewData(selectedItems)
            }
        }



        // The adapter is attached before the coroutine finishes, so the grid stays empty until
        // setNewData runs.
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = GridLayoutManager(this,2)

        binding.recycler.addItemDecoration(VerticalSpacingItemDecoration(10,false))

        adapter.setOnItemClickListener{
                _
                ,_
                ,position ->
            if(editMode){
                // 切换选中状态
                val item = adapter.getItem(position)
                // Outside edit mode taps do nothing. In edit mode the tapped item's state flips in
                // place and the whole list is redrawn.
                item.state = !item.state
                adapter.notifyDataSetChanged()
            }

        }

    }


}
