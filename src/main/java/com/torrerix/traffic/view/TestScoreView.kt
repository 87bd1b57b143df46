/*
 * Shows a score card: a header image, a button that opens the score-fill screen, the user's name
 * and car type, one row per subject score, and a cup image per subject. `setDataJson` stores the
 * theme settings that `render` later reads for the button colour and the screen extras. `render`
 * builds the rows from stored scores, or seeds four defaults, then collects
 * `WithOutLauncher.scoreFlow` to update a row, save the scores and refresh the labels. `viewList`
 * and `dataList` are meant to share indices, and a row's `textView1` text is the key that matches
 * a score to its row.
 */
package com.torrerix.traffic.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.ScoreFillActivity
import com.torrerix.traffic.activity.WithOutLauncher
import com.torrerix.traffic.data.TestScoreData
import com.torrerix.traffic.data.TestScoreStorage
import com.torrerix.traffic.data.UseTestScoreData
import com.torrerix.traffic.databinding.TrafficTestScoreViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppInitializer
import unnamed.StringCipher

class TestScoreView : JsonBaseView {
    /**
     * The binding is inflated with no parent, so `init` must add its root to this view for
     * anything to show.
     */
    val binding=TrafficTestScoreViewBinding.inflate(LayoutInflater.from(context))
    private var baseData:ChouQianBaseData?=null
    /**
     * Kept in the same order as `viewList`, because `updateScore` writes to this list at an index
     * found in `viewList`.
     */
    private var dataList:MutableList<TestScoreData> = mutableListOf()
    private var currentIndex=0
    private var useTestScoreData: UseTestScoreData?=null
    /**
     * Row views in the order they were added; each row's `textView1` text is the theme that
     * `indexOfTheme` searches for.
     */
    private val viewList= mutableListOf<View>()

    init {
        addView(binding.root)
    }


    constructor(context: Context): this(context,null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
    }


    @SuppressLint("")
    override fun render() {
        GlideUtils.loadImage(context,binding.image, StringCipher.encrypt(""))
        binding.idiomFault.setOnClickListener {
            context.startActivity(
                Intent(context, ScoreFillActivity::class.java).apply {
                    // Both extras come from `baseData`; they are null when `setDataJson` was not
                    // called or got blank JSON.
                    putExtra(StringCipher.encrypt(""),baseData?.themeColor)
                    putExtra(StringCipher.encrypt(""), baseData?.bgImgUrl)
                }
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A fixed ciphered colour is used when no theme colour is set; `Color.parseColor` throws
        // `IllegalArgumentException` if the string can't be parsed.
        val text= baseData?.themeColor?:StringCipher.encrypt("")
        binding.idiomFault.setBackgroundColor(Color.parseColor(text))

        useTestScoreData=TestScoreStorage.getTestScoreData()
       // For each non-null emission: copy name and car type onto the stored object, replace the
       // matching `dataList` entry, save, update or append the row, then set the labels and cups
       // on the main dispatcher.
       lifecycleScope.launch {
            WithOutLauncher.scoreFlow.collect{
                if(it!=null){
                    Log.d(StringCipher.encrypt(""),StringCipher.encrypt("")+it.carType)
                    useTestScoreData?.userName=it.name
                    useTestScoreData?.carType=it.carType
                    updateScore(it)
                    // The stored list is only replaced when `dataList` has entries, so an empty
                    // list never overwrites saved scores.
                    if (dataList.isNotEmpty()){
                        useTestScoreData?.dataList=dataList

                    }
                    useTestScoreData?.let { TestScoreStorage.saveTestScoreData(it) }

                   setViews(it)
                    withContext(Dispatchers.Main){
                        binding.car.text=StringCipher.encrypt("")+it.carType+""
                        binding.name.text=it.name
                        refreshCupImages()


                    }
                }
            }
        }

        // First run with nothing stored. `viewList` is still empty, so `indexOfTheme` returns -1
        // for each default and `setViews` appends a new row for it before the whole set is saved.
        if (useTestScoreData==null){
            arrayOf(
                TestScoreData(StringCipher.encrypt(""),StringCipher.encrypt(""),StringCipher.encrypt(""),StringCipher.encrypt("")),
                TestScoreData(StringCipher.encrypt(""),StringCipher.encrypt(""),StringCipher.encrypt(""),StringCipher.encrypt("")),
                TestScoreData(StringCipher.encrypt(""),StringCipher.encrypt(""),StringCipher.encrypt(""),StringCipher.encrypt("")),
                TestScoreData(StringCipher.encrypt(""),StringCipher.encrypt(""),StringCipher.encrypt(""),StringCipher.encrypt(""))
                ).forEach {
                setViews(it)
               dataList.add(it)
           }
            useTestScoreData=UseTestScoreData(dataList = dataList)
            TestScoreStorage.saveTestScoreData(useTestScoreData!!)
           useTestScoreData?.run {
               binding.car.text=StringCipher.encrypt("")+carType+""
               binding.name.text=userName
           }
            refreshCupImages()
       }else {
            Log.d(StringCipher.encrypt(""),StringCipher.encrypt(""))
            useTestScoreData!!.dataList.forEach {
                setViews(it)
                dataList.add(it)
            }
           useTestScoreData?.run {
               binding.car.text=StringCipher.encrypt("")+carType+""
               binding.name.text=userName
           }
            refreshCupImages()

       }
    }

    override fun onResume() {
       // Cups are worked out again from the text currently shown in the rows.
       refreshCupImages()
    }

    override fun onRelease() {
    }



    override fun setDataJson(dataJson: String) {
        // Blank JSON leaves `baseData` as it was, which may be null, so `render` falls back to its
        // defaults.
        if (dataJson.isBlank()){
            return
        }
        baseData= Gson().fromJson(dataJson, ChouQianBaseData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }
    override fun onPause() {
    }

     /**
      * Linear search that returns the first row whose theme text equals `scoreBo.theme`, or -1.
      * For example, with rows themed A and B, a score for B returns 1.
      */
     fun indexOfTheme(scoreBo: TestScoreData):Int{
        viewList.forEachIndexed { index, view ->
            Log.d(StringCipher.encrypt(""),StringCipher.encrypt("")+index)
            Log.d(StringCipher.encrypt(""),StringCipher.encrypt("")+viewList)
            if (view.findViewById<TextView>(R.id.textView1)!!.text.toString() == scoreBo.theme ){
                return index
            }
        }
        return -1
    }

    private fun refreshCupImages(){
        viewList.forEach {
            // Uses the displayed row text, not `dataList`, so the cups follow whatever `setViews`
            // last wrote.
            setCupImage(it.findViewById<TextView>(R.id.textView1)!!.text.toString(),it.findViewById<TextView>(R.id.textView4)!!.text.toString())

        }
    }
    fun addScoreView(scoreBo: TestScoreData){
        // The row is inflated against `binding.lear` but not attached. This gives it layout params
        // of the parent's type, and the `MarginLayoutParams` cast below relies on that.
        LayoutInflater.from(context).inflate(R.layout.mine_easy_score_item,binding.lear,false).apply view@{
            findViewById<TextView>(R.id.textView1)!!.text=scoreBo.theme
            findViewById<TextView>(R.id.textView2)!!.text=scoreBo.date
            findViewById<TextView>(R.id.textView3)!!.text=scoreBo.score
            findViewById<TextView>(R.id.textView4)!!.text=scoreBo.isGood
            if (scoreBo.isGood==StringCipher.encrypt("")) {
                findViewById<TextView>(R.id.textView4)!!.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            } else{
                findViewById<TextView>(R.id.textView4)!!.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin=AppInitializer.dp(20f)
                this@view.layoutParams=this
                binding.lear.addView(this@view)
            }
            // Appended after it is attached, so its `viewList` index matches its position among
            // the rows added here.
            viewList.add(this) }
    }
    fun updateScore(scoreBo: TestScoreData){
        // Nothing changes when no row has this theme. In the collector this runs before
        // `setViews`, so a score with a new theme gets a row but no `dataList` entry.
        indexOfTheme(scoreBo).let { if (it!=-1) dataList[it] = scoreBo }
    }


    /**
     * Maps each of four ciphered subject keys to a cup `ImageView`. Note the third key maps to
     * `image2` and the fourth to `image3` order reversed (`image3` then `image2`). Any other
     * subject returns and leaves the images as they are.
     */
    fun setCupImage(subject:String,second:String){
       val image=when(subject){
            StringCipher.encrypt("")->findViewById<ImageView>(R.id.image1)
            StringCipher.encrypt("")->findViewById<ImageView>(R.id.image3)
            StringCipher.encrypt("")->findViewById<ImageView>(R.id.image2)
            StringCipher.encrypt("")->findViewById<ImageView>(R.id.image4)
            else->{
                return
            }
        }
        image?.run {
            // When `second` equals the ciphered key, the yellow cup is shown; any other value
            // shows the grey cup.
            if (second==StringCipher.encrypt("")){
                setImageResource(R.mipmap.traffic_yellow_cup)
            }else{
                setImageResource(R.mipmap.traffic_cup_hui_component)
            }
        }
    }
    /**
     * Works as an upsert: a row with the same theme has its four texts rewritten, otherwise
     * `addScoreView` appends a new row.
     */
    fun setViews(scoreBo: TestScoreData){
        indexOfTheme(scoreBo).takeIf { it!=-1 }?.let {
            Log.d(StringCipher.encrypt(""),StringCipher.encrypt("")+it+" ")
            viewList.run {
                get(it).findViewById<View>(R.id.textView2)
                get(it).findViewById<TextView>(R.id.textView1)!!.text=scoreBo.theme
                get(it).findViewById<TextView>(R.id.textView2)!!.text=scoreBo.date
                get(it).findViewById<TextView>(R.id.textView3)!!.text=scoreBo.score
                get(it).findViewById<TextView>(R.id.textView4)!!.text=scoreBo.isGood
                // Uses the same colour rule as `addScoreView`, so updated rows look the same as
                // newly added ones.
                if (scoreBo.isGood == StringCipher.encrypt("")){
                    get(it).findViewById<TextView>(R.id.textView4)!!.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                }else{
                    get(it).findViewById<TextView>(R.id.textView4)!!.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                }
            }
        }?: addScoreView(scoreBo)

    }


}
