/*
 * Shows a grade selector with poem and idiom entry images for each of three grade levels, and
 * opens a list screen with the selected grade's items. Idiom lists are read from bundled JSON
 * assets in init. Poem lists come from a JSON string in MMKV when one is stored, else from assets,
 * and one is reloaded when a matching EventBus event arrives. setDataJson must run before render,
 * because applyTheme returns early without viewData and then sets no click handlers. applyTheme
 * records the day's study in MMKV and the ViewModel, onResume reports the stored time and poem
 * count after a pause, and onRelease unregisters from EventBus.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewStudyColumn2Binding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DateUtils2
import unnamed.DayLearnIdiomPoemDao
import org.greenrobot.eventbus.EventBus as EventBusHelper
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TextHelper

//依据年级展示年级成语列表
class StudyColumnView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding : EducationViewStudyColumn2Binding = EducationViewStudyColumn2Binding.inflate(LayoutInflater.from(context))
    private var viewData: StudyColumnViewData? = null
    /**
     * Set by onPause. onResume sends the study update to the ViewModel only while this is true, so
     * the first resume after the view is created reports nothing.
     */
    private var reportPending = false

    /**
     * Idiom items per grade, filled from assets in init and passed as JSON to the idiom list
     * screen.
     */
    private var primaryIdiomList : MutableList<ColumnIdiomItem> = mutableListOf()
    private var juniorIdiomList : MutableList<ColumnIdiomItem> = mutableListOf()
    private var highIdiomList : MutableList<ColumnIdiomItem> = mutableListOf()

    /**
     * Poem items per grade. loadTypeData and onMessageEvent replace these lists, and openPoemList
     * serializes the selected one.
     */
    private var primaryPoemList : MutableList<PoemsDataItem> = mutableListOf()
    private var juniorPoemList : MutableList<PoemsDataItem> = mutableListOf()
    private var highPoemList : MutableList<PoemsDataItem> = mutableListOf()

    /**
     * Grade key compared against each when branch. A value that matches no branch sends an empty
     * list and highlights no tab.
     */
    private var selectedType = StringCipher.encrypt("")

    /**
     * Lazy, so the database instance is fetched only when it is first used, here by the ViewModel
     * factory.
     */
    private val dao: DayLearnIdiomPoemDao by lazy { DayLearnIdiomPoemDatabase.getInstance(context).getDao() }

    //关联Activity,在ViewModel中保存 成语和诗词组成的数据
    private val viewModel: IdiomDataViewModel by activity.viewModels {
        // The factory hands the DAO to the ViewModel, which is scoped to the host activity rather
        // than to this view.
        IdiomDataViewModelFactory(dao)
    }

    private val mmkvStore: MMKV = MmkvManager.getInstance(context)

    /**
     * Adds the inflated layout, then loads every idiom list and poem list at construction, before
     * any data JSON arrives.
     */
    init {
        addView(binding.root)

        primaryIdiomList = TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java)
        juniorIdiomList = TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java)
        highIdiomList = TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java)

        // Each call fills one grade's poem list, preferring the MMKV copy over the bundled asset.
        loadTypeData(StringCipher.encrypt(""))
        loadTypeData(StringCipher.encrypt(""))
        loadTypeData(StringCipher.encrypt(""))

    }

    /**
     * Starts a new day when the stored last-study time is not today. It resets the stored counter
     * and string, and inserts an entity with zero counts for DateUtils2.startOfDay(). In every
     * case the current time is then written to two keys, so a second call on the same day skips
     * the reset.
     */
    private fun recordDailyLearn() {
        val lastTime = mmkvStore.getLong(StringCipher.encrypt(""), 0L)
        if(!DateTimeUtil.isToday(lastTime)){
            mmkvStore.putLong(StringCipher.encrypt(""),0L)
            mmkvStore.putString(StringCipher.encrypt(""),"")
            viewModel.insertNewData(DayLearnIdiomPoemEntity(0L, 0L, 0L, 0L,
                DateUtils2.startOfDay()
            ))
        }
        mmkvStore.putLong(StringCipher.encrypt(""), System.currentTimeMillis())
        mmkvStore.putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    /**
     * Picks the idiom list for selectedType, serializes it to JSON, and starts
     * ColumIdiomListActivity with that JSON, the view data and the grade key as extras.
     */
    private fun openIdiomList() {
        val listInfo: MutableList<ColumnIdiomItem> = when(selectedType) {
            StringCipher.encrypt("") -> {
                primaryIdiomList
            }
            StringCipher.encrypt("") -> {
                juniorIdiomList
            }
            StringCipher.encrypt("") -> {
                highIdiomList
            }
            else -> {
                mutableListOf()
            }
        }
        // An unmatched grade sends "[]", the JSON of the empty list.
        val valueData = Gson().toJson(listInfo)
        val intent = Intent(context, ColumIdiomListActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), valueData)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), selectedType)
        context.startActivity(intent)
    }

    /**
     * Needs viewData; without it nothing is themed, recorded or made clickable. Color.parseColor
     * throws IllegalArgumentException when themeColor is not a colour string it accepts, and the
     * click handlers below are then never set.
     */
    private fun applyTheme() {
        val useData = viewData ?: return
        binding.primaryView.setBackgroundColor(Color.parseColor(useData.themeColor))
        binding.juniorView.setBackgroundColor(Color.parseColor(useData.themeColor))
        binding.highView.setBackgroundColor(Color.parseColor(useData.themeColor))
        // Runs on every render, but recordDailyLearn resets the counters only on the first call of
        // a new day.
        recordDailyLearn()
        refreshSelectedView()

        // Each tab stores its grade key and redraws. The lists themselves are not reloaded here.
        binding.tvPrimary.setOnClickListener {
            selectedType = StringCipher.encrypt("")
            refreshSelectedView()
        }
        binding.tvJunior.setOnClickListener {
            selectedType = StringCipher.encrypt("")
            refreshSelectedView()
        }
        binding.tvHigh.setOnClickListener {
            selectedType = StringCipher.encrypt("")
            refreshSelectedView()
        }

        binding.ivPoem.setOnClickListener {
            openPoemList()
        }
        binding.ivIdiom.setOnClickListener {
            openIdiomList()
        }
    }

    /**
     * Uses the MMKV string stored under the grade key plus a suffix when it is non-empty.
     * Otherwise it uses the bundled asset whose name is built the same way. A type that matches no
     * branch leaves all lists unchanged.
     */
    private fun loadTypeData(type: String) {
        val typeStr = mmkvStore.getString(type+StringCipher.encrypt(""),"")
        if (typeStr.equals("")) {
            when(type) {
                StringCipher.encrypt("") -> {
                    primaryPoemList = TextHelper.loadJsonAsset(context, type+StringCipher.encrypt(""), PoemsData::class.java)
                }
                StringCipher.encrypt("") -> {
                    juniorPoemList = TextHelper.loadJsonAsset(context, type+StringCipher.encrypt(""), PoemsData::class.java)
                }
                StringCipher.encrypt("")-> {
                    highPoemList = TextHelper.loadJsonAsset(context, type+StringCipher.encrypt(""), PoemsData::class.java)
                }

            }
        } else {
            when(type) {
                StringCipher.encrypt("") -> {
                    primaryPoemList = Gson().fromJson(typeStr, object: TypeToken<MutableList<PoemsDataItem>>(){}.type)
                }
                StringCipher.encrypt("") -> {
                    juniorPoemList = Gson().fromJson(typeStr, object: TypeToken<MutableList<PoemsDataItem>>(){}.type)
                }
                StringCipher.encrypt("") -> {
                    highPoemList = Gson().fromJson(typeStr, object: TypeToken<MutableList<PoemsDataItem>>(){}.type)
                }
            }
        }

    }

    /**
     * Same flow as openIdiomList, but with the poem lists and PoemsListActivity.
     */
    private fun openPoemList() {
        val listInfo: MutableList<PoemsDataItem> = when(selectedType) {
            StringCipher.encrypt("") -> {
                primaryPoemList
            }
            StringCipher.encrypt("") -> {
                juniorPoemList
            }
            StringCipher.encrypt("") -> {
                highPoemList
            }
            else -> {
                mutableListOf()
            }
        }
        val valueData = Gson().toJson(listInfo)
        val intent = Intent(context, PoemsListActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), valueData)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), selectedType)
        context.startActivity(intent)
    }

    /**
     * First sets all three underline views to GONE and all tab texts to the unselected colour, so
     * afterwards only the matched grade is highlighted. When viewData is null it returns after
     * this reset.
     */
    private fun refreshSelectedView() {
        binding.primaryView.visibility = View.GONE
        binding.juniorView.visibility = View.GONE
        binding.highView.visibility = View.GONE

        binding.tvPrimary.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.tvJunior.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.tvHigh.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        val useData = viewData ?: return
        when(selectedType) {
            StringCipher.encrypt("") -> {
                // Both entry images switch to the selected grade's URLs.
                GlideUtils.loadImage(useData.primaryPoemImg, binding.ivPoem)
                GlideUtils.loadImage(useData.primaryIdiomImg, binding.ivIdiom)
                // The underline takes this view's own visibility, so it shows only while the
                // column itself is visible.
                binding.primaryView.visibility = visibility
                binding.tvPrimary.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
            StringCipher.encrypt("") -> {
                GlideUtils.loadImage(useData.juniorPoemImg, binding.ivPoem)
                GlideUtils.loadImage(useData.juniorIdiomImg, binding.ivIdiom)
                binding.juniorView.visibility = visibility
                binding.tvJunior.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
            StringCipher.encrypt("") -> {
                GlideUtils.loadImage(useData.highPoemImg, binding.ivPoem)
                GlideUtils.loadImage(useData.highIdiomImg, binding.ivIdiom)
                binding.highView.visibility = visibility
                binding.tvHigh.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
        }
    }

    override fun onPause() {
        reportPending = true
    }

    /**
     * Reads the stored time and a JSON array of strings, and reports the array's length as the
     * poem count. For example, a stored ["a","b"] reports 2, while a missing or empty value
     * reports 0. The report goes to today's startOfDay record.
     */
    override fun onResume() {
        val curTime = mmkvStore.getLong(StringCipher.encrypt(""), 0L)
        val poemCount = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""),"")
        val poemsList: MutableList<String> = if (poemCount.isNullOrEmpty()) mutableListOf() else Gson().fromJson(poemCount, object:
            TypeToken<MutableList<String>>(){}.type)
        if (reportPending) {
            viewModel.updatePoemAndIdiom(DateUtils2.startOfDay(), curTime, poemsList.size.toLong())
        }
    }

    /**
     * View JSON and list JSON are ignored; only setDataJson configures this view.
     */
    override fun setViewJson(viewJson: String) = Unit

    override fun setDataListJson(dataListJson: String) = Unit

    /**
     * Stores the parsed data without redrawing, so render must follow for it to take effect.
     */
    override fun setDataJson(dataJson: String) {
        val data = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
        viewData = data
    }

    /**
     * Registers this view with the default EventBus. onRelease must run to unregister it, because
     * EventBus throws if the same subscriber registers twice.
     */
    override fun render() {
        EventBusHelper.getDefault().register(this)
        applyTheme()
    }

    /**
     * Delivered on the main thread. For the matching event, only the selected grade's poem list is
     * reloaded from MMKV; the other two keep their earlier contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBusData: BaseEventData?) {
        if (eventBusData?.event.equals(StringCipher.encrypt(""))) {
            val typeStr = mmkvStore.getString(selectedType+StringCipher.encrypt(""),"")
            when(selectedType) {
                StringCipher.encrypt("") -> {
                    primaryPoemList = Gson().fromJson(typeStr, object: TypeToken<MutableList<PoemsDataItem>>(){}.type)
                }
                StringCipher.encrypt("") -> {
                    juniorPoemList = Gson().fromJson(typeStr, object: TypeToken<MutableList<PoemsDataItem>>(){}.type)
                }
                StringCipher.encrypt("") -> {
                    highPoemList = Gson().fromJson(typeStr, object: TypeToken<MutableList<PoemsDataItem>>(){}.type)
                }
            }
        }
    }

    /**
     * Pairs with the register call in render, so the bus no longer holds this view.
     */
    override fun onRelease() {
        EventBusHelper.getDefault().unregister(this)
    }
}
