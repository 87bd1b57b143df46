/*
 * Shows an idiom card that keeps one phrase per day. setDataListJson parses a JSON phrase list
 * with Gson, falls back to a built-in list when the given one is empty, and draws the phrase at
 * the stored index. The index and the day it was chosen are kept in the default MMKV store, so the
 * same phrase returns until AppConfig2.today() changes. The refresh button picks and stores a new
 * random index.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PhraseData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationIdiomCardLayoutBinding
import com.tencent.mmkv.MMKV
import kotlin.random.Random
import unnamed.AppConfig2
import unnamed.StringCipher

class IdiomPlainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; init attaches it at wrap-content size.
     */
    private val binding: EducationIdiomCardLayoutBinding =
        EducationIdiomCardLayoutBinding.inflate(LayoutInflater.from(context))

    var item = 0
    private val phrases = mutableListOf<PhraseData>()

    init {
        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The background setters style the card's background view rather than this container.
     */
    override fun setBackgroundResource(resid: Int) {
        binding.background.setBackgroundResource(resid)
    }

    override fun setBackground(background: Drawable?) {
        binding.background.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.background.setBackgroundColor(color)
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun render() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }

    override fun setDataListJson(dataListJson: String) {
        val phrasesJson = StringCipher.decrypt("")
        var phrases: MutableList<PhraseData> = Gson().fromJson(dataListJson, object : TypeToken<MutableList<PhraseData>>() {}.type)
        // Fall back to the built-in phrase list when none is supplied
        if (phrases.isEmpty()) phrases.addAll(Gson().fromJson<MutableList<PhraseData>>(phrasesJson, object : TypeToken<MutableList<PhraseData>>() {}.type))
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + phrases)
        if (phrases.isNotEmpty()) this.phrases.addAll(phrases)
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + this.phrases)

        binding.apply {
            // On a new day a fresh index is picked and stored; on the same day the stored index is
            // reused.
            if (getLastDay() != AppConfig2.today()) {
                pickRandomItem()
                saveState()
            } else item = getLastRandom()
            // The modulo keeps a stored index in range when the list has shrunk, e.g. stored 7
            // with 5 phrases gives index 2.
            setTextItems(this@IdiomPlainView.phrases[item % phrases.size])

            refresh.setOnClickListener {
                pickRandomItem()
                setTextItems(this@IdiomPlainView.phrases[item % phrases.size])
            }
        }
    }

    fun pickRandomItem() {
        // The upper bound is exclusive, so the index runs from 0 to size minus 1; an empty list
        // makes nextInt throw.
        this.item = Random.nextInt(0, phrases.size)
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + item)
        // Saving here also writes today's date, so a refresh pick is kept for the rest of the day.
        saveState()
    }

    /**
     * Needs at least four phrase characters and four comma-separated pinyin parts; fewer throws an
     * index error.
     */
    private fun setTextItems(item: PhraseData) {
        val pinyin: List<String> = item.pinyin.splitPinyin()
        val item1 = item.phrase[0]
        val item2 = item.phrase[1]
        val item3 = item.phrase[2]
        val item4 = item.phrase[3]
        val pinyin0 = pinyin[0]
        val pinyin1 = pinyin[1]
        val pinyin2 = pinyin[2]
        val pinyin3 = pinyin[3]
        val shiYi = item.definition
        val shiLi = item.example
        binding.apply {
            text1.text = item1.toString()
            text2.text = item2.toString()
            text3.text = item3.toString()
            text4.text = item4.toString()
            text11.text = pinyin0
            text22.text = pinyin1
            text33.text = pinyin2
            text44.text = pinyin3
            shiyi.text = shiYi
            shili.text = shiLi
        }
    }

    fun String.splitPinyin(): List<String> {
        // For example "yi,xin,yi,yi" gives four entries; empty parts stay as empty strings.
        return mutableListOf<String>().apply { addAll(this@splitPinyin.split(',')) }
    }

    /**
     * Writes both the index and today's date, which getLastDay compares on the next load.
     */
    fun saveState() {
        val kv = MMKV.defaultMMKV()
        kv.encode(StringCipher.decrypt(""), item)
        kv.encode(StringCipher.decrypt(""), AppConfig2.today())
    }

    /**
     * Defaults to an empty string when no day has been stored yet.
     */
    fun getLastDay(): String = MMKV.defaultMMKV()
        .decodeString(StringCipher.decrypt(""), "")

    /**
     * Defaults to 0 when no index has been stored.
     */
    fun getLastRandom() =
        MMKV.defaultMMKV().decodeInt(StringCipher.decrypt(""), 0)

}
