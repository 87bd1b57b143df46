/*
 * Shows one list that switches between two modes: error notebooks read from JSON through
 * ErrorNoteBooksViewModel, and idiom mistakes queried from a SQLite database. setDataJson parses
 * the theme data into parkourData. render then registers with EventBus and calls bindData, which
 * styles the screen, wires clicks and LiveData observers, and does the first refreshList.
 * refreshList collapses both dropdowns, picks the adapter from keyword, reloads the matching data
 * and pushes it into the view model, whose observers fill the adapter and toggle the empty image.
 * Deleting a mistake removes its database row and posts an event whose handler calls refreshList.
 * onRelease undoes what render and construction opened.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.IdiomErrorNoteActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.adapter.IdiomErrorNoteAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationViewIdiomErrorNoteBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as AppEventBus
import unnamed.MmkvManager
import unnamed.StringDecoder

class IdiomErrorNoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; the init block attaches its root to this view.
     */
    private val binding = EducationViewIdiomErrorNoteBinding.inflate(LayoutInflater.from(context))

    private var parkourData: KnowledgeParkourViewData? = null

    private val viewModel by lazy { ErrorNoteBooksViewModel() }

    private val noteBookAdapter: ErrorNotebooksAdapter by lazy { ErrorNotebooksAdapter() }

    private val idiomErrorAdapter: IdiomErrorNoteAdapter by lazy { IdiomErrorNoteAdapter() }

    /**
     * Both expanded flags mirror the visibility of their dropdowns and are reset to false by every
     * refreshList.
     */
    private var noteBookExpanded = false  //记录方式选择框是否展开

    private var idiomErrorExpanded = false  //日期选择框是否展开

    /**
     * Selects the mode: equal to the decoded default it means notebook mode, anything else means
     * mistake mode; category buttons overwrite it with their own text.
     */
    private var keyword = StringDecoder.decode("") //当前记录分类

    private var filterTime = StringDecoder.decode("") //时间筛选词

    /**
     * These cached lists are what the delete handlers index into, so they must match what the
     * adapter currently shows.
     */
    private var noteBooks: List<ErrorNoteBooksData> = ArrayList()

    private var mistakes: List<MistakesData> = ArrayList()

    init {
        addView(binding.root)
    }

    private var kvStore: MMKV = MmkvManager.getInstance(context)  //kv存储

    private val skillIdiomDatabase = SkillIdiomDataBase(context)

    /**
     * Opened once at construction and shared by loadMistakes and onDeleteMistakeClick until
     * onRelease closes it.
     */
    private val sqliteDb: SQLiteDatabase = skillIdiomDatabase.writableDatabase


    /**
     * tvDelete is registered as a child click id, so a tap on it reaches the child listener
     * (delete), while a tap elsewhere on the row reaches the item listener (open).
     */
    private fun setupAdapters() {
        ////笔记本界面
        binding.rvNoteBooks.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position -> onNoteBookDeleteClick(adapter, view, position) }
        noteBookAdapter.setOnItemClickListener { adapter, view, position -> onNoteBookItemClick(adapter, view, position) }

        ////成语错题界面
        idiomErrorAdapter.addChildClickViewIds(R.id.tvDelete)
        idiomErrorAdapter.setOnItemChildClickListener { adapter, view, position -> onDeleteMistakeClick(adapter, view, position) }
        idiomErrorAdapter.setOnItemClickListener { adapter, view, position -> onMistakeItemClick(adapter, view, position) }
    }

    private fun bindData() = binding.run {
        // Without parkourData nothing below runs, so no clicks or observers are wired; setDataJson
        // must come first.
        val data = parkourData ?: return@run
        GlideUtils.loadImage(data.emptyImgUrl,emptyIv)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
        // string.
        selectDateContainer.setBorderColor(Color.parseColor(data.themeColor))
        selectWayContainer.setBorderColor(Color.parseColor(data.themeColor))
        tvAdd.setTextColor(Color.parseColor(data.themeColor))

        tvAdd.setOnClickListener {  //添加笔记本
            val intent = Intent(context, ErrorNoteBooksAddActivity::class.java)
            intent.putExtra(StringDecoder.decode(""),data)
            context.startActivity(intent)
        }
        /////////////过滤日期
        viewModel.mFilterTimeMillLive.observe(this@IdiomErrorNoteView){
            tvDate.text = filterTime
            refreshList()
        }

        ////////////更新数据
        viewModel.mNoteListLive.observe(this@IdiomErrorNoteView) {   //成语笔记本
            if (keyword == StringDecoder.decode("")) {
                emptyIv.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                noteBookAdapter.setList(it)
            }
        }
        viewModel.getMistakesLiveData().observe(this@IdiomErrorNoteView) {   //成语错题
            if (keyword != StringDecoder.decode("")) {
                emptyIv.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                idiomErrorAdapter.setList(it)
            }
        }

        back.setOnClickListener {
            getActivity().finish()
        }

        dateContainer.setOnClickListener {   //选择日期
            idiomErrorExpanded = !idiomErrorExpanded
            selectDateContainer.visibility = if (idiomErrorExpanded) View.VISIBLE else View.GONE
        }

        recordWayContainer.setOnClickListener {   //选择记录方式
            noteBookExpanded = !noteBookExpanded
            selectWayContainer.visibility = if (noteBookExpanded) View.VISIBLE else View.GONE
        }

        // Each date option stores its label first and then sets the filter, which fires the
        // observer above and refreshes the list.
        tvAll.setOnClickListener {  //全部
            filterTime = tvAll.text.toString()
            viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.All)

        }
        tvToday.setOnClickListener { //今天
            filterTime = tvToday.text.toString()
            viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.Today)

        }

        tvThreeAgo.setOnClickListener { // 3天内
            filterTime = tvThreeAgo.text.toString()
            viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.Day3)

        }

        tvWeekAgo.setOnClickListener {    //周内
            filterTime = tvWeekAgo.text.toString()
            viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.Week)

        }

        tvMonthAgo.setOnClickListener {  //月内
            filterTime = tvMonthAgo.text.toString()
            viewModel.setFilterTimeMillLive(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
        }

        //切换记录分类
        tvNative.setOnClickListener {
            keyword = tvNative.text.toString()
            refreshList()
        }

        tongshen.setOnClickListener {
            keyword = tongshen.text.toString()
            refreshList()
        }

        xiucai.setOnClickListener {
            keyword = xiucai.text.toString()
            refreshList()
        }

        juren.setOnClickListener {
            keyword = juren.text.toString()
            refreshList()
        }

        jinshi.setOnClickListener {
            keyword = jinshi.text.toString()
            refreshList()
        }

        zhuangyuan.setOnClickListener {
            keyword = zhuangyuan.text.toString()
            refreshList()
        }

        // Runs after the observers are attached, so the first value pushed by refreshList reaches
        // them.
        setupAdapters()
        refreshList()
    }

    private fun refreshList() = binding.run {
        tvWay.text = keyword
        noteBookExpanded = false
        idiomErrorExpanded = false
        selectWayContainer.visibility = View.GONE
        selectDateContainer.visibility = View.GONE
        // The adapter is swapped before loading, so the observer that fires next fills the adapter
        // now attached to the RecyclerView.
        if (keyword == StringDecoder.decode("")) { //笔记本
            rvNoteBooks.adapter = noteBookAdapter
            loadNoteBooks()
            viewModel.setNoteListLiveValue(noteBooks)
        } else {  //错题本
            rvNoteBooks.adapter = idiomErrorAdapter
            loadMistakes()
            viewModel.updateMistakes(mistakes)
        }

    }

    private fun loadNoteBooks() {
        val jsonStr = viewModel.getNoteBookJson(context, viewModel.getNativeLiveKey())
        // An empty JSON string gives an empty list instead of calling Gson; the TypeToken lets
        // Gson build a typed list.
        noteBooks = if (jsonStr.length > 0) Gson().fromJson(jsonStr, object : TypeToken<MutableList<ErrorNoteBooksData?>?>() {}.type) else ArrayList()
    }

    private fun loadMistakes() {
        // Removes every occurrence of the decoded substring from the category text, then trims
        // surrounding spaces before querying by the rest.
        val sql = keyword.replace(StringDecoder.decode(""), "")
        mistakes = SkillIdiomDao.selectMisTakes(sqliteDb, sql.trim())
    }

    /**
     * Only acts in notebook mode; a position past the cached list is ignored. The view model
     * removes by index, then refreshList reloads the stored JSON.
     */
    private fun onNoteBookDeleteClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (keyword == StringDecoder.decode("")) {
            if (position >= noteBooks.size) return
            viewModel.removeNoteBook(context, viewModel.getNativeLiveKey(), position)
            refreshList()
        }
    }

    private fun onNoteBookItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this listener is attached only to noteBookAdapter; only
        // NATIVE_LOAD entries open the detail screen, other record ways do nothing.
        val data = adapter.getItem(position) as ErrorNoteBooksData
        when (data.recordWay) {
            ErrorNoteBooksEnum.NATIVE_LOAD -> {
                val intent = Intent(context, ErrorNoteBooksDetailActivity::class.java)
                intent.putExtra(StringDecoder.decode(""),this.parkourData)
                intent.putExtra(StringDecoder.decode(""),data)
                context.startActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * Deletes the rows matching the mistake's question and does not redraw here; the posted event
     * comes back through onMessageEvent, which calls refreshList.
     */
    private fun onDeleteMistakeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (keyword != StringDecoder.decode("")) {
            if (position >= mistakes.size) return
            val mistake = mistakes[position]
            sqliteDb.delete(StringDecoder.decode(""), StringDecoder.decode(""), arrayOf(mistake.question))
            AppEventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
        }
    }

    private fun onMistakeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this listener is attached only to idiomErrorAdapter.
        val mistake = adapter.getItem(position) as MistakesData
        val intent = Intent(context, IdiomErrorNoteActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), this@IdiomErrorNoteView.parkourData)
        intent.putExtra(StringDecoder.decode(""), mistake)
        context.startActivity(intent)
    }

    /**
     * Registers this view for onMessageEvent; EventBus throws if the same subscriber registers
     * twice, so render should run once before each onRelease.
     */
    override fun render() {
        AppEventBus.getDefault().register(this)
        bindData()
    }

    override fun onRelease() {
        AppEventBus.getDefault().unregister(this)
        // After these closes the shared database is unusable, so no query or delete may run later.
        sqliteDb.close()
        skillIdiomDatabase.close()
    }

    override fun onResume() {
        // This refills only the cached mistakes list; the adapter changes on the next refreshList.
        loadMistakes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEventData: BaseEventData?) {
        // A null event, or one without an event name, is ignored; only the matching name triggers
        // a reload.
        val event = baseEventData?.event ?: return
        if (event == StringDecoder.decode("")) {
            refreshList()
        }
    }

    override fun onPause() {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Must run before render, since bindData returns early while parkourData is null.
        parkourData = Gson().fromJson(dataJson,KnowledgeParkourViewData::class.java)
    }

}
