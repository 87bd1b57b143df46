/*
 * Shows a user's saved error notes in a list inside a JSON-configured host view, and lets the user
 * filter them by record type or time, delete them, or open them. setDataJson has to run before
 * render, because render goes through bindViewData, which does nothing while knowledgeParkourData
 * is null. recordType picks a storage key from the view model, and refreshNoteList reads the JSON
 * stored under that key. It parses that JSON into ErrorNoteBooksData and pushes the list to both
 * the adapter and the view model's live list. Option taps and matching EventBus messages all lead
 * back to refreshNoteList, and the EventBus registration made in render is undone in onRelease.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.activity.WordPearActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewErrorNotebooksBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * 错题本 view
 */
class ErrorNoteBooksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    //游戏入口信息
    private var knowledgeParkourData: KnowledgeParkourViewData? = null

    //缓存数据
    private lateinit var cacheStore: MMKV

    //选择类型面板状态
    private var filterPanelVisible = false
    /**
     * Tapping recordWayContainer flips this flag, and the flag shows or hides selectWayContainer;
     * refreshNoteList resets both flags to false so both panels close after every choice.
     */
    private var timePanelVisible = false

    /**
     * Inflated without a parent, then attached as a child in init.
     */
    private val binding: EducationViewErrorNotebooksBinding =
        EducationViewErrorNotebooksBinding.inflate(LayoutInflater.from(context))

    /**
     * Its live data is observed with this view passed as the lifecycle owner.
     */
    private val viewModel: ErrorNoteBooksViewModel by lazy {
        ErrorNoteBooksViewModel()
    }

    private val noteBookAdapter: ErrorNotebooksAdapter by lazy {
        ErrorNotebooksAdapter()
    }

    /**
     * Holds the label of the last tapped time option, which is copied into tvDate when the filter
     * time changes.
     */
    private var filterTimeText: String = StringDecoder.decode("")
    /**
     * Holds the text of the last tapped record-type option; refreshNoteList and the delete handler
     * compare it with decoded keys to choose which stored list to use.
     */
    private var recordType: String = StringDecoder.decode("")

    /**
     * Replaced with a fresh list on each refresh rather than edited in place.
     */
    private var noteBooks: MutableList<ErrorNoteBooksData> = mutableListOf()

    init {
        addView(binding.root)
        cacheStore = MmkvManager.getInstance3(context)
    }

    /**
     * EventBus rejects a second registration of the same subscriber, so render must not run twice
     * without onRelease in between.
     */
    override fun render() {
        //订阅事件
        EventBus.getDefault().register(this)

        bindViewData()
    }

    /**
     * Gson throws on malformed JSON; a null result makes bindViewData skip all binding.
     */
    override fun setDataJson(dataJson: String) {
        val data: KnowledgeParkourViewData? = Gson().fromJson(
            dataJson,
            KnowledgeParkourViewData::class.java
        )
        knowledgeParkourData = data
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {
        //反注册
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * 绑定数据
     */
    private fun bindViewData() {
        knowledgeParkourData?.let {
            GlideUtils.load(it.emptyImgUrl, binding.emptyIv)

            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it understands.
            binding.selectDateContainer.setBorderColor(Color.parseColor(it.themeColor))
            binding.selectWayContainer.setBorderColor(Color.parseColor(it.themeColor))
            binding.tvAdd.setTextColor(Color.parseColor(it.themeColor))

            //添加笔记
            binding.tvAdd.setOnClickListener { view ->
                val intent = Intent(context, ErrorNoteBooksAddActivity::class.java)
                // Here it still means knowledgeParkourData, because the click lambda names its own
                // parameter view.
                intent.putExtra(StringDecoder.decode(""), it)
                context.startActivity(intent)
            }

            //筛选时间
            viewModel.mFilterTimeMillLive.observe(this) { mill ->
                binding.tvDate.text = filterTimeText
                // The label is set first, then the list is reloaded from storage for the current
                // recordType.
                refreshNoteList()
            }

            //笔记列表改变
            viewModel.mNoteListLive.observe(this) { noteList ->
                if (noteList.isEmpty()){
                    // Keeps the empty image in step with every list pushed through the live data.
                    binding.emptyIv.visibility = VISIBLE
                }else{
                    binding.emptyIv.visibility = GONE
                }
                noteBookAdapter.setList(noteList)
            }

            //返回按钮
            binding.back.setOnClickListener { view ->
                getActivity().finish()
            }

            //时间选择面板
            binding.dateContainer.setOnClickListener { view ->
                filterPanelVisible = !filterPanelVisible
                // Tapping the container again closes the panel.
                binding.selectDateContainer.visibility = if (filterPanelVisible) VISIBLE else GONE
            }

            //类型选择面板
            binding.recordWayContainer.setOnClickListener { view ->
                timePanelVisible = !timePanelVisible
                binding.selectWayContainer.visibility = if (timePanelVisible) VISIBLE else GONE
            }

            //时间选择
            binding.tvAll.setOnClickListener { view ->
                filterTimeText = binding.tvAll.text.toString()
                // Setting the filter time fires the mFilterTimeMillLive observer above, which then
                // does the refresh.
                viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.All)
            }

            binding.tvToday.setOnClickListener { view ->
                filterTimeText = binding.tvToday.text.toString()
                viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.Today)
            }

            binding.tvThreeAgo.setOnClickListener { view ->
                filterTimeText = binding.tvThreeAgo.text.toString()
                viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
            }

            binding.tvWeekAgo.setOnClickListener { view ->
                filterTimeText = binding.tvWeekAgo.text.toString()
                viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.Week)
            }

            binding.tvMonthAgo.setOnClickListener { view ->
                filterTimeText = binding.tvMonthAgo.text.toString()
                viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
            }

            //记录方式选择
            binding.tvRun.setOnClickListener { view ->
                recordType = binding.tvRun.text.toString()
                // Choosing a record type reloads the list straight away from that type's store.
                refreshNoteList()
            }

            binding.tvNative.setOnClickListener { view ->
                recordType = binding.tvNative.text.toString()
                refreshNoteList()
            }

            binding.tvIdiom.setOnClickListener { view ->
                recordType = binding.tvIdiom.text.toString()
                refreshNoteList()
            }

            //初始化笔记列表
            initRecyclerView()

            // The first load uses recordType's initial value.
            refreshNoteList()
        }
    }

    /**
     * 刷新页面笔记信息
     */
    private fun refreshNoteList() {
        // The type label is updated and both option panels are closed before reloading.
        binding.tvWay.text = recordType

        filterPanelVisible = false
        timePanelVisible = false
        binding.selectWayContainer.visibility = GONE
        binding.selectDateContainer.visibility = GONE

        var jsonData: String = ""

        // Each decoded key maps to one storage key from the view model; if recordType matches none
        // of them, nothing is read and the list ends up empty.
        when (recordType) {
            StringDecoder.decode("") -> {
                jsonData = viewModel.getNoteBookJson(context, viewModel.getKnowledgeGameLiveKey())
            }
            StringDecoder.decode("") -> {
                jsonData = viewModel.getNoteBookJson(context, viewModel.getIdiomsGameLiveKey())
            }
            StringDecoder.decode("") -> {
                jsonData = viewModel.getNoteBookJson(context, viewModel.getNativeLiveKey())
            }
        }

        // The stored JSON is parsed as a list of ErrorNoteBooksData, so each list index is the
        // same as that note's position in storage.
        if (jsonData.isNotEmpty()) {
            noteBooks = Gson().fromJson(
                jsonData, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type
            )
        } else {
            noteBooks = mutableListOf()
        }

        // Stored value "[]" parses to size 0, so the empty image shows.
        if (noteBooks.size <= 0){
            binding.emptyIv.visibility = VISIBLE
        }else{
            binding.emptyIv.visibility = GONE
        }

        noteBookAdapter.setList(noteBooks)
        // This also fires the mNoteListLive observer, which sets the same list on the adapter a
        // second time.
        viewModel.setNoteListLiveValue(noteBooks)
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {

        //列表初始化
        binding.rvNoteBooks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // One adapter instance is shared by the refreshes and the click handlers.
        binding.rvNoteBooks.adapter = noteBookAdapter

        //条目绑定子控件
        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)

        //设置条目子控件点击监听
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            var jsonData: String = ""

            when (recordType) {
                StringDecoder.decode("") -> {
                    jsonData = viewModel.getKnowledgeGameLiveKey()
                }
                StringDecoder.decode("") -> {
                    jsonData = viewModel.getIdiomsGameLiveKey()
                }
                StringDecoder.decode("") -> {
                    jsonData = viewModel.getNativeLiveKey()
                }
            }
            // The tapped adapter position is used as the index in the stored list; this holds
            // because the adapter list was loaded directly from that store; the refresh then
            // reloads what is left.
            viewModel.removeNoteBook(context, jsonData, position)
            refreshNoteList()
        }

        noteBookAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ErrorNoteBooksData
            // The item's recordWay decides which screen opens; any other value does nothing.
            when (item.recordWay) {
                ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                    val intent =
                        Intent(context, KnowledgeParkourAnswerActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), knowledgeParkourData)
                    // The game screens receive the config, the fixed value 1, the tapped position
                    // and the item's gameLevel.
                    intent.putExtra(StringDecoder.decode(""), 1)
                    intent.putExtra(StringDecoder.decode(""), position)
                    intent.putExtra(StringDecoder.decode(""), item.gameLevel)
                    context.startActivity(intent)
                }
                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                    // Same extras as the knowledge run branch, but the target is WordPearActivity.
                    val intent = Intent(context, WordPearActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), knowledgeParkourData)
                    intent.putExtra(StringDecoder.decode(""), 1)
                    intent.putExtra(StringDecoder.decode(""), position)
                    intent.putExtra(StringDecoder.decode(""), item.gameLevel)
                    context.startActivity(intent)
                }
                ErrorNoteBooksEnum.NATIVE_LOAD -> {
                    // Native notes open the detail screen with the config and the note object
                    // itself.
                    val intent = Intent(context, ErrorNoteBooksDetailActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), knowledgeParkourData)
                    intent.putExtra(StringDecoder.decode(""), item)
                    context.startActivity(intent)
                }
                else -> {
                }
            }
        }
    }

    /**
     * 监听消息
     * [event] 事件数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // ThreadMode.MAIN runs this on the main thread, so refreshNoteList can update views; null
        // events and events with any other name are ignored.
        event?.let {
            if (event.event.equals(StringDecoder.decode(""))) {
                refreshNoteList()
            }
        }
    }

}
