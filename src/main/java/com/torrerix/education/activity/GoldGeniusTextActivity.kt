/*
 * Shows one learning text at a time from a list loaded through GoldGeniusTextViewModel, with the
 * theme colour and background taken from the BaseJsonViewData passed in the intent. Each text that
 * is displayed is marked as learned. In entry mode 1 it starts at the first unlearned text;
 * otherwise the intent supplies the start index. The next button advances through the list and
 * shows a completion dialog once, the first time every text is learned. When the activity pauses
 * it stores the index and the list with its learned flags.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusTextBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.page.travel.util.GlideUtils
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class GoldGeniusTextActivity : BaseActivity<EducationActivityGoldGeniusTextBinding>() {

    /**
     * Assigned from the intent at the start of onViewInflate; initData and the dialog read it, so
     * that assignment must come first.
     */
    private lateinit var viewData: BaseJsonViewData

    /**
     * Position in textList of the text on screen; it is persisted on pause.
     */
    private var currentIndex: Int = 0
    /**
     * Value 1 means resume at the first unlearned text; any other value takes the start index from
     * the intent.
     */
    private var entryMode: Int = 1
    /**
     * Replaced by the loaded list in onViewInflate; showCurrentText mutates its flags, and the
     * list is serialized on pause.
     */
    private var textList: List<GoldGeniusTextData> = mutableListOf()

    override fun inflateBinding(): EducationActivityGoldGeniusTextBinding {
        return EducationActivityGoldGeniusTextBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // Saving the list as JSON keeps the isLearned flags set since loading.
        MmkvManager.getMmkv(this).putInt(StringCipher.encrypt(""), currentIndex)
        GoldGeniusTextViewModel().saveTexts(this, Gson().toJson(textList))
    }

    override fun onViewInflate() {
        // The cast throws if the extra is missing or of another type.
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData

        getBinding().backButton.setOnClickListener(this::onBackClick)

        // initData passes viewData.themeColor to Color.parseColor, which throws
        // IllegalArgumentException for an unrecognised colour string.
        initData()

        // 回退按键
        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(getBinding().backButton)

        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(getBinding().image1)

        entryMode = intent.getIntExtra(StringCipher.encrypt(""), 1)

        textList = GoldGeniusTextViewModel().loadTexts(this)
        // Example: flags [true, false, false] give index 1; if all are true the search leaves -1,
        // which falls back to 0.
        if (entryMode == 1) {
            // start at the first text not learned yet
            currentIndex = -1
            for (index in textList.indices) {
                if (!textList[index].isLearned) {
                    currentIndex = index
                    break
                }
            }
            if (currentIndex == -1) {
                currentIndex = 0
            }
        } else {
            // showCurrentText indexes with this value directly, so it must lie within textList.
            currentIndex = intent.getIntExtra(StringCipher.encrypt(""), 0)
        }
        showCurrentText()
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)

        getBinding().finishButton.setOnClickListener(this::onCloseClick)
        getBinding().nextButton.setOnClickListener(this::onNextClick)
    }

    private fun showCurrentText() {
        // Displaying a text counts as learning it; each entry needs at least two words and two
        // idioms.
        textList[currentIndex].isLearned = true
        getBinding().characterText.text = textList[currentIndex].name
        getBinding().words.text = "${textList[currentIndex].words[0]} ${textList[currentIndex].words[1]}\n" +
                "${textList[currentIndex].idioms[0]} ${textList[currentIndex].idioms[1]}"
        getBinding().story.text = textList[currentIndex].story
    }

    private fun initData() {

        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(getBinding().backButton)

        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(getBinding().image1)

        val themeColor = Color.parseColor(viewData.themeColor)
        getBinding().words.setTextColor(themeColor)
        getBinding().nextButton.setBackgroundColor(themeColor)
    }

    private fun onBackClick(view: View) {
        this@GoldGeniusTextActivity.finish()
    }

    private fun onCloseClick(view: View) {
        this@GoldGeniusTextActivity.finish()
    }

    private fun onNextClick(view: View) {
        currentIndex += 1
        val isFinished = MmkvManager.getMmkv(this).getBoolean(StringCipher.encrypt(""), false)
        // Reflects flags from texts already displayed, not the one the incremented index now
        // points to.
        val isAll = textList.all { it.isLearned }
        if (isAll) {
            // After the dialog has been shown once, presses just cycle, wrapping past the end to
            // 0.
            if (isFinished) {
                if (currentIndex >= textList.size) {
                    currentIndex = 0
                }
                showCurrentText()
            } else {
                // First completion: the flag is stored and the dialog shown instead of a new text;
                // its finish callback closes the activity.
                MmkvManager.getMmkv(this).putBoolean(StringCipher.encrypt(""), true)
                GoldGeniusDialog(this, 1, viewData, object: GoldGeniusDialog.NavigationListener {
                    override fun next() {
                    }
                    override fun finish() {
                        this@GoldGeniusTextActivity.finish()
                    }
                }).show()
            }
        } else {
            // Some text is still unlearned here, so the search always finds one; e.g. size 3,
            // flags [true, false, true], index 2 → 3 → 1.
            if (currentIndex == textList.size) {
                // wrap around to the first text not learned yet
                for (index in textList.indices) {
                    if (!textList[index].isLearned) {
                        currentIndex = index
                        break
                    }
                }
                showCurrentText()
                return
            }
            showCurrentText()
        }
    }
}
