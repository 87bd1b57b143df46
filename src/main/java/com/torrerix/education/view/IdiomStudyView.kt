/*
 * Shows an idiom-study card that takes its colours, icon, title and background gradient from a
 * JSON style object. Its counters and progress bar follow the shared LiveData fields in
 * StudyProgressStore. The host supplies setDataJson and setDataListJson and then calls render;
 * render changes nothing until setDataJson has stored a style. setDataListJson filters the idiom
 * list, restores the counters from MMKV, seeds the list on first launch, wires both buttons and
 * subscribes to the counters. onPause writes that shared state back to MMKV, so progress carries
 * over between sessions through the store rather than through this view.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DailySaysData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomStudyActivity
import com.torrerix.education.activity.IdiomStudyLastActivity
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding
import com.tencent.mmkv.MMKV
import unnamed.ImageLoader2
import unnamed.Logger5
import unnamed.StringCipher
import unnamed.StudyProgressStore

/**
 * A JsonBaseView whose host drives the hooks onResume, onPause, onRelease and render; in this
 * class only render and onPause do work.
 */
class IdiomStudyView: JsonBaseView {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    /**
     * Property initialisers and init blocks run in declaration order, so binding exists before
     * init adds its root as the only wrap-content child.
     */
    private val binding = EducationIdiomStudyLayoutBinding.inflate(LayoutInflater.from(context))
    private var studyData: IdiomStudyData? = null
    var item: Int = 0

    private fun handleDailySays(data: DailySaysData) {

    }

    init {
        addView(binding.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))
    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Replaces the whole style object; Gson throws on malformed JSON, so a bad string escapes
        // this method.
        studyData = Gson().fromJson(dataJson, IdiomStudyData::class.java)
    }

    /**
     * Each counter defaults to 0 and the idiom list defaults to an empty set; every stored JSON
     * string is turned back into an IdiomStudy, in the set's iteration order.
     */
    fun restoreState(){
        val json=MMKV.defaultMMKV()
        StudyProgressStore.progress.value=json.decodeInt(StringCipher.encrypt(""),0)
        StudyProgressStore.everydayCount.value=json.decodeInt(StringCipher.encrypt(""),0)
        StudyProgressStore.xugongguCount.value=json.decodeInt(StringCipher.encrypt(""),0)
        StudyProgressStore.studiedCount.value=json.decodeInt(StringCipher.encrypt(""),0)
        StudyProgressStore.lastIndex.value=json.decodeInt(StringCipher.encrypt(""),0)
        val studyList=json.decodeStringSet(StringCipher.encrypt(""),setOf())
        StudyProgressStore.studyList.value=studyList!!.map { IdiomStudy.fromJson(it) }.toMutableList()
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("")+studyList)

    }
    /**
     * 将学习进度状态保存到 MMKV
     */
    fun saveState() {
        val mmkv = MMKV.defaultMMKV()
        val resultJson:Set<String>
        mmkv.encode(StringCipher.encrypt(""), StudyProgressStore.progress.value?:0)
        mmkv.encode(StringCipher.encrypt(""), StudyProgressStore.everydayCount.value?:0)
        mmkv.encode(StringCipher.encrypt(""), StudyProgressStore.xugongguCount.value?:0)
        mmkv.encode(StringCipher.encrypt(""), StudyProgressStore.studiedCount.value?:0)
        mmkv.encode(StringCipher.encrypt(""),StudyProgressStore.lastIndex.value?:0)
        // toSet stores identical JSON strings only once, and a null list is saved as an empty set.
        resultJson = (StudyProgressStore.studyList.value?.map { it.toJson() } ?: emptyList()).toSet()
        mmkv.encode(StringCipher.encrypt(""),resultJson)
    }
    fun markNotFirstLaunch() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringCipher.encrypt(""), false)
    }
    /**
     * The default of true makes this report a first launch until markNotFirstLaunch has stored
     * false.
     */
    fun getFisrt():Boolean{
        val mmkv = MMKV.defaultMMKV()
        val isFirstLaunch = mmkv.decodeBool(StringCipher.encrypt(""), true)
        return isFirstLaunch
    }
    override fun render() {
        applyStudyData()
    }

    /**
     * Saving here lets restoreState pick up the counters and list the next time setDataListJson
     * runs.
     */
    override fun onPause() {
        saveState()
    }

    /**
     * All three background overrides go to the inner bg view, not to this FrameLayout.
     */
    override fun setBackground(background: Drawable?) {
        binding.bg.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.bg.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.bg.setBackgroundResource(resid)
    }

    override fun setDataListJson(dataListJson: String) {
        Logger5.logLong(StringCipher.encrypt(""), dataListJson)
        // An empty parse result is replaced by one built-in idiom. The filter then keeps only
        // entries whose phrase has four characters and whose pinyin splits into four parts; for
        // example, 10 entries with 2 failing give 8.
        val dataList = Gson().fromJson<MutableList<IdiomStudy>>(dataListJson, object : TypeToken<MutableList<IdiomStudy>>() {}.type)
            .ifEmpty { mutableListOf(IdiomStudy(1, StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt("")) ) }
            .filter { it.phrase.length == 4 && it.pinyin.split(StringCipher.encrypt("")).size == 4 }
            .toMutableList()
        // The filtered count becomes the denominator for every counter and percentage below.
        StudyProgressStore.total = dataList.size
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("")+dataList)
        // The restore must come first: on first launch the fresh list overwrites whatever was
        // restored, otherwise the restored list stands.
        restoreState()
        if (getFisrt()) {
            StudyProgressStore.studyList.postValue(dataList)
            // Setting value directly makes the list readable at once by the reads below; postValue
            // only delivers later on the main thread.
            StudyProgressStore.studyList.value=dataList
            markNotFirstLaunch()
            // Shows learned/total, where learned is total minus the idioms still listed; 8 total
            // with 5 left gives 3/8.
            binding.size.text="${StudyProgressStore.total-StudyProgressStore.studyList.value!!.size}/${StudyProgressStore.total}"
            Log.d(StringCipher.encrypt(""), StringCipher.encrypt("")+StudyProgressStore.studyList.value!!.size+",")
        }

        // Both buttons pass the style object as it is at click time to their activity.
        binding.study.setOnClickListener {
            val intent = Intent(context, IdiomStudyLastActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), studyData)
            context.startActivity(intent)
        }
        binding.changeText.setOnClickListener {
            val intent = Intent(context, IdiomStudyActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), studyData)
            context.startActivity(intent)
        }
        // The cast needs the view's context to be a LifecycleOwner such as an activity, or it
        // throws. Each call to setDataListJson adds another set of observers.
        StudyProgressStore.progress.observe(context as LifecycleOwner, object : Observer<Int> {

            override fun onChanged(integer: Int) {
                binding.progress.progress = integer
                binding.size.text= "${StudyProgressStore.total-StudyProgressStore.studyList.value!!.size}/${StudyProgressStore.total}"

            }
        })
        StudyProgressStore.studiedCount.observe(context as LifecycleOwner, object :Observer<Int>{

            override fun onChanged(integer: Int) {
                // Shows the number still to study as total minus studiedCount.
                binding.daixuexi.text=(StudyProgressStore.total-integer).toString()
                // Float arithmetic keeps the fraction before scaling: total 8 with 6 left gives
                // 200/8 = 25. A total of 0 yields NaN, which toInt turns into 0.
                binding.progress.progress=(((StudyProgressStore.total-StudyProgressStore.studyList.value!!.size).toFloat()*100)/StudyProgressStore.total).toInt()
            }
        })
        StudyProgressStore.everydayCount.observe(context as LifecycleOwner,object :Observer<Int>{

            override fun onChanged(integer: Int) {
                binding.everyday.text = StringCipher.encrypt("")+ integer+""
            }
        })
        StudyProgressStore.xugongguCount.observe(context as LifecycleOwner,object :Observer<Int>{

            override fun onChanged(integer: Int) {
                binding.xugonggu.text=integer.toString()
            }
        })
        // Filling the label and bar immediately makes the card correct before any counter changes.
        binding.size.text="${StudyProgressStore.total-StudyProgressStore.studyList.value!!.size}/${StudyProgressStore.total}"
        binding.progress.progress=(((StudyProgressStore.total-StudyProgressStore.studyList.value!!.size).toFloat()*100)/StudyProgressStore.total).toInt()
    }

    private fun applyStudyData() {
        studyData?.let {
            // Handle study data
            it.textColor?.let{
                // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                // string.
                binding.changeText.setTextColor(Color.parseColor(it))
                binding.textView45.setTextColor(Color.parseColor(it))
                binding.textView46.setTextColor(Color.parseColor(it))
                binding.textView47.setTextColor(Color.parseColor(it))
                binding.text58.setTextColor(Color.parseColor(it))
            }
            it.buttonColor?.let {
                binding.study.setBackgroundColor(Color.parseColor(it))
            }
            it.imageIcon?.let{
                ImageLoader2.with(context).load(it).into(binding.image)
            }
            // A null textString falls back to a fixed built-in title.
            val text = it.textString ?: StringCipher.encrypt("")
            binding.theme.text = text
            val gradientColors = intArrayOf(
                Color.parseColor(it.bgColorStart),
                Color.parseColor(it.bgColorEnd)
            )

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, // 设置渐变方向：上下
                gradientColors
            )
            // One GradientDrawable instance backs both layouts, so both show the same
            // top-to-bottom fade.
            binding.roundConstraintLayout3.background=gradientDrawable
            binding.round4.background=gradientDrawable
        }
    }
}
