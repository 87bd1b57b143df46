/*
 * Shows a list of saved idiom entries kept as JSON in MMKV, with an add button, three toggle tag
 * filters and a search box. setDataJson must run before render: initView builds the adapter only
 * when viewData is set, and the later adapter calls need it. render registers with EventBus and
 * wires the listeners, then loads the list. Deleting goes from IdiomDeleteDialog to onDelete and
 * on to the view model, whose deleteResult is written back to MMKV before the list is reloaded. A
 * matching bus event clears every filter, and onRelease unregisters.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomAccAddActivity
import com.torrerix.education.adapter.IdiomAccAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationViewIdiomAccBinding
import com.torrerix.education.dialog.IdiomDeleteDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus as AppEventBus
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.setDebounceClick

class IdiomAccView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs),
    IdiomDeleteDialog.OnDeleteListener {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated with no parent; the init block attaches its root to this view.
     */
    private val binding = EducationViewIdiomAccBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: IdiomAccAdapter
    private lateinit var mmkv: MMKV
    /**
     * Stays null until setDataJson; initView and both activity intents read it.
     */
    private var viewData: IdiomAccViewData? = null
    /**
     * Full, unfiltered list from storage; filterIdioms derives the shown subset from it, and
     * indices handed to the editor and the delete dialog refer to this list.
     */
    private var idiomList: MutableList<IdiomAccData> = mutableListOf()

    private val viewModel: IdiomAccViewModel by lazy {
        IdiomAccViewModel()
    }

    // 筛选状态
    private var tagOneSelected = false
    /**
     * Toggled by rawText, while tagThreeSelected is toggled by useText.
     */
    private var tagTwoSelected = false
    private var tagThreeSelected = false

    init {
        addView(binding.root)
    }

    override fun setDataListJson(dataListJson: String) {}

    /**
     * Gson throws on malformed JSON, so a bad payload fails here rather than in render.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomAccViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    /**
     * Pairs with the unregister in onRelease; EventBus rejects registering the same subscriber
     * twice, so render should run once between releases.
     */
    override fun render() {
        AppEventBus.getDefault().register(this)
        initView()
    }

    override fun onRelease() {
        AppEventBus.getDefault().unregister(this)
    }

    private fun initView() {
        // Must be assigned before loadIdioms and the deleteResult observer touch storage.
        mmkv = MmkvManager.getMmkv(context)

        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so
        // themeColor must be a valid color such as "#RRGGBB".
        viewData?.let {
            binding.addButton.setBgColor(Color.parseColor(it.themeColor))
            binding.searchText.setBackgroundColor(Color.parseColor(it.themeColor))

            binding.likeView.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.useView.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.rawView.setBackgroundColor(Color.parseColor(it.themeColor))

            adapter = IdiomAccAdapter(it)
        }

        binding.searchEdit.hint = StringCipher.encrypt("")
        binding.searchEdit.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.searchEdit.setTextSize(14f)


        binding.addButton.setDebounceClick {
            //添加成语
            val intent = Intent(context, IdiomAccAddActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), false)
            context.startActivity(intent)
        }

        // Each tag toggle flips its flag, adds or removes its tag in selectedTags, switches the
        // label color and its indicator view, then refilters with the current search text. Because
        // the flag alternates, each tag is added once and removed once.
        binding.likeText.setOnClickListener {
            tagOneSelected = !tagOneSelected
            if (tagOneSelected) {
                selectedTags.add(StringCipher.encrypt(""))
                binding.likeText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.likeView.visibility = View.VISIBLE
            } else {
                selectedTags.remove(StringCipher.encrypt(""))
                binding.likeText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.likeView.visibility = View.GONE
            }
            filterIdioms(binding.searchEdit.editText.text.toString())
        }

        binding.useText.setOnClickListener {
            tagThreeSelected = !tagThreeSelected
            if (tagThreeSelected) {
                selectedTags.add(StringCipher.encrypt(""))
                binding.useText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.useView.visibility = View.VISIBLE
            } else {
                selectedTags.remove(StringCipher.encrypt(""))
                binding.useText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.useView.visibility = View.GONE
            }
            filterIdioms(binding.searchEdit.editText.text.toString())
        }

        binding.rawText.setOnClickListener {
            tagTwoSelected = !tagTwoSelected
            if (tagTwoSelected) {
                selectedTags.add(StringCipher.encrypt(""))
                binding.rawText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.rawView.visibility = View.VISIBLE
            } else {
                selectedTags.remove(StringCipher.encrypt(""))
                binding.rawText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.rawView.visibility = View.GONE
            }
            filterIdioms(binding.searchEdit.editText.text.toString())
        }

        binding.searchText.setOnClickListener {
            filterIdioms(binding.searchEdit.editText.text.toString())
        }

        // Enter is consumed so the editor does no default action; filtering only runs from the
        // searchText click and the tag toggles.
        binding.searchEdit.editText.setOnEditorActionListener { v, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        // The result is stored under the MMKV key and then re-read by reloadIdioms, so the list
        // shown always matches what was saved.
        viewModel.deleteResult.observe(this, {
            mmkv.putString(StringCipher.encrypt(""), it)
            ToastUtils.showShort(StringCipher.encrypt(""))
            reloadIdioms()
        })

        loadIdioms()

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadIdioms() {
        // An empty default means nothing is stored; idiomList then keeps its current value, empty
        // at first, and the empty state is shown.
        val rawData = mmkv.getString(StringCipher.encrypt(""), "")
        if (rawData != "") {
            val idioms: MutableList<IdiomAccData> = Gson().fromJson<MutableList<IdiomAccData>>(
                rawData,
                object : TypeToken<MutableList<IdiomAccData>>() {}.type
            )
            this@IdiomAccView.idiomList = idioms

        }

        if (idiomList.size <= 0) {
            binding.emptyImage.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
            binding.idiomRecycler.visibility = View.GONE
        } else {
            adapter.setList(idiomList)
            binding.emptyImage.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
            binding.idiomRecycler.visibility = View.VISIBLE
        }

        // The layout manager and adapter are attached even when the list is empty, so a later
        // setList from reloadIdioms or filterIdioms has a recycler to fill.
        binding.idiomRecycler.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        binding.idiomRecycler.adapter = adapter
        // A tap on the row root opens the editor in edit mode; a tap on ivDelete opens the
        // confirmation dialog.
        adapter.addChildClickViewIds(R.id.idiomAccRoot, R.id.ivDelete)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.idiomAccRoot -> {
                    val idiomData = adapter.getItem(position) as IdiomAccData
                    val intent = Intent(context, IdiomAccAddActivity::class.java)
                    intent.putExtra(StringCipher.encrypt(""), true)
                    intent.putExtra(StringCipher.encrypt(""), idiomData)
                    // indexOf gives the first equal element in idiomList, so the index is into the
                    // full list even when the adapter shows a filtered subset and its position
                    // differs.
                    intent.putExtra(StringCipher.encrypt(""), idiomList.indexOf(idiomData))
                    intent.putExtra(StringCipher.encrypt(""), viewData)
                    context.startActivity(intent)
                }
                R.id.ivDelete -> {
                    val idiomData = adapter.getItem(position) as IdiomAccData
                    viewData?.let {
                        IdiomDeleteDialog(
                            context,
                            idiomList.indexOf(idiomData),
                            idiomData.idiom,
                            it,
                            this
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * Replaces idiomList with the stored list and shows all of it; it does not reapply
     * selectedTags or the search text.
     */
    private fun reloadIdioms() {
        val rawData = mmkv.getString(StringCipher.encrypt(""), "")
        val ids = Gson().fromJson<MutableList<IdiomAccData>>(
            rawData,
            object : TypeToken<MutableList<IdiomAccData>>() {}.type
        )
        this@IdiomAccView.idiomList = ids

        if (idiomList.size <= 0) {
            binding.emptyImage.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
            binding.idiomRecycler.visibility = View.GONE
        } else {
            adapter.setList(idiomList)
            binding.emptyImage.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
            binding.idiomRecycler.visibility = View.VISIBLE
        }


    }


    /**
     * position is the idiomList index given to the dialog, and the view model receives the full
     * list.
     */
    override fun onDelete(position: Int) {
        viewModel.deleteAt(position, idiomList)
    }

    override fun onResume() {

    }

    override fun onPause() {

    }


    private val selectedTags = mutableListOf<String>()

    /**
     * Only an event whose name equals the key reacts: it clears the tags and flags, restores every
     * label color, hides the indicators and reloads from storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        when (event?.event) {
            StringCipher.encrypt("") -> {
                selectedTags.clear()
                tagOneSelected = false
                tagThreeSelected = false
                tagTwoSelected = false

                binding.likeText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.likeView.visibility = View.GONE
                binding.rawText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.rawView.visibility = View.GONE
                binding.useText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.useView.visibility = View.GONE

                reloadIdioms()
            }
        }
    }


    /**
     * Example: with selectedTags = [A] and keyword "li", an item is kept only if its useType
     * contains A and its idiom contains "li" in any case. With no tags, all() is true, so the text
     * alone filters. An empty keyword matches every idiom, so the tags alone decide.
     */
    private fun filterIdioms(searchKeyword: String? = null) {
        if (selectedTags.isEmpty() && (searchKeyword == null || searchKeyword.isBlank())) {
            adapter.setList(idiomList)
        } else {
            val filteredList = idiomList.filter { item ->
                val matchesTags = selectedTags.all { tag -> item.useType.contains(tag) }
                val matchesSearch = searchKeyword == null || item.idiom.contains(searchKeyword, ignoreCase = true)
                matchesTags && matchesSearch
            }
            adapter.setList(filteredList.toMutableList())
        }
    }
}
