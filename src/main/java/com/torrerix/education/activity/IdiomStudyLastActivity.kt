/*
 * Runs a flashcard pass over the shared idiom list held in StudyProgressStore, first showing each
 * idiom with only its characters and pinyin. The yes button removes the current idiom from the
 * list. The no button first reveals the full explanation, and a second press marks the idiom for
 * review and moves on. Both buttons update the store's counters, and most exit paths, including
 * back, call saveState so the counters and remaining list reach MMKV before the screen closes.
 * onViewInflate styles the screen from the launching intent, wires the buttons through initView,
 * then shows the first idiom.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomLastActivityBinding
import com.tencent.mmkv.MMKV

import unnamed.StringCipher
import unnamed.StudyProgressStore

class IdiomStudyLastActivity : BaseActivity<EducationIdiomLastActivityBinding>() {
    /**
     * Refers to the StudyProgressStore object itself, so every change made here lands in that
     * single shared state.
     */
    val viewModel = StudyProgressStore
    /**
     * Captured once when the activity is created as the same list object the store holds, so
     * removeAt and gonggu changes below mutate the store's list directly; it is null if the store
     * had no list then.
     */
    val idiomList = viewModel.idiomList.value
    // How many more times the full explanation can be shown before the idiom counts as reviewed
    var repeatCount = 1
    /**
     * Position of the idiom on screen; yes removes at this position so the next idiom slides into
     * it, while no steps past idioms kept for review.
     */
    var currentIndex = 0
    override fun inflateBinding(): EducationIdiomLastActivityBinding {
        return EducationIdiomLastActivityBinding.inflate(LayoutInflater.from(this))
    }

    // Persists the study progress and the remaining idioms (as JSON) to MMKV
    fun saveState() {
        val mmkv = MMKV.defaultMMKV()
        // Each counter falls back to 0 when its LiveData holds null, so a missing value is stored
        // as zero rather than skipped.
        mmkv.encode(StringCipher.encrypt(""), viewModel.progressPercent.value ?: 0)
        mmkv.encode(StringCipher.encrypt(""), viewModel.learnedCount.value ?: 0)
        mmkv.encode(StringCipher.encrypt(""), viewModel.studyCounter.value ?: 0)
        mmkv.encode(StringCipher.encrypt(""), viewModel.index.value ?: 0)
        mmkv.encode(StringCipher.encrypt(""), viewModel.reviewCount.value ?: 0)
        // Each remaining idiom is serialized with toJson; a null list is stored as an empty set.
        val jsonList = viewModel.idiomList.value?.map { it.toJson() } ?: emptyList()
        // The list goes in as a string set, so two idioms with identical JSON collapse into one
        // entry.
        mmkv.encode(StringCipher.encrypt(""), jsonList.toSet())
        Log.d(StringCipher.encrypt(""),
            StringCipher.encrypt("") + jsonList)
    }

    fun initView() {
        val binding = getBinding()
        // Known answer: the current idiom leaves the list, and the reveal allowance is reset for
        // the next one.
        binding.yes.setOnClickListener {
            repeatCount = 1
            // Reached when currentIndex has run past the last idiom, for example after no stepped
            // beyond the end; the session then saves and closes.
            if (currentIndex >= idiomList!!.size) {
                saveState()
                binding.no.visibility = View.GONE
                Toast.makeText(this@IdiomStudyLastActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }
            if (idiomList.isEmpty()) {
                Toast.makeText(this@IdiomStudyLastActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }
            // An idiom already marked by the no button is being confirmed. studyCounter rose by
            // one when no marked it, so here it drops by one, clamped at zero.
            if (idiomList[currentIndex].gonggu) {
                // Last idiom in the list: it is removed without binding a successor, since none
                // exists.
                if (currentIndex + 1 >= idiomList.size) {
                    viewModel.studyCounter.value = viewModel.studyCounter.value!! - FLAG_ON
                    if (viewModel.studyCounter.value!! < 0) {
                        viewModel.studyCounter.value = 0
                    }
                    viewModel.studyCounter.postValue(viewModel.studyCounter.value)
                    idiomList.removeAt(currentIndex)
                    viewModel.idiomList.value = idiomList
                    viewModel.idiomList.postValue(idiomList)
                    // index keeps its value (1 if null) synchronously so saveState stores it; the
                    // +1 is only posted and reaches the LiveData after this handler returns.
                    val value = viewModel.index.value ?: 1
                    viewModel.index.value = value
                    viewModel.index.postValue(value)
                    viewModel.idiomList.postValue(idiomList)
                    saveState()
                    viewModel.index.postValue(viewModel.index.value!! + 1)
                    // Share of the store's total already removed, truncated to an int: with
                    // totalCount 3 and 1 idiom left, (3 - 1) * 100 / 3 = 66.67, stored as 66.
                    viewModel.progressPercent.value =
                        (((StudyProgressStore.totalCount() - idiomList.size).toFloat() * 100 / StudyProgressStore.totalCount()).toInt())
                } else {
                    viewModel.studyCounter.value = viewModel.studyCounter.value!! - FLAG_ON
                    if (viewModel.studyCounter.value!! < 0) {
                        viewModel.studyCounter.value = 0
                    }
                    viewModel.studyCounter.postValue(viewModel.studyCounter.value)
                    idiomList.removeAt(currentIndex)
                    // After removeAt, the following idiom now sits at currentIndex, so it is shown
                    // without moving the index.
                    bindIdiomHidden(idiomList[currentIndex])
                    viewModel.idiomList.value = idiomList
                    viewModel.idiomList.postValue(idiomList)
                    val value = viewModel.index.value ?: 1
                    viewModel.index.value = value
                    viewModel.index.postValue(value)
                    viewModel.idiomList.postValue(idiomList)
                    saveState()
                    viewModel.index.postValue(viewModel.index.value!! + 1)
                    viewModel.progressPercent.value =
                        (((StudyProgressStore.totalCount() - idiomList.size).toFloat() * 100 / StudyProgressStore.totalCount()).toInt())
                }
            } else {
                // An idiom answered yes on first sight is dropped without touching studyCounter.
                if (currentIndex < idiomList.size) {
                    if (currentIndex + FLAG_ON < idiomList.size) {
                        idiomList.removeAt(currentIndex)
                        bindIdiomHidden(idiomList[currentIndex])
                        viewModel.idiomList.value = idiomList
                        viewModel.idiomList.postValue(idiomList)
                        Log.d(StringCipher.encrypt(""),
                            (StringCipher.encrypt("") + currentIndex + "," + idiomList))
                    } else {
                        // Removing the final idiom ends the session: currentIndex resets, the list
                        // is pushed and saved, then finish closes the screen.
                        Toast.makeText(this@IdiomStudyLastActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        viewModel.index.postValue(viewModel.index.value ?: 1)
                        idiomList.removeAt(currentIndex)
                        currentIndex = 0
                        viewModel.idiomList.postValue(idiomList)
                        viewModel.idiomList.value = idiomList
                        saveState()
                        viewModel.index.postValue(viewModel.index.value!! + 1)
                        viewModel.progressPercent.value =
                            (((StudyProgressStore.totalCount() - idiomList.size).toFloat() * 100 / StudyProgressStore.totalCount()).toInt())
                        finish()
                        Log.d(StringCipher.encrypt(""),
                            (StringCipher.encrypt("") + currentIndex + "," + idiomList))
                    }
                    // Runs after both branches above; finish does not return early, so the closing
                    // path also passes through here and saves once more.
                    viewModel.index.postValue(viewModel.index.value ?: 1)
                    viewModel.idiomList.postValue(idiomList)
                    saveState()
                    viewModel.index.postValue(viewModel.index.value!! + 1)
                    viewModel.progressPercent.value =
                        (((StudyProgressStore.totalCount() - idiomList.size).toFloat() * 100 / StudyProgressStore.totalCount()).toInt())
                } else {
                    saveState()
                    binding.no.visibility = View.GONE
                    Toast.makeText(this@IdiomStudyLastActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
        // Unknown answer: the first press reveals the full explanation and uses up repeatCount;
        // the second press, with repeatCount at 0, moves on.
        binding.no.setOnClickListener {
            if (repeatCount != 0) {
                if (currentIndex < idiomList!!.size) {
                    bindIdiom(idiomList[currentIndex])
                }
                repeatCount -= FLAG_ON
            } else {
                repeatCount = 1
                // A not-yet-marked idiom is flagged gonggu and stays in the list, so a later yes
                // on it takes the review branch; the index then steps past it.
                if (currentIndex < idiomList!!.size && !idiomList[currentIndex].gonggu) {
                    idiomList[currentIndex].gonggu = true
                    currentIndex += FLAG_ON
                    if (currentIndex < idiomList.size) {
                        bindIdiomHidden(idiomList[currentIndex])
                        viewModel.studyCounter.postValue(viewModel.studyCounter.value!! + FLAG_ON)
                    } else {
                        // The value is also set synchronously so saveState below writes the
                        // incremented count; the posted value holds the same number, so the net
                        // change is one.
                        viewModel.studyCounter.postValue(viewModel.studyCounter.value!! + FLAG_ON)
                        viewModel.studyCounter.value = viewModel.studyCounter.value!! + FLAG_ON
                        Toast.makeText(this@IdiomStudyLastActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        saveState()
                        finish()
                    }
                } else {
                    // The idiom is already marked or the index is past the end: the index steps
                    // forward when another idiom follows, otherwise the session saves and closes.
                    if (currentIndex + FLAG_ON < idiomList.size) {
                        currentIndex += FLAG_ON
                    } else {
                        Toast.makeText(this@IdiomStudyLastActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        saveState()
                        finish()
                    }
                }
            }
        }

        binding.backButton.setOnClickListener { onBackPressed() }
    }

    /**
     * Saving before super.onBackPressed lets the store's state reach MMKV before the activity
     * finishes; backButton routes here as well.
     */
    override fun onBackPressed() {
        saveState()
        super.onBackPressed()
    }


    override fun onViewInflate() {
        // The extra is optional: when it is absent or not an IdiomStudyData, the styling and theme
        // text are skipped.
        val bundle = intent.getSerializableExtra(StringCipher.encrypt("")) as? IdiomStudyData
        bundle?.apply {
            // With no image URL the background becomes a top-to-bottom gradient; Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            if (bgImgUrl.isNullOrBlank()) {
                val startColor = Color.parseColor(bgColorStart ?: StringCipher.encrypt(""))
                val endColor = Color.parseColor(bgColorEnd ?: StringCipher.encrypt(""))

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                getBinding().root.background = gradientDrawable
            } else {
                GlideUtils.loadBackground(bgImgUrl!!, getBinding().root)
            }

            val theme = textString ?: StringCipher.encrypt("")
            getBinding().theme.text = theme

        }



        if (idiomList.isNullOrEmpty()) {
            ToastUtils.showShort(StringCipher.encrypt(""))
            finish()
        }
        initView()
        // Only the first idiom is bound here; the button handlers bind the ones after it.
        if (currentIndex < idiomList!!.size) {
            bindIdiomHidden(viewModel.idiomList.value!![currentIndex])
        }
    }

    /**
     * Splits on commas without trimming, so "ni, hao" gives "ni" and " hao" with its leading space
     * kept.
     */
    fun splitPinyin(text: String): List<String> {
        val splited = text.split(',')
        val rt = mutableListOf<String>()
        rt.addAll(splited)
        return rt
    }

    // Shows the idiom together with its definition, origin, example and syntax
    fun bindIdiom(item: IdiomStudy) {
        // Needs a phrase of at least four characters and at least four comma-separated pinyin
        // parts; fewer throw IndexOutOfBoundsException, and anything past the fourth is not shown.
        val pinyinList = splitPinyin(item.pinyin)

        val text1: Char = item.phrase[0]
        val text2: Char = item.phrase[1]
        val text3: Char = item.phrase[2]
        val text4: Char = item.phrase[3]

        val pinyin1: String = pinyinList[0]
        val pinyin2: String = pinyinList[1]
        val pinyin3: String = pinyinList[2]
        val pinyin4: String = pinyinList[3]

        val shiyi: String = item.definition
        val lijv: String = item.example
        val shili: String = item.origin
        val syntax: String = item.syntax

        getBinding().text1.text = text1.toString()
        getBinding().text2.text = text2.toString()
        getBinding().text3.text = text3.toString()
        getBinding().text4.text = text4.toString()
        getBinding().text11.text = pinyin1
        getBinding().text22.text = pinyin2
        getBinding().text33.text = pinyin3
        getBinding().text44.text = pinyin4
        getBinding().shiyi.text = shiyi
        getBinding().shili.text = shili
        getBinding().liju.text = lijv
        getBinding().yufa.text = syntax
    }

    // Shows only the characters and pinyin; the explanation fields are cleared
    fun bindIdiomHidden(item: IdiomStudy) {
        // Has the same four-character and four-part pinyin requirement as bindIdiom.
        val pinyinList = splitPinyin(item.pinyin)


        val text1: Char = item.phrase[0]
        val text2: Char = item.phrase[1]
        val text3: Char = item.phrase[2]
        val text4: Char = item.phrase[3]

        Log.d(StringCipher.encrypt(""), item.phrase.toString())
        Log.d(StringCipher.encrypt(""), pinyinList.size.toString())

        val pinyin1: String = pinyinList[0]
        val pinyin2: String = pinyinList[1]
        val pinyin3: String = pinyinList[2]
        val pinyin4: String = pinyinList[3]

        getBinding().text1.text = text1.toString()
        getBinding().text2.text = text2.toString()
        getBinding().text3.text = text3.toString()
        getBinding().text4.text = text4.toString()
        getBinding().text11.text = pinyin1
        getBinding().text22.text = pinyin2
        getBinding().text33.text = pinyin3
        getBinding().text44.text = pinyin4
        // Because these fields are cleared, only the no button's call to bindIdiom brings the
        // explanation back.
        getBinding().shiyi.text = ""
        getBinding().shili.text = ""
        getBinding().liju.text = ""
        getBinding().yufa.text = ""
    }

    companion object {
        /**
         * FLAG_ON serves as the step of one for studyCounter, repeatCount and currentIndex.
         */
        const val FLAG_ON = 1
        const val FLAG_OFF = 0
    }
}
