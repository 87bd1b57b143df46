/*
 * Shows a study column of six image tiles, idiom and poem lists at three levels, and opens a list
 * screen when a tile is tapped. Idiom lists are read from JSON assets at construction, while poem
 * lists come from an MMKV cache when an entry exists and from assets otherwise. setDataJson must
 * run before render, because render binds the images and click listeners from the parsed data. The
 * tapped tile's type is kept in currentType so that a later EventBus event can reload that poem
 * list from the cache, and onRelease unregisters from the bus.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationViewStudyColumnBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as EventBusProvider
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TextHelper

class StudyColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so init attaches the root explicitly.
     */
    private val binding = EducationViewStudyColumnBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs, and while it is null bindImages does nothing.
     */
    private var studyData: StudyColumnViewData? = null

    /**
     * Each list starts empty and is replaced in init; after that the idiom lists are only read,
     * while the three poem lists can be replaced again by onMessageEvent.
     */
    private var primaryIdiomList: List<ColumnIdiomItem> = mutableListOf()
    private var juniorIdiomList: List<ColumnIdiomItem> = mutableListOf()
    private var highIdiomList: List<ColumnIdiomItem> = mutableListOf()
    private var primaryPoemList: List<PoemsDataItem> = mutableListOf()
    private var juniorPoemList: List<PoemsDataItem> = mutableListOf()
    private var highPoemList: List<PoemsDataItem> = mutableListOf()
    /**
     * Set by a tile's click before the list screen opens, then used both as an intent extra and as
     * the prefix of the cache key read in onMessageEvent; it stays empty until the first tap.
     */
    private var currentType: String = ""
    /**
     * Cache read by restoreList and onMessageEvent, with keys formed as a type followed by a fixed
     * suffix.
     */
    private val kvStore: MMKV = MmkvManager.getInstance3(context)

    init {
        addView(binding.root)
        // Each idiom list is parsed from an asset whose name comes from StringCipher.encrypt, with
        // ColumnIdiom as the parse type.
        primaryIdiomList = TextHelper.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            ColumnIdiom::class.java
        )
        juniorIdiomList = TextHelper.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            ColumnIdiom::class.java
        )
        highIdiomList = TextHelper.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            ColumnIdiom::class.java
        )
        // One call per level fills the matching poem list, trying the cache before the asset.
        restoreList(StringCipher.encrypt(""))
        restoreList(StringCipher.encrypt(""))
        restoreList(StringCipher.encrypt(""))
    }

    override fun render() {
        // Pairs with the unregister in onRelease, so events are only received between the two
        // calls.
        EventBusProvider.getDefault().register(this)
        // Has no effect unless setDataJson has already supplied data.
        bindImages()
    }

    /**
     * View JSON is not used by this view.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Parses the data that bindImages reads, so this call has to come before render for the
        // tiles to get images and click handlers.
        studyData = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun bindImages() {
        // Without data, returns before any image loads or listeners are attached, which leaves the
        // tiles inert.
        val data = studyData ?: return
        ImageLoader2.with(context).load(data.primaryIdiomImg).into(binding.primaryIdiom)
        ImageLoader2.with(context).load(data.primaryPoemImg).into(binding.primaryPoem)
        ImageLoader2.with(context).load(data.juniorIdiomImg).into(binding.juniorIdiom)
        ImageLoader2.with(context).load(data.juniorPoemImg).into(binding.juniorPoem)
        ImageLoader2.with(context).load(data.highIdiomImg).into(binding.highIdiom)
        ImageLoader2.with(context).load(data.highPoemImg).into(binding.highPoem)

        // Each listener records its type in currentType before opening the list, because the open
        // methods read it for an intent extra; the click is then reported to the analytics helper.
        binding.primaryIdiom.setOnClickListener {
            currentType = StringCipher.encrypt("")
            openIdiomList(primaryIdiomList)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.juniorIdiom.setOnClickListener {
            currentType = StringCipher.encrypt("")
            openIdiomList(juniorIdiomList)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.highIdiom.setOnClickListener {
            currentType = StringCipher.encrypt("")
            openIdiomList(highIdiomList)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.primaryPoem.setOnClickListener {
            currentType = StringCipher.encrypt("")
            openPoemList(primaryPoemList)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.juniorPoem.setOnClickListener {
            currentType = StringCipher.encrypt("")
            openPoemList(juniorPoemList)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.highPoem.setOnClickListener {
            currentType = StringCipher.encrypt("")
            openPoemList(highPoemList)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun openIdiomList(dataList: List<ColumnIdiomItem>) {
        // The list is sent as a JSON string extra, together with studyData and the current type.
        val dataJson = Gson().toJson(dataList)
        // 启动成语列表 Activity
        val intent = Intent(context, ColumIdiomListActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), dataJson)
        intent.putExtra(StringCipher.encrypt(""), studyData)
        intent.putExtra(StringCipher.encrypt(""), currentType)
        context.startActivity(intent)
    }

    private fun openPoemList(dataList: List<PoemsDataItem>) {
        // Uses the same three extras as openIdiomList, but targets the poem list screen.
        val dataJson = Gson().toJson(dataList)
        // 启动诗词列表 Activity
        val intent = Intent(context, PoemsListActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), dataJson)
        intent.putExtra(StringCipher.encrypt(""), studyData)
        intent.putExtra(StringCipher.encrypt(""), currentType)
        context.startActivity(intent)
    }

    /**
     * No work is done on resume or pause.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }

    // 收到更新事件后，从缓存重新读取当前类型的诗词列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Only the matching event triggers a reload, and the cache key is currentType plus a fixed
        // suffix, the same form restoreList reads.
        if (event?.event == StringCipher.encrypt("")) {
            val jsonList = kvStore.getString(currentType + StringCipher.encrypt(""), "")
            // Only the poem list for the current type is replaced; a type that matches no branch
            // leaves every list unchanged.
            when (currentType) {
                StringCipher.encrypt("") -> {
                    primaryPoemList =
                        Gson().fromJson(jsonList, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }

                StringCipher.encrypt("") -> {
                    juniorPoemList =
                        Gson().fromJson(jsonList, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }

                StringCipher.encrypt("") -> {
                    highPoemList =
                        Gson().fromJson(jsonList, PoemItemListToken().type)
                }
            }
        }
    }

    override fun onRelease() {
        // Stops event delivery that render started.
        EventBusProvider.getDefault().unregister(this)
    }

    // 优先读取缓存的诗词列表，没有缓存时从资源文件加载
    private fun restoreList(type: String) {
        // The empty default marks a missing cache entry, which selects the asset fallback below.
        val jsonList = kvStore.getString(type + StringCipher.encrypt(""), "")
        if (jsonList == "") {
            when (type) {
                StringCipher.encrypt("") -> {
                    // The asset name is the type plus a suffix, parsed with PoemsData as the type.
                    primaryPoemList = TextHelper.loadJsonAsset(
                        context,
                        type + StringCipher.encrypt(""),
                        PoemsData::class.java
                    )
                }
                StringCipher.encrypt("") -> {
                    juniorPoemList = TextHelper.loadJsonAsset(
                        context,
                        type + StringCipher.encrypt(""),
                        PoemsData::class.java
                    )
                }
                StringCipher.encrypt("") -> {
                    highPoemList = TextHelper.loadJsonAsset(
                        context,
                        type + StringCipher.encrypt(""),
                        PoemsData::class.java
                    )
                }
            }
        } else {
            // A cached entry is parsed directly as a list of PoemsDataItem into the list for that
            // type.
            when (type) {
                StringCipher.encrypt("") -> {
                    primaryPoemList =
                        Gson().fromJson(jsonList, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
                StringCipher.encrypt("") -> {
                    juniorPoemList =
                        Gson().fromJson(jsonList, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
                StringCipher.encrypt("") -> {
                    highPoemList =
                        Gson().fromJson(jsonList, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
            }
        }
    }
}
