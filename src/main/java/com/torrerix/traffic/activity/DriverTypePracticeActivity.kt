/*
 * An Android screen for practising a list of DriverOneAndFourData questions one at a time.
 * onViewInflate reads the exam data, two ordering flags and a start index from the Intent. A
 * non-negative index restores a saved list from MMKV; a negative one fetches the list through
 * JsonTrafficViewmodel and orders it in loadQuestions. Both paths end in initView, which saves
 * each question's answer, binds the layout, shows the question at currentIndex and observes
 * PracticeViewModel's LiveData to advance, show the next button or redraw the marks. currentIndex,
 * questionList and selectedAnswer are shared by the click handler, those observers and the
 * detail-dialog callback.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverPracticeBinding
import com.torrerix.traffic.dialog.DriverPracticeDetailDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.torrerix.traffic.viewmodel.PracticeViewModel
import unnamed.MmkvManager
import unnamed.StringCipher

class DriverTypePracticeActivity :
    BaseActivity<TrafficActivityDriverPracticeBinding>(),
    View.OnClickListener {

    /**
     * Read from the Intent; when true the fetched list is shuffled. With isReverse it picks the
     * title and MMKV key, and it is passed to every PracticeViewModel call that shows, saves or
     * finishes questions.
     */
    private var isShuffled = false
    /**
     * When shuffling is off, false reverses the fetched list and true keeps its order.
     */
    private var isReverse = false
    /**
     * Position in questionList of the shown question. After the last question it is raised to
     * questionList.size, and showQuestion receives that value.
     */
    private var currentIndex = 0

    /**
     * Set once in onViewInflate; initView and onClick do nothing while it is null.
     */
    private var examData: DriverTypeExamViewData? = null

    /**
     * Both view models are built by their constructors on first access.
     */
    private val practiceViewModel: PracticeViewModel by lazy { PracticeViewModel() }
    private val jsonViewModel: JsonTrafficViewmodel by lazy { JsonTrafficViewmodel() }
    /**
     * Empty until restored or fetched; option clicks index it with currentIndex, so they assume an
     * item exists there.
     */
    private var questionList: List<DriverOneAndFourData> = emptyList()
    /**
     * Holds the code of the option last tapped, passed to submitAnswer and reset when moving on to
     * the next question.
     */
    private var selectedAnswer: String = StringCipher.encrypt("")
    /**
     * Asks JsonTrafficViewmodel for data.dataCode with the arguments 1 and 500, to be posted to
     * driverOneAndFourLiveData, then orders each emitted list and calls initView.
     */
    private fun loadQuestions() {
        examData?.let { data ->
            jsonViewModel.requestSplitData(
                data.dataCode,
                1,
                500,
                DriverOneAndFourData::class.java,
                jsonViewModel.driverOneAndFourLiveData
            )
            // Each emission replaces questionList and runs initView again.
            jsonViewModel.driverOneAndFourLiveData.observe(this) { list ->
                // 拿到原始数据后
                questionList = if (isShuffled){
                    list.shuffled()
                }else{
                    if (!isReverse){
                        list.reversed()
                    }else{
                        list
                    }
                }
                // Binding waits for the list because initView reads questionList and currentIndex.
                initView() // 数据准备好后再绑定
            }
        }
    }

    /**
     * 初始化页面
     */
    private fun initView() {
        val binding = requireBinding()
        // Everything below, including the observers, runs only once examData is set.
        examData?.let { data ->
            // 缓存每道题的作答
            val resultMap = mutableMapOf<String, Any?>()
            // An item whose id repeats an earlier one overwrites that entry.
            questionList.forEach {
                resultMap[(it.id-1).toString()] = it.selectAnswer
            }

            // Each of the four flag combinations has its own branch that sets the title and writes
            // the map as JSON under that branch's key.
            if (!isShuffled){
                binding.toolbarTitle.text = StringCipher.encrypt("")
                if (isReverse){
                    MmkvManager.getInstance3(this).putString(StringCipher.encrypt(""),Gson().toJson(resultMap))
                }else{
                    MmkvManager.getInstance3(this).putString(StringCipher.encrypt(""),Gson().toJson(resultMap))
                }
            }else{
                binding.toolbarTitle.text = StringCipher.encrypt("")
                if (isReverse){
                    MmkvManager.getInstance3(this).putString(StringCipher.encrypt(""),Gson().toJson(resultMap))
                }else{
                    MmkvManager.getInstance3(this).putString(StringCipher.encrypt(""),Gson().toJson(resultMap))
                }
            }

            // Data binding gets the view model, this activity as lifecycle owner so bound LiveData
            // can update the views, and this activity as the click listener.
            binding.viewModel = practiceViewModel
            binding.lifecycleOwner = this
            binding.clickListener = this
            // Draws the question at currentIndex into questionImg and the bound fields.
            practiceViewModel.showQuestion(
                this,
                requireBinding().questionImg,
                currentIndex,
                isShuffled,
                isReverse,
                questionList
            )
            // Loads the saved progress for the current flag combination.
            practiceViewModel.loadProgress(this, isShuffled, isReverse)
            practiceViewModel.setExamViewData(data)

            // A non-blank bgImgUrl is loaded as the background; otherwise themeColor is used.
            // Color.parseColor expects a string such as "#FF5722" and throws
            // IllegalArgumentException on text it cannot parse.
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(data.bgImgUrl, requireBinding().root)
            } else {
                requireBinding().root.setBackgroundColor(Color.parseColor(data.themeColor))
            }
            // The three dots and the next button share the theme color, which is parsed again for
            // each view.
            binding.dotEx1.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.dotEx2.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.dotEx3.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor))

            // The question-type label follows the color the view model emits.
            practiceViewModel.typeColor.observe(this) {
                binding.titleType.setBackgroundColor(it)
            }
            // On finish the result screen is started with the same flags, then this screen closes.
            practiceViewModel.finished.observe(this) {
                practiceViewModel.startResultActivity(this, isShuffled, isReverse)
                finish()
            }

            /*切换到下一道题*/
            practiceViewModel.correctCountLiveData.observe(this){
                // An emission equal to this cipher string is ignored; any other value moves to the
                // next question automatically.
                if (it == StringCipher.encrypt("")) return@observe
                selectedAnswer = StringCipher.encrypt("")
                // Example with 10 questions: at index 3, 4 <= 9, so the marks are cleared, options
                // are enabled and index 4 is shown. At index 9 the next branch raises it to 10. At
                // any higher index a toast is shown.
                if (currentIndex+1 <= questionList.size-1){
                    setOptionsClickable(true)
                    binding.optionMarkA.background = null
                    binding.optionMarkB.background = null
                    binding.optionMarkC.background = null
                    binding.optionMarkD.background = null
                    binding.rightCircle.background = null
                    binding.errorCircle.background = null
                    currentIndex++
                    practiceViewModel.showQuestion(this, binding.questionImg, currentIndex, isShuffled, isReverse, questionList)
                }
                else if(currentIndex == questionList.size-1){
                    // The marks and clickability are not reset here, since no further question
                    // follows.
                    currentIndex++
                    practiceViewModel.showQuestion(this, requireBinding().questionImg, currentIndex, isShuffled, isReverse, questionList)
                } else {
                    ToastUtils.showShort(StringCipher.encrypt(""))
                }
            }
            /*展示下一页按钮*/
            practiceViewModel.wrongCountLiveData.observe(this){
                // Any emission other than this cipher string shows the next button, so the user
                // advances by hand instead of through the observer above.
                if (it == StringCipher.encrypt("")) return@observe
                binding.nextButton.visibility = View.VISIBLE
            }

            /*根据选中的答案展示对错效果*/
            practiceViewModel.selectedAnswer.observe(this) { answer ->
                when (answer) {
                    // Kotlin's when takes the first branch whose cipher string equals answer. This
                    // branch clears every mark, hides the next button and re-enables the options.
                    StringCipher.encrypt("") -> {
                        binding.rightCircle.background = null
                        binding.errorCircle.background = null
                        binding.optionMarkD.background = null
                        binding.optionMarkB.background = null
                        binding.optionMarkA.background = null
                        binding.optionMarkC.background = null
                        binding.nextButton.visibility = View.GONE
                        setOptionsClickable(true)
                    }
                    // This branch marks optionMarkA and rightCircle together with the true or
                    // false image. A match with answerTrue also hides the next button. Options are
                    // then locked.
                    StringCipher.encrypt("") -> {
                        if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                            binding.optionMarkA.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.rightCircle.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.nextButton.visibility = View.GONE
                        } else {
                            binding.optionMarkA.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                            binding.rightCircle.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        binding.optionMarkB.background = null
                        binding.errorCircle.background = null
                        binding.optionMarkC.background = null
                        binding.optionMarkD.background = null
                        setOptionsClickable(false)
                    }
                    // Here optionMarkB and errorCircle are marked together, while the A, C and D
                    // marks and rightCircle are cleared.
                    StringCipher.encrypt("") -> {
                        if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                            binding.optionMarkB.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.errorCircle.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.nextButton.visibility = View.GONE
                        } else {
                            binding.optionMarkB.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                            binding.errorCircle.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        binding.optionMarkA.background = null
                        binding.optionMarkC.background = null
                        binding.optionMarkD.background = null
                        binding.rightCircle.background = null
                        setOptionsClickable(false)

                    }
                    // The C and D branches mark only their option and leave both circles as they
                    // are.
                    StringCipher.encrypt("") -> {
                        if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                            binding.optionMarkC.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.nextButton.visibility = View.GONE
                        } else {
                            binding.optionMarkC.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        binding.optionMarkA.background = null
                        binding.optionMarkB.background = null
                        binding.optionMarkD.background = null
                        setOptionsClickable(false)

                    }
                    StringCipher.encrypt("") -> {
                        if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                            binding.optionMarkD.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.nextButton.visibility = View.GONE
                        } else {
                            binding.optionMarkD.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        binding.optionMarkB.background = null
                        binding.optionMarkA.background = null
                        binding.optionMarkC.background = null
                        setOptionsClickable(false)
                    }
                    else -> {}
                }
            }

        }
    }

    /*提交答案*/
    private fun submitAnswer() {
        // Options are locked before submitting, so a second tap cannot submit the same question
        // again.
        setOptionsClickable(false)
        // The view model gets the index, the chosen code, both flags and the list. Its LiveData
        // emissions then drive the observers set up in initView.
        practiceViewModel.submitAnswer(this, currentIndex, selectedAnswer, isShuffled, isReverse, questionList)
    }
    /*设置选项可不可以点击*/
    private fun setOptionsClickable(isEnable: Boolean) {
        // Covers twelve views: four option marks, four answer texts and the two circles with their
        // texts, all switched together.
        if (!isEnable){
            requireBinding().optionMarkA.isClickable = false
            requireBinding().answerA.isClickable = false
            requireBinding().optionMarkB.isClickable = false
            requireBinding().answerB.isClickable = false
            requireBinding().optionMarkC.isClickable = false
            requireBinding().answerC.isClickable = false
            requireBinding().optionMarkD.isClickable = false
            requireBinding().answerD.isClickable = false
            requireBinding().rightCircle.isClickable = false
            requireBinding().adjustRightText.isClickable = false
            requireBinding().errorCircle.isClickable = false
            requireBinding().adjustErrorText.isClickable = false
        }else{
            requireBinding().optionMarkA.isClickable = true
            requireBinding().answerA.isClickable = true
            requireBinding().optionMarkB.isClickable = true
            requireBinding().answerB.isClickable = true
            requireBinding().optionMarkC.isClickable = true
            requireBinding().answerC.isClickable = true
            requireBinding().optionMarkD.isClickable = true
            requireBinding().answerD.isClickable = true
            requireBinding().rightCircle.isClickable = true
            requireBinding().adjustRightText.isClickable = true
            requireBinding().errorCircle.isClickable = true
            requireBinding().adjustErrorText.isClickable = true
        }
    }

    /**
     * 创建页面的ViewBinding
     */
    override fun inflateBinding(): TrafficActivityDriverPracticeBinding {
        // Called by BaseActivity to create the binding that requireBinding returns.
        return TrafficActivityDriverPracticeBinding.inflate(layoutInflater)
    }

    /**
     * Finds the tapped view by comparing it with binding views in order. Each answer target
     * accepts either its mark or its text view.
     */
    override fun onClick(v: View?) {
        examData?.let {
            when{
                // Marks the tapped option at once by comparing its code with answerTrue, clears
                // the other three option marks, then submits.
                v == requireBinding().optionMarkA || v == requireBinding().answerA ->{
                    selectedAnswer = StringCipher.encrypt("")
                    if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                        requireBinding().optionMarkA.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }else{
                        requireBinding().optionMarkA.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    requireBinding().optionMarkB.background = null
                    requireBinding().optionMarkC.background = null
                    requireBinding().optionMarkD.background = null
                    submitAnswer()
                }
                v == requireBinding().optionMarkB || v == requireBinding().answerB ->{
                    selectedAnswer = StringCipher.encrypt("")
                    if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                        requireBinding().optionMarkB.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }else{
                        requireBinding().optionMarkB.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    requireBinding().optionMarkA.background = null
                    requireBinding().optionMarkC.background = null
                    requireBinding().optionMarkD.background = null
                    submitAnswer()
                }
                v == requireBinding().optionMarkC || v == requireBinding().answerC ->{
                    selectedAnswer = StringCipher.encrypt("")
                    if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                        requireBinding().optionMarkC.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }else{
                        requireBinding().optionMarkC.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    requireBinding().optionMarkA.background = null
                    requireBinding().optionMarkB.background = null
                    requireBinding().optionMarkD.background = null
                    submitAnswer()
                }
                v == requireBinding().optionMarkD || v == requireBinding().answerD ->{
                    selectedAnswer = StringCipher.encrypt("")
                    if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                        requireBinding().optionMarkD.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }else{
                        requireBinding().optionMarkD.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    requireBinding().optionMarkB.background = null
                    requireBinding().optionMarkA.background = null
                    requireBinding().optionMarkC.background = null
                    submitAnswer()
                }
                // The two circle targets clear only the opposite circle, not the option marks.
                v == requireBinding().rightCircle || v == requireBinding().adjustRightText -> {
                    selectedAnswer = StringCipher.encrypt("")
                    if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                        requireBinding().rightCircle.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }else{
                        requireBinding().rightCircle.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    requireBinding().errorCircle.background = null
                    submitAnswer()
                }
                v == requireBinding().errorCircle || v == requireBinding().adjustErrorText -> {
                    selectedAnswer = StringCipher.encrypt("")
                    if (questionList[currentIndex].answerTrue == StringCipher.encrypt("")) {
                        requireBinding().errorCircle.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }else{
                        requireBinding().errorCircle.setBackgroundResource(com.torrerix.traffic.R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    requireBinding().rightCircle.background = null
                    submitAnswer()
                }
                // Opens a dialog with the list and the view model's correct and wrong counts as
                // text. Picking an item jumps straight to that question.
                v == requireBinding().titleIcon || v == requireBinding().titleText -> { // 展示答题详情
                    DriverPracticeDetailDialog(
                        this,
                        questionList,
                        practiceViewModel.correctCount.toString(),
                        practiceViewModel.wrongCount.toString(),
                        object :DriverPracticeDetailDialog.OnPracticeItemClickListener{
                            override fun onItemClick(
                                data: DriverOneAndFourData,
                                position: Int,
                                list: List<DriverOneAndFourData>,
                            ) {
                                // The jump replaces currentIndex; later next or submit steps
                                // continue from that position.
                                currentIndex = position
                                // An item whose result is -1 gets clickable options; any other
                                // result locks them.
                                if (list[position].result != -1){
                                    setOptionsClickable(false)
                                }else{
                                    setOptionsClickable(true)
                                }
                                // Shows the question from the dialog's list through
                                // showAnsweredQuestion rather than showQuestion.
                                practiceViewModel.showAnsweredQuestion(this@DriverTypePracticeActivity, requireBinding().questionImg, currentIndex, isShuffled, isReverse, list)
                            }
                        }
                    ).show()
                }
                v == requireBinding().backButton -> {
                    finish()
                }
                v == requireBinding().nextButton -> {
                    // Uses the same index rules as the correctCountLiveData observer, but also
                    // hides the next button when moving to a following question.
                    selectedAnswer = StringCipher.encrypt("")
                    if (currentIndex+1 <= questionList.size-1){
                        requireBinding().optionMarkA.background = null
                        requireBinding().optionMarkB.background = null
                        requireBinding().optionMarkC.background = null
                        requireBinding().optionMarkD.background = null
                        requireBinding().rightCircle.background = null
                        requireBinding().errorCircle.background = null
                        requireBinding().nextButton.visibility = View.GONE
                        setOptionsClickable(true)
                        currentIndex++
                        practiceViewModel.showQuestion(this, requireBinding().questionImg, currentIndex, isShuffled, isReverse, questionList)
                    }
                    else if(currentIndex == questionList.size-1){
                        currentIndex++
                        practiceViewModel.showQuestion(this, requireBinding().questionImg, currentIndex, isShuffled, isReverse, questionList)
                    } else {
                        ToastUtils.showShort(StringCipher.encrypt(""))
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * 从Intent中读取数据
     * 索引有效时读取缓存的题目，否则加载题目
     */
    override fun onViewInflate() {
        // A missing extra throws NullPointerException, and a value of another type fails the cast
        // below with ClassCastException.
        val intentValue =
            intent.getSerializableExtra(StringCipher.encrypt("")) ?: throw NullPointerException(StringCipher.encrypt(""))
        examData = intentValue as DriverTypeExamViewData
        isShuffled = intent.getBooleanExtra(StringCipher.encrypt(""), false)
        // The default is 0, so an Intent without an index takes the restore branch; only an
        // explicit negative index leads to a fresh fetch.
        currentIndex = intent.getIntExtra(StringCipher.encrypt(""), 0)
        isReverse = intent.getBooleanExtra(StringCipher.encrypt(""), false)

        // The MMKV key read here is chosen by the same four flag combinations that initView uses
        // for writing.
        if(currentIndex > -1){
            val data = if (!isShuffled){
                if (isReverse){
                    MmkvManager.getInstance3(this).getString(StringCipher.encrypt(""),"")
                }else{
                    MmkvManager.getInstance3(this).getString(StringCipher.encrypt(""),"")
                }
            }else{
                if (isReverse){
                    MmkvManager.getInstance3(this).getString(StringCipher.encrypt(""),"")
                }else{
                    MmkvManager.getInstance3(this).getString(StringCipher.encrypt(""),"")
                }
            }
            // A TypeToken is needed because a generic List type cannot be passed to Gson as a
            // plain class.
            val type = object : TypeToken<MutableList<DriverOneAndFourData>>() {}.type
            questionList = Gson().fromJson(data, type)
            // Example with 10 saved questions: index 3 resumes at 4, while index 9 or more steps
            // back by one.
            if(currentIndex < questionList.size-1){
                currentIndex++
            }else{
                currentIndex--
            }
            // The restored list is already in memory, so binding runs at once.
            initView()
        }
        else{
            // The list arrives through the observer in loadQuestions, which reads currentIndex
            // when it fires.
            loadQuestions()
            currentIndex = 0
        }
    }
}
