/*
 * Renders a four-option multiple-choice quiz inside a JSON-driven container view and keeps a
 * running tally of answers for reporting. The host passes JSON to setDataJson and then calls
 * render. render binds the background, picks a loading path by quizType, and wires the option and
 * navigation listeners; if setDataJson has not supplied data, quizType stays 0. Questions come
 * either from a CommonTest saved in MMKV or from a bundled asset parsed with Gson, and
 * showQuestion reads the shared state in senseList, currentIndex, currentSense and commonTest.
 * Answer taps update the commonTest counters, and onPause passes commonTest to a CommonViewmodel
 * report method chosen by quizType 1, 2 or 3.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CommonSense
import com.torrerix.component.data.CommonTest
import com.torrerix.component.data.KnowledgeQuizViewData
import com.torrerix.component.dialog.BrainsDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.CommonViewmodel
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationViewKnowledgeQuizBinding
import java.io.InputStreamReader
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * Overrides the JsonBaseView setters, render and lifecycle hooks, but only setDataJson, render and
 * onPause have bodies here.
 */
class KnowledgeQuizView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs ) {


    /**
     * Inflated without a parent, so the layout's root attributes get no parent LayoutParams; init
     * attaches the root to this view.
     */
    private val binding = EducationViewKnowledgeQuizBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays null until setDataJson runs; while null, bindQuizData skips the background and leaves
     * quizType at 0.
     */
    private var quizData: KnowledgeQuizViewData? = null

    /**
     * Each loader replaces this list, and commonTest.commonList is the same list object, so
     * answers written to a CommonSense also appear in the reported test.
     */
    private var senseList:ArrayList<CommonSense> = arrayListOf()


    /**
     * No loader resets this index, so loading starts from its current value, which is 0 on the
     * first render; the next and last buttons keep it within 0 until size minus 1.
     */
    private var currentIndex:Int = 0

    /**
     * One of the loaders must assign this before showQuestion or any option tap, otherwise access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentSense: CommonSense

    /**
     * Copied from quizData.type. Value 0 is practice mode with a result dialog; values 1 to 3 load
     * saved progress and report on pause.
     */
    private var quizType:Int = 0


    /**
     * Used only in onPause to send commonTest.
     */
    private var viewmodel:CommonViewmodel = CommonViewmodel()

    //上报结果用到的
    private lateinit var commonTest:CommonTest

    init {
        addView(binding.root)


    }




    /**
     * Only parses the JSON, so nothing on screen changes until render; Gson throws
     * JsonSyntaxException on malformed input.
     */
    override fun setDataJson(dataJson: String) {
        quizData = Gson().fromJson(dataJson, KnowledgeQuizViewData::class.java)

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * setOnClickListener replaces any earlier listener, so a repeated render rebinds the views
     * without stacking handlers.
     */
    override fun render() {
        bindQuizData()

    }

    /**
     * Type 0 reports nothing. commonTest has to be initialised first, which happens in the loaders
     * that render calls.
     */
    override fun onPause() {
        if (quizType==1){
            viewmodel.reportTypeOneTest(commonTest,context)

        }
        if (quizType==2){
            viewmodel.reportTypeTwoTest(commonTest,context)
        }
        if (quizType==3){
            viewmodel.reportTypeThreeTest(commonTest,context)
        }


    }

    override fun onResume() {

    }

    override fun onRelease() {


    }
    private fun bindQuizData() {
        quizData?.let {
            quizType = it.type
            // The quiz image goes into the binding.background child view, separate from the root
            // background set below.
            ImageLoader2.with(context.applicationContext)
                .load(it.quizImgUrl)
                .into(binding.background)

            //优先渲染图片
            //有图片作为背景
            //没有图片 则颜色渐变
            if (!it.bgImgUrl.isNullOrBlank()) {
                // A background image takes precedence over the gradient colours; the ?: "" only
                // satisfies the nullable type, because the branch has already checked for a
                // non-blank value.
                GlideUtils.loadBackground(it.bgImgUrl ?: "",binding.root)
            } else {
                // 若无图片，根据颜色动态渐变
                val startColor = Color.parseColor(it.bgColorStart ?: StringCipher.encrypt(""))
                // Color.parseColor accepts #RRGGBB, #AARRGGBB or named colours and throws
                // IllegalArgumentException for other strings, so each colour used here must be in
                // one of those forms.
                val endColor = Color.parseColor(it.bgColorEnd ?: StringCipher.encrypt(""))

                // TOP_BOTTOM draws startColor at the top and fades to endColor at the bottom.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor,endColor)
                )
                binding.root.background = gradientDrawable
            }
        }
        //根据类型渲染题目

        //随便选择 不需要加载sharedPreferences，随便点 吧

        when(quizType){
            // Type 0 hides the fourth option and always loads fresh questions from the asset, so
            // no progress is restored.
            0->{
                binding.item4.visibility = GONE
                binding.title.visibility = VISIBLE
                binding.ask.text = StringCipher.encrypt("")
                loadAssetSenses()
            }
            // Types 1, 2 and 3 share the same setup and differ only in which loader they call.
            1->{

                binding.title.visibility = INVISIBLE
                binding.ask.text = StringCipher.encrypt("")
                binding.layout.visibility = VISIBLE
                restoreTestState()


            }

            2->{
                binding.title.visibility = INVISIBLE
                binding.ask.text = StringCipher.encrypt("")
                binding.layout.visibility = VISIBLE
                reloadSavedOrAssetTest()
            }

            3->{
                binding.title.visibility = INVISIBLE
                binding.ask.text = StringCipher.encrypt("")
                binding.layout.visibility = VISIBLE

                loadSavedOrAssetTest()


            }
        }


        // Correctness is an exact text match between the option's displayed text and ans. Both
        // counters are bumped before feedback, so with 2 correct out of 3 answered, a correct tap
        // gives 3 out of 4. Disabling the options afterwards stops a second tap on the same screen
        // from counting again.
        binding.item1.setOnClickListener {
            val correct = currentSense.ans == binding.item1.text.toString()
            if (correct){
                commonTest.correctNumber++
            }
            commonTest.ansNumber++

            showAnswerFeedback(correct,binding.item1,binding.item1Click)
            // showQuestion later parses this field with toInt and restores feedback only when the
            // result is 1 to 4.
            currentSense.myAnsPosition = StringCipher.encrypt("")

            disableOptions()
            showResultDialog(correct)



        }


        // Same tally, feedback, disable and dialog flow as the first option.
        binding.item2.setOnClickListener {
            val correct = currentSense.ans == binding.item2.text.toString()
            if (correct){
                commonTest.correctNumber++
            }
            commonTest.ansNumber++

            showAnswerFeedback(correct,binding.item2,binding.item2Click)
            currentSense.myAnsPosition = StringCipher.encrypt("")

            disableOptions()
            showResultDialog(correct)


        }


        // Same flow for the third option.
        binding.item3.setOnClickListener {
            val correct = currentSense.ans == binding.item3.text.toString()
            if (correct){
                commonTest.correctNumber++
            }
            commonTest.ansNumber++
            showAnswerFeedback(correct,binding.item3,binding.item3Click)
            currentSense.myAnsPosition = StringCipher.encrypt("")

            disableOptions()
            showResultDialog(correct)


        }

        // Same flow for the fourth option, which type 0 hides.
        binding.item4.setOnClickListener {
            val correct = currentSense.ans == binding.item4.text.toString()
            if (correct){
                commonTest.correctNumber++
            }
            commonTest.ansNumber++
            showAnswerFeedback(correct,binding.item4,binding.item4Click)
            currentSense.myAnsPosition = StringCipher.encrypt("")

            disableOptions()
            showResultDialog(correct)


        }


        // Advances only if another question exists. With 10 questions at index 9, 10 < 10 is
        // false, so a toast is shown instead.
        binding.next.setOnClickListener {
            if (currentIndex + 1 < senseList.size){
                currentIndex++
                currentSense = senseList[currentIndex]
                showQuestion()
            }else{
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()

            }
        }

        // At index 0 there is no earlier question, so a toast is shown instead.
        binding.last.setOnClickListener {
            if (currentIndex -1 >= 0){
            currentIndex--
            currentSense = senseList[currentIndex]
            showQuestion()}else{
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            }
        }


    }
    /**
     * If saved JSON exists, it restores the counters and the answered states. Otherwise the asset
     * list is loaded with answers and reasons cleared and both counters at zero.
     * context.assets.open throws IOException if the asset is absent.
     */
    private fun loadSavedOrAssetTest() {

        val jsonStr = MmkvManager.getInstance3( context).getString(StringCipher.encrypt("") , "") ?: ""
        if (jsonStr.isNotBlank()){
            commonTest  = Gson().fromJson(jsonStr,com.torrerix.component.data.CommonTest::class.java)
            senseList = commonTest.commonList

        }else{
            val inputStream = context.assets.open(StringCipher.encrypt(""))
            val reader = InputStreamReader(inputStream)
            val senseType = object : TypeToken<ArrayList<CommonSense>>(){}.type
            senseList = Gson().fromJson(reader,senseType)
            //initSelected

            senseList.forEach {
                // An empty position makes showQuestion treat every question as unanswered.
                it.myAnsPosition = ""
                it.reason = ""
            }

            commonTest = com.torrerix.component.data.CommonTest(correctNumber = 0,ansNumber = 0,commonList = senseList)
        }



        // Throws IndexOutOfBoundsException if the restored or asset list is shorter than
        // currentIndex + 1, for example when it is empty.
        currentSense = senseList[currentIndex]
        showQuestion()

    }

    /**
     * Unlike the other loaders, this one keeps each reason from the asset, which showResultDialog
     * passes to BrainsDialog, and it picks currentSense before clearing the answers.
     */
    private fun loadAssetSenses() {
        val inputStream = context.assets.open(StringCipher.encrypt(""))
        val reader = InputStreamReader(inputStream)
        val senseType = object : TypeToken<ArrayList<CommonSense>>(){}.type
        senseList = Gson().fromJson(reader,senseType)

        currentSense = senseList[currentIndex]

        //initSelected

        senseList.forEach {
            it.myAnsPosition = ""
        }
        commonTest = com.torrerix.component.data.CommonTest(correctNumber = 0,ansNumber = 0,commonList = senseList)
        showQuestion()

    }

    /**
     * 显示新的题目
     */
    private fun showQuestion() {
        // 首先确保所有选项都处于可点击状态
        resetOptionViews()

        // The texts are set before any listener runs, so option taps compare against this
        // question's options.
        binding.question.text = currentSense.question
        binding.item1.text = currentSense.item1
        binding.item2.text = currentSense.item2
        binding.item3.text = currentSense.item3
        binding.item4.text = currentSense.item4

        // 如果已经回答过，恢复其选择状态
        if (currentSense.myAnsPosition.isNotBlank()) {
            // 禁用所有选项
            disableOptions()

            // 根据选择的答案显示相应的反馈
            when (currentSense.myAnsPosition.toInt()) {
                // For example, a saved position "3" compares item3 with ans and marks item3 green
                // or grey. A non-numeric value makes toInt throw NumberFormatException.
                1 -> {
                    val correct = currentSense.item1 == currentSense.ans
                    showAnswerFeedback(correct, binding.item1, binding.item1Click)
                }

                2 -> {
                    val correct = currentSense.item2 == currentSense.ans
                    showAnswerFeedback(correct, binding.item2, binding.item2Click)
                }

                3 -> {
                    val correct = currentSense.item3 == currentSense.ans
                    showAnswerFeedback(correct, binding.item3, binding.item3Click)
                }

                4 -> {
                    val correct = currentSense.item4 == currentSense.ans
                    showAnswerFeedback(correct, binding.item4, binding.item4Click)
                }
            }
        }
    }

    /**
     * 重置选项视图到初始状态
     */
    private fun resetOptionViews() {
        // 重置所有选项点击按钮为不可见
        binding.item1Click.visibility = GONE
        binding.item2Click.visibility = GONE
        binding.item3Click.visibility = GONE
        binding.item4Click.visibility = GONE

        // 重置所有选项为可点击状态
        binding.item1.isEnabled = true
        // The option views are reused across questions, so without this reset the previous
        // question's disabled state and colours would carry over.
        binding.item2.isEnabled = true
        binding.item3.isEnabled = true
        binding.item4.isEnabled = true

        // 重置所有选项的背景
        binding.item1.setBackgroundResource(R.drawable.round10_white)
        binding.item2.setBackgroundResource(R.drawable.round10_white)
        binding.item3.setBackgroundResource(R.drawable.round10_white)
        binding.item4.setBackgroundResource(R.drawable.round10_white)
    }

    /**
     * The same restore-or-seed flow as loadSavedOrAssetTest, used for type 2.
     */
    private fun reloadSavedOrAssetTest() {
        val jsonStr = MmkvManager.getInstance3( context).getString(StringCipher.encrypt("") , "") ?: ""
        if (jsonStr.isNotBlank()){
            commonTest  = Gson().fromJson(jsonStr,CommonTest::class.java)
            senseList = commonTest.commonList

        }else{
            val inputStream = context.assets.open(StringCipher.encrypt(""))
            val reader = InputStreamReader(inputStream)
            val senseType = object : TypeToken<ArrayList<CommonSense>>(){}.type
            senseList = Gson().fromJson(reader,senseType)
            //initSelected

            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }

            commonTest = CommonTest(correctNumber = 0,ansNumber = 0,commonList = senseList)
        }



        currentSense = senseList[currentIndex]
        showQuestion()
    }

    /**
     * 根据是否有保存的结果来渲染题目
     */
    private fun restoreTestState() {
        // The same restore-or-seed flow, used for type 1.
        val jsonStr = MmkvManager.getInstance3( context).getString(StringCipher.encrypt("") , "") ?: ""
        if (jsonStr.isNotBlank()){
            commonTest  = Gson().fromJson(jsonStr,CommonTest::class.java)
            senseList = commonTest.commonList

        }else{
            val inputStream = context.assets.open(StringCipher.encrypt(""))
            val reader = InputStreamReader(inputStream)
            val senseType = object : TypeToken<ArrayList<CommonSense>>(){}.type
            senseList = Gson().fromJson(reader,senseType)
            //initSelected

            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }

            commonTest = CommonTest(correctNumber = 0,ansNumber = 0,commonList = senseList)
        }

        currentSense = senseList[currentIndex]
        showQuestion()

    }

    /**
     * 禁用所有选项
     */
    private fun disableOptions() {
        // Disabled options ignore taps; resetOptionViews is the only place that re-enables them.
        binding.item1.isEnabled = false
        binding.item2.isEnabled = false
        binding.item3.isEnabled = false
        binding.item4.isEnabled = false
    }

    /**
     * 显示答案反馈
     */
    private fun showAnswerFeedback(correct: Boolean, itemView: TextView, clickView: ImageView) {
        // Only the chosen option is marked, green with an icon when right and grey when wrong; the
        // correct option is not highlighted after a wrong pick.
        if (correct) {
            // 答对了：绿色背景
            itemView.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)

            // 显示正确图标
            clickView.visibility = View.VISIBLE
            clickView.setBackgroundResource(R.drawable.round10_43cf7c)
            clickView.setImageResource(R.mipmap.ic_time_click)
        } else {
            // 答错了：灰色背景
            itemView.setBackgroundResource(R.drawable.round10_dede_3_5e5e)

            // 显示错误图标
            clickView.visibility = View.VISIBLE
            clickView.setBackgroundResource(R.drawable.round10_5e5e5e)
            clickView.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
        }
    }

    /**
     * 显示结果弹窗
     */
    private fun showResultDialog(isCorrect: Boolean) {
        // The dialog appears only for type 0. Its callback advances the same way as the next
        // button, while types 1 to 3 rely on the next and last buttons.
        if (quizType ==0){
            BrainsDialog(context, isCorrect, currentSense.reason) {
                //点击下一题
                if (currentIndex + 1 < senseList.size) {
                    currentIndex++
                    currentSense = senseList[currentIndex]
                    showQuestion()
                } else {
                    Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()

                }

            }.show()
        }


    }


}
