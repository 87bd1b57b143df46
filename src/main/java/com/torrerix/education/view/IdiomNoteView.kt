/*
 * Shows idiom notes as a horizontal strip of group titles above a vertical list of idioms, with
 * both stored as JSON strings in MMKV. setDataJson must supply viewData before render, which
 * registers with EventBus, takes the MMKV store and calls setupListeners to wire LiveData
 * observers, click handlers, loadData and the RecyclerViews. loadData rebuilds groups and idioms
 * from storage and asks the view model to filter them, and the filtered result reaches the list
 * adapter through filteredIdioms. In edit mode, taps collect positions and titles, which
 * onFinishEdit hands to the view model; removeResult then feeds onDataChanged, which saves and
 * reloads.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeContent
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomNoteAddActivity
import com.torrerix.education.adapter.IdiomNoteAdapter
import com.torrerix.education.adapter.IdiomTypeAddAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationViewIdiomNoteBinding
import com.torrerix.education.dialog.AddIdiomTypeDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvManager
import unnamed.StringCipher
import org.greenrobot.eventbus.EventBus

/**
 * description: 成语笔记view
 */
class IdiomNoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Filled by setDataJson; while it is null, setupListeners returns at once, so no observers,
     * adapters or data are set up.
     */
    private var viewData: IdiomNoteViewData? = null
    private val binding = EducationViewIdiomNoteBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned in render; calling loadData or any save before render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kvStore: MMKV
    private val viewModel by lazy { IdiomAccViewModel() }
    private val idiomNoteAdapter by lazy { IdiomNoteAdapter() }
    /**
     * Group titles (IdiomNoteTypeTitle) followed by one IdiomNoteTypeContent, in the same order
     * typeAddAdapter shows, so deletePositions index into this list.
     */
    private var items = mutableListOf<BaseMultiItemData>()
    private lateinit var typeAddAdapter: IdiomTypeAddAdapter
    /**
     * Full unfiltered idiom list; selectedPositions hold indexes into this list, not into the
     * filtered list the adapter shows.
     */
    private var idioms = mutableListOf<IdiomAccData>()
    /**
     * Kept in step with deleteTitles by the ivMask toggle in the group strip; both are cleared
     * after a group deletion or a matching event.
     */
    private var deletePositions = mutableListOf<Int>()
    private var selectedPositions = mutableListOf<Int>()
    private var deleteTitles = mutableListOf<String>()
    /**
     * Title of the selected group, used for filtering and passed to the add or edit screen.
     */
    private var selectedType = ""

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomNoteViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun render() {
        // Paired with the unregister in onRelease; EventBus throws if the same subscriber
        // registers twice, so render must not run again before onRelease.
        EventBus.getDefault().register(this)
        kvStore = MmkvManager.getInstance3(context)
        setupListeners()
    }

    override fun onResume() {

    }

    override fun onRelease() {
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {

    }

    /**
     * 设置监听
     */
    private fun setupListeners() {
        if (viewData == null) return
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        binding.tvEdit.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
        binding.idiomIvAdd.setBgColor(Color.parseColor(viewData!!.themeColor))
        // An empty result hides the list but leaves the adapter's old items in place.
        viewModel.filteredIdioms.observe(this) { list ->
            if (list.isEmpty()) {
                binding.emptyContainer.visibility = VISIBLE
                binding.idiomRv.visibility = INVISIBLE
            } else {
                binding.emptyContainer.visibility = INVISIBLE
                binding.idiomRv.visibility = VISIBLE
                idiomNoteAdapter.setList(list)
            }
        }

        viewModel.typeFilterResult.observe(this) { newType ->
            // 保存选中的分组
            saveSelectedType(newType)
        }

        // Carries either a group list or an idiom list; onDataChanged tells them apart by the type
        // of the first element.
        viewModel.removeResult.observe(this) { list ->
            onDataChanged(list)
        }


        binding.idiomIvAdd.setOnClickListener {
            openAddNote()
        }
        //开始编辑
        binding.tvEdit.setOnClickListener {
            onStartEdit()
        }
        //完成编辑
        binding.tvDelete.setOnClickListener {
            onFinishEdit()
        }
        // Must be created before loadData, which ends by calling typeAddAdapter.setList.
        typeAddAdapter = IdiomTypeAddAdapter(viewData!!)
        loadData()
        setupRecyclerViews()
    }




    /**
     * 完成编辑
     */
    private fun onFinishEdit() {
        binding.tvDelete.visibility = INVISIBLE
        binding.tvEdit.visibility = VISIBLE
        idiomNoteAdapter.setSelectMode(false)
        typeAddAdapter.setSelectMode(false)
        idiomNoteAdapter.notifyDataSetChanged()
        typeAddAdapter.notifyDataSetChanged()
        // Idioms are removed before groups; both results come back through removeResult to
        // onDataChanged.
        viewModel.removeByPositions(idioms, selectedPositions)
        viewModel.removeByPositions(items, deletePositions)
    }

    /**
     * 开始编辑
     */
    private fun onStartEdit() {
        binding.tvDelete.visibility = VISIBLE
        binding.tvEdit.visibility = INVISIBLE
        idiomNoteAdapter.setSelectMode(true)
        typeAddAdapter.setSelectMode(true)
        idiomNoteAdapter.notifyDataSetChanged()
        typeAddAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Only an event whose name matches this encrypted value resets the pending selections,
        // which would otherwise point into lists that loadData replaces.
        if (event?.event == StringCipher.encrypt("")) {
            selectedPositions = mutableListOf()
            deletePositions = mutableListOf()
            deleteTitles = mutableListOf()
            loadData()
        }
    }

    /**
     * 初始化数据
     */
    @SuppressLint("SuspiciousIndentation")
    private fun loadData() {

        // Rebuilt from scratch on each call and handed to typeAddAdapter at the end.
        items = mutableListOf<BaseMultiItemData>()
        val allIdiomsJson = kvStore.getString(StringCipher.encrypt(""), "")
        val typeJson = kvStore.getString(StringCipher.encrypt(""), "")
        // When the key is absent, the default makes this check fail and idioms keeps its previous
        // contents.
        if (allIdiomsJson != "") {
            val type = object : TypeToken<MutableList<IdiomAccData>>() {}.type
            idioms = Gson().fromJson(allIdiomsJson, type)

        }

        if (typeJson != "") {
            val mapType = object : TypeToken<MutableMap<String, Boolean>>() {}.type
            // Gson builds an insertion-ordered map, so titles appear in saved order; if several
            // are true, the last one becomes selectedType.
            val map: Map<String, Boolean> = Gson().fromJson(typeJson, mapType)
            map.forEach {
                items.add(IdiomNoteTypeTitle(it.key, it.value))
                if (it.value) {
                    selectedType = it.key
                }
            }
            viewModel.filterByUseType(idioms, selectedType)
            items.add(IdiomNoteTypeContent())
        } else {
            // With no saved groups, items becomes [default title (selected), content];
            // selectedType is left as it was.
            items.add(IdiomNoteTypeTitle(StringCipher.encrypt(""), true))
            items.add(IdiomNoteTypeContent())
        }
        // Writes the map back even when unchanged, so a default group created above is stored too.
        saveTypes()
        if (idioms.isNotEmpty()) {
            binding.idiomRv.visibility = VISIBLE
            binding.emptyContainer.visibility = View.GONE
            viewModel.filterByUseType(idioms, selectedType)
        } else {
            binding.idiomRv.visibility = INVISIBLE
            binding.emptyContainer.visibility = VISIBLE
        }

        typeAddAdapter.setList(items)


    }

    /**
     * 保存选择的分组
     */
    private fun saveSelectedType(newType: String) {
        // Stores the new group, then rebuilds groups and idioms through loadData.
        kvStore.putString(StringCipher.encrypt(""), newType)
        loadData()
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerViews() {
        binding.typeRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.typeRv.adapter = typeAddAdapter
        typeAddAdapter.addChildClickViewIds(R.id.typeContainer, R.id.addTypeRoot, R.id.ivMask)
        typeAddAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.typeContainer -> {
                    // All titles are cleared first; if the tapped item is not a title, none stays
                    // selected and selectedType keeps its value.
                    items.filterIsInstance<IdiomNoteTypeTitle>().forEach {
                        it.isSelect = false
                    }
                    if (items[position] is IdiomNoteTypeTitle) {
                        val titleData = items[position] as IdiomNoteTypeTitle
                        titleData.isSelect = true
                        selectedType = titleData.title
                        saveTypes()
                    }
                    // The first group shows every idiom unfiltered; any other group shows only
                    // idioms whose useType contains selectedType.
                    if (position == 0) {
                        if (idioms.isEmpty()) {
                            binding.emptyContainer.visibility = VISIBLE
                            binding.idiomRv.visibility = INVISIBLE
                        } else {
                            binding.emptyContainer.visibility = INVISIBLE
                            binding.idiomRv.visibility = VISIBLE
                            idiomNoteAdapter.setList(idioms)
                        }

                    } else {
                        if (idioms.isEmpty()) {
                            binding.emptyContainer.visibility = VISIBLE
                            binding.idiomRv.visibility = INVISIBLE
                        } else {
                            // For example, with selectedType "A", only idioms whose useType
                            // contains "A" are listed, and if none match, the empty view shows.
                            val showList = idioms.filter { item ->
                                item.useType.contains(selectedType)
                            }.toMutableList()
                            if (showList.isEmpty()) {
                                binding.emptyContainer.visibility = VISIBLE
                                binding.idiomRv.visibility = INVISIBLE

                            } else {
                                binding.emptyContainer.visibility = INVISIBLE
                                binding.idiomRv.visibility = VISIBLE
                                idiomNoteAdapter.setList(showList)
                            }

                        }
                    }
                    typeAddAdapter.setList(items)
                }

                R.id.addTypeRoot -> {
                    AddIdiomTypeDialog(context, viewData).show()
                }

                R.id.ivMask -> {
                    // The cast assumes a mask tap always comes from a title item.
                    val item = items[position] as IdiomNoteTypeTitle
                    item.isSelectDelete = !item.isSelectDelete
                    if (item.isSelectDelete) {
                        // Tapping the same mask twice adds, then removes, the position and title,
                        // leaving both lists as they were.
                        deletePositions.add(position)
                        deleteTitles.add(item.title)
                    } else {
                        deletePositions.remove(position)
                        deleteTitles.remove(item.title)
                    }
                    typeAddAdapter.setList(items)
                }

            }
        }
        typeAddAdapter.setList(items)
        binding.idiomRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.idiomRv.adapter = idiomNoteAdapter
        idiomNoteAdapter.addChildClickViewIds(R.id.idiom_layout1, R.id.ivMask)
        idiomNoteAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.idiom_layout1 -> {
                    val intent = Intent(context, IdiomNoteAddActivity::class.java)
                    // The false flag here and the true flag in openAddNote are the only difference
                    // between opening a note to edit and adding one; the last extra is the idiom
                    // text.
                    intent.putExtra(StringCipher.encrypt(""), viewData)
                    intent.putExtra(StringCipher.encrypt(""), false)
                    intent.putExtra(StringCipher.encrypt(""), selectedType)
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        (adapter.getItem(position) as IdiomAccData).idiom
                    )
                    context.startActivity(intent)
                }

                R.id.ivMask -> {
                    // Adapter positions refer to the filtered list, so the tapped idiom is matched
                    // by text back to its index in idioms; every idiom with the same text toggles
                    // together.
                    val idiomStr = (adapter.getItem(position) as IdiomAccData).idiom
                    idioms.forEachIndexed { index, idiom ->
                        if (idiom.idiom == idiomStr) {
                            idiom.isSelect = !idiom.isSelect
                            if (idiom.isSelect) {
                                selectedPositions.add(index)
                            } else {
                                selectedPositions.remove(index)
                            }
                        }
                    }
                    // Filters again so the adapter redraws the new selection state.
                    viewModel.filterByUseType(idioms, selectedType)
                }
            }

        }
        // Sets the starting visibility after the adapters are attached.
        if (idioms.isEmpty()) {
            binding.emptyContainer.visibility = VISIBLE
            binding.idiomRv.visibility = INVISIBLE
        } else {
            binding.emptyContainer.visibility = INVISIBLE
            binding.idiomRv.visibility = VISIBLE
            viewModel.filterByUseType(idioms, selectedType)
        }
    }

    /**
     * 保存分组名称
     */
    private fun saveTypes() {
        // mutableMapOf keeps insertion order, so the saved map follows the order of items;
        // duplicate titles collapse to the last isSelect.
        val typeMap = mutableMapOf<String, Boolean>()
        items.forEach {
            if (it is IdiomNoteTypeTitle) {
                typeMap.put(it.title, it.isSelect)
            }
        }
        // Same JSON shape that loadData reads back into IdiomNoteTypeTitle items.
        kvStore.putString(StringCipher.encrypt(""), Gson().toJson(typeMap))
    }

    /**
     * 打开新增笔记的页面
     */
    private fun openAddNote() {
        val intent = Intent(context, IdiomNoteAddActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), true)
        intent.putExtra(StringCipher.encrypt(""), selectedType)
        context.startActivity(intent)
    }

    /**
     * 数据改变回调
     */
    private fun onDataChanged(list: List<Any?>) {
        if (list.isNotEmpty()) {
            // An empty list is ignored, and the first element decides whether groups or idioms
            // were removed.
            if (list[0] is BaseMultiItemData) {
                // Also deletes idioms that belong to the removed group titles.
                viewModel.deleteAllDataByType(idioms, deleteTitles)
                items = list as MutableList<BaseMultiItemData>
                // A size of two or less, e.g. [title, content], leaves at most one group, which
                // becomes selected; otherwise, if the selected group was deleted, selection falls
                // back to the first title.
                if (list.size <= 2) {
                    (items[0] as IdiomNoteTypeTitle).isSelect = true
                } else {
                    val existOpt = items.filterIsInstance<IdiomNoteTypeTitle>()
                        .find { it.title == selectedType }
                    if (existOpt == null) {
                        (items[0] as IdiomNoteTypeTitle).isSelect = true
                        selectedType = StringCipher.encrypt("")
                    }
                }

                // Saving must come before loadData, which rebuilds items from the stored map.
                saveTypes()
                loadData()
                deleteTitles = mutableListOf()
                deletePositions = mutableListOf()
            } else if (list[0] is IdiomAccData) {
                idioms = list as MutableList<IdiomAccData>
                // Saves the shortened list first, so loadData reads it back and filters it.
                kvStore.putString(StringCipher.encrypt(""), Gson().toJson(idioms))
                loadData()
                selectedPositions = mutableListOf()
            }
        }
    }

}
