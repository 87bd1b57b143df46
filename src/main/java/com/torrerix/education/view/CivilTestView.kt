/*
 * Shows a summary card for three sets of civil-test questions, with correct, unanswered and
 * incorrect counts for each set, and opens CivilActivity when any of three areas is tapped.
 * Settings arrive as JSON through setDataJson, which replaces data. render then wires the tap
 * handlers, fills the counts and applies the background and card images from whatever data holds
 * at that moment. Counts come from CivilTestViewmodel and are recomputed whenever
 * TravelLiveData.message emits. The lifecycle, view-JSON and list-JSON hooks do nothing here.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CivilActivity
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationViewCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TravelLiveData

class CivilTestView(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent, so the init block below attaches its root to this view by hand.
     */
    val binding = EducationViewCivilBinding.inflate(LayoutInflater.from(context))
    
    constructor(context: Context) : this(context, null)
    
    private val viewmodel = CivilTestViewmodel()
    
    /**
     * Starts as a default CivilTestData, so render still has an object to read if setDataJson was
     * never called or only got blank input.
     */
    var data = CivilTestData()
    
    init {
        addView(binding.root)
    }

    /**
     * Listeners and the observer are set first, then the counts, then the visuals; each step reads
     * data as it stands when this runs.
     */
    override fun render() {
        setListeners()
        updateCounts()
        loadBackgroundAndCards()
    }

    private fun setListeners() {
        // Each handler serializes data at tap time, so a setDataJson made after render is still
        // reflected in the next launch. The second extra carries that JSON; the first pairs two
        // StringCipher.encrypt results.
        binding.civilLayout.setOnClickListener {
            val dataJson = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), StringCipher.encrypt(""))
                putExtra(StringCipher.encrypt(""), dataJson)
            }
            context.startActivity(intent)
        }
        
        // Same launch as the main area: all three areas open CivilActivity with identical extras.
        binding.rightLayout.setOnClickListener {
            val dataJson = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), StringCipher.encrypt(""))
                putExtra(StringCipher.encrypt(""), dataJson)
            }
            context.startActivity(intent)
        }
        
        binding.rightLayoutBo.setOnClickListener {
            val dataJson = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), StringCipher.encrypt(""))
                putExtra(StringCipher.encrypt(""), dataJson)
            }
            context.startActivity(intent)
        }
        
        // 监听数据变化
        TravelLiveData.message.observe(this) {
            // Runs on each emission of TravelLiveData.message, ignores the emitted value and
            // re-reads all three lists; this view is passed as the lifecycle owner.
            updateCounts()
        }
    }
    
    private fun loadBackgroundAndCards() {
        // 设置背景
        if (!data.bgImgUrl.isNullOrBlank()) {
            // An image URL takes priority over colors; when present, the same image becomes the
            // background of all three areas.
            GlideUtils.loadBackground(data.bgImgUrl, binding.civilLayout)
            GlideUtils.loadBackground(data.bgImgUrl, binding.rightLayout)
            GlideUtils.loadBackground(data.bgImgUrl, binding.rightLayoutBo)
        } else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
            // Used only when both colors are non-blank; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse. If neither branch applies,
            // the existing backgrounds stay as they are.
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
            binding.civilLayout.background = gd
            binding.rightLayout.background = gd
            binding.rightLayoutBo.background = gd
        }
        
        // 设置卡片图片
        if (!data.card1Url.isNullOrBlank()) {
            // Each card image loads only when its URL is non-blank, using the application context:
            // card1 goes to cardIv, card2 to the politics card and card3 to the number card.
            ImageLoader2.with(context.applicationContext)
                .load(data.card1Url)
                .into(binding.cardIv)
        }
        if (!data.card2Url.isNullOrBlank()) {
            ImageLoader2.with(context.applicationContext)
                .load(data.card2Url)
                .into(binding.cardIvPolitics)
        }
        if (!data.card3Url.isNullOrBlank()) {
            ImageLoader2.with(context.applicationContext)
                .load(data.card3Url)
                .into(binding.cardIvNumber)
        }
    }
    
    // selectPosition 为 -1 表示未作答
    private fun updateCounts() {
        // Each set comes from a different viewmodel loader and is reloaded on every call.
        val generalQuestions = viewmodel.loadQuestions(context)
        val politicsQuestions = viewmodel.loadCivilQuestions(context)
        val numberQuestions = viewmodel.loadAllQuestions(context)
        
        // Placeholder text goes in first; a set's three fields keep it when that set's list is
        // empty.
        binding.correctTv.text = StringCipher.encrypt("")
        binding.unFinishTv.text = StringCipher.encrypt("")
        binding.incorrectTv.text = StringCipher.encrypt("")
        binding.correctTvPolitics.text = StringCipher.encrypt("")
        binding.unFinishTvPolitics.text = StringCipher.encrypt("")
        binding.incorrectTvPolitics.text = StringCipher.encrypt("")
        binding.correctTvNumber.text = StringCipher.encrypt("")
        binding.unFinishTvNumber.text = StringCipher.encrypt("")
        binding.incorrectTvNumber.text = StringCipher.encrypt("")
        
        if (generalQuestions.isNotEmpty()) {
            // Example: selectPosition [-1, 2, 0, -1] with isCorrect [false, true, false, true]
            // gives correct 1, unanswered 2 and incorrect 1. A question with selectPosition -1
            // counts as unanswered whatever isCorrect holds.
            val generalCorrect = generalQuestions.count { it.isCorrect == true && it.selectPosition != -1 }
            val generalUnFinish = generalQuestions.count { it.selectPosition == -1 }
            val generalIncorrect = generalQuestions.count { it.isCorrect == false && it.selectPosition != -1 }
            
            binding.correctTv.text = generalCorrect.toString()
            binding.unFinishTv.text = generalUnFinish.toString()
            binding.incorrectTv.text = generalIncorrect.toString()
        }
        
        if (politicsQuestions.isNotEmpty()) {
            // Same counting rules as the general set, applied to the politics list.
            val politicsCorrect = politicsQuestions.count { it.isCorrect == true && it.selectPosition != -1 }
            val politicsUnFinish = politicsQuestions.count { it.selectPosition == -1 }
            val politicsIncorrect = politicsQuestions.count { it.isCorrect == false && it.selectPosition != -1 }
            
            binding.correctTvPolitics.text = politicsCorrect.toString()
            binding.unFinishTvPolitics.text = politicsUnFinish.toString()
            binding.incorrectTvPolitics.text = politicsIncorrect.toString()
        }
        
        if (numberQuestions.isNotEmpty()) {
            // Same counting rules again, applied to the number list.
            val numberCorrect = numberQuestions.count { it.isCorrect == true && it.selectPosition != -1 }
            val numberUnFinish = numberQuestions.count { it.selectPosition == -1 }
            val numberIncorrect = numberQuestions.count { it.isCorrect == false && it.selectPosition != -1 }
            
            binding.correctTvNumber.text = numberCorrect.toString()
            binding.unFinishTvNumber.text = numberUnFinish.toString()
            binding.incorrectTvNumber.text = numberIncorrect.toString()
        }
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data; malformed JSON makes Gson throw JsonSyntaxException.
        // Backgrounds, cards and counts pick up the new data only on the next render, while the
        // tap handlers read it when tapped.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, CivilTestData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
