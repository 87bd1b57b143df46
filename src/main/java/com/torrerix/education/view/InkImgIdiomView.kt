/*
 * Shows an image-based idiom quiz: render() adds the layout, restores the saved question index,
 * and requests up to 100 questions whose arrival triggers showQuestion(). showQuestion() fills
 * optionList with the right answer plus three other distinct answers, shuffled so that
 * optionList[i] labels the option view at itemBinding[i]. Tapping an option locks input, shows the
 * picked background, and after 600 ms opens a result dialog whose buttons restore the background
 * and redraw the question. currentIndex, queList, optionList and isLocked are shared by these
 * paths, and onPause() saves currentIndex under the same key that bindViews() reads.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkImgIdiomViewData
import com.torrerix.education.databinding.EducationInkImgIdiomItemBinding
import com.torrerix.education.databinding.EducationInkImgViewBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppConfig2
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class InkImgIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val viewc = EducationInkImgViewBinding.inflate(LayoutInflater.from(context))
    private var currentIndex = 0
    // 题目数据
    private var queList = mutableListOf<InkImgIdiomQueData>()
    /**
     * Main dispatcher, so the image loads and the dialog started in click coroutines run on the UI
     * thread while delay() suspends without blocking it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Position i holds the text shown on option view i, so a tap compares optionList[i] with the
     * answer.
     */
    private val optionList = mutableListOf<String>()
    /**
     * Set on the first tap and cleared by confirm, cancel or dismiss, so taps during the 600 ms
     * wait or while the dialog is open are ignored.
     */
    private var isLocked = false
    // 四个选项的视图
    private lateinit var itemBinding: List<EducationInkImgIdiomItemBinding>
    private var viewData: InkImgIdiomViewData? = null

    private fun bindViews() {
        addView(viewc.root)
        // 读取上次保存的题目进度
        currentIndex =
            MmkvManager.getInstance3(context)
                .getInt(StringCipher.encrypt(""), 0)
        getHttpData()
        itemBinding =
            listOf(
                viewc.first,
                viewc.second,
                viewc.third,
                viewc.forth
            )
        bindClicks()
    }

    private fun getHttpData() {
        val jsonViewModel = JsonEducationViewModel()
        // 数据返回后刷新题目
        jsonViewModel.inkImgIdiomQue.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            queList = it.toMutableList()
            // A saved index from an earlier, longer list may be out of range here, so it falls
            // back to the first question.
            if (currentIndex >= queList.size) currentIndex = 0
            showQuestion()
        }
        lifecycleScope.launch {
            // The loaded list is posted into inkImgIdiomQue, which fires the observer above.
            jsonViewModel.requestSplitData(
                StringCipher.encrypt(""),
                1,
                100,
                InkImgIdiomQueData::class.java,
                jsonViewModel.inkImgIdiomQue
            )
        }
    }

    private fun bindClicks() {
        repeat(4) { i ->
            itemBinding[i].root.setOnClickListener {
                if (isLocked) return@setOnClickListener
                isLocked = true
                scope.launch {
                    // 先显示选中的背景，600ms 后弹出结果
                    ImageLoader2.with(context)
                        .load(viewData?.itemPickedImgUrl).into(itemBinding[i].itemContainer)
                    delay(600)
                    // queList is read at tap time, so this checks the question that is currently
                    // on screen.
                    val correct = optionList[i] == queList[currentIndex].answer
                    // 1 表示答对，2 表示答错
                    val result2 = if (correct) 1 else 2
                    val dialog = InkIdiomDialog(context, result2, object :
                        InkIdiomDialog.OnChoiceListener {
                        override fun onConfirm() {
                            isLocked = false
                            // Wraps to the start. With 10 questions, index 9 becomes 10 and then
                            // 0.
                            currentIndex++
                            if (currentIndex == queList.size) currentIndex = 0
                            // 恢复选项背景
                            ImageLoader2.with(context)
                                .load(viewData?.itemImgUrl).into(itemBinding[i].itemContainer)
                            showQuestion()
                        }
                        override fun onCancel() {
                            isLocked = false
                            showQuestion()
                            // 恢复选项背景
                            ImageLoader2.with(context)
                                .load(viewData?.itemImgUrl).into(itemBinding[i].itemContainer)
                        }
                    })
                    dialog.setOnDismissListener {
                        isLocked = false
                    }
                    dialog.show()
                    val model = InkIdiomViewModel()
                    // The flags are loaded before any save. A missing entry for today gives null,
                    // not 0, so at most one of the two saves runs on each tap.
                    var result = model.loadFlags(context)
                    if (!result.containsKey(AppConfig2.today())) {
                        model.saveFlag(context, 1)
                    }
                    if (result[AppConfig2.today()] == 0) {
                        model.saveFlag(context, 3)
                    }
                }
            }
        }
        // 返回键关闭页面
        viewc.back.setOnClickListener {
            (context as Activity).finish()
        }
    }

    private fun applyStyle() {
        // Needs setDataJson() to have set a parsable colour string first, because Color.parseColor
        // throws on an invalid value.
        viewc.title.setTextColor(Color.parseColor(viewData?.titleColor))
        ImageLoader2.with(context)
            .load(StringCipher.encrypt("")).into(viewc.back)
        ImageLoader2.with(context)
            .load(viewData?.containerImgUrl).into(viewc.container)
        repeat(4) { index: Int ->
            ImageLoader2.with(context)
                .load(viewData?.itemImgUrl).into(itemBinding[index].itemContainer)
            itemBinding[index].itemText.setTextColor(Color.parseColor(viewData?.themeColor))
        }
    }

    /**
     * 显示当前题目，并随机补足四个不重复的选项
     */
    private fun showQuestion() {
        ImageLoader2.with(context)
            .load(queList[currentIndex].src).into(viewc.que)
        optionList.clear()
        optionList.add(queList[currentIndex].answer)
        // Draws random questions until three other distinct answers are found. queList must
        // therefore hold at least four distinct answers, or the loop never ends. With answer A and
        // a draw of A, B, A, C, D, the list becomes A, B, C, D.
        while (optionList.size != 4) {
            val random = (0 until queList.size).random()
            if (!optionList.contains(queList[random].answer)) {
                optionList.add(queList[random].answer)
            }
        }
        // Shuffling moves the correct answer off the first slot.
        optionList.shuffle()
        repeat(4) { index ->
            itemBinding[index].itemText.text = optionList[index]
        }
    }

    override fun onResume() {
        // Restyles on every resume, which also resets every option to its unpicked background.
        applyStyle()
    }
    override fun onRelease() {
    }
    override fun onPause() {
        // Keeps a past-the-end index from being saved, so the next render starts at question 0.
        if (currentIndex == queList.size) {
            currentIndex = 0
        }
        MmkvManager.getInstance3(context)
            .putInt(StringCipher.encrypt(""), currentIndex)
    }
    override fun setDataJson(dataJson: String) {
        // Holds the colours and image URLs that applyStyle() and the tap handlers read. It stays
        // null until this is called.
        viewData = Gson().fromJson(dataJson, InkImgIdiomViewData::class.java)
    }
    override fun setViewJson(viewJson: String) {
    }
    override fun setDataListJson(dataListJson: String) {
    }

    override fun render() {
        // Entry point. Layout, data loading and click binding all start from here.
        bindViews()
    }
}
