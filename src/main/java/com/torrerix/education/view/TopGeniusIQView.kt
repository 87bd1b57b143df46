/*
 * Runs a 30-question multiple-choice quiz inside a JSON-configured view. render builds the layout,
 * wires the buttons and requests the question list. When the list arrives through LiveData,
 * bindData creates the adapter, and the adapter's click callback records answers and updates score
 * and progress. showQuestion redraws the current question from currentIndex and selectedAnswers
 * and chooses which navigation controls are visible; the click handlers only move currentIndex and
 * call it. Submitting on the last question after all 30 are answered opens an end dialog whose
 * callbacks reset the quiz state, one of them also shuffling the questions.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.TopGeniusAdapter
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.databinding.EducationTopGeniusIqViewBinding
import com.torrerix.education.dialog.TopGeniusEndDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.StringCipher

class TopGeniusIQView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Assigned only in bindData, and only when viewData is set; showQuestion and the answer
     * callback need it assigned first.
     */
    private lateinit var adapter: TopGeniusAdapter
    data class OptionItem(val option: String, var selected: Boolean = false, var flag: Boolean? = null)
    private var viewData: TopGeniusIQViewData? = null
    private val binding = EducationTopGeniusIqViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Filled from the loaded data; navigation uses indices 0..29 directly, so at least 30 entries
     * are assumed.
     */
    private var questions: MutableList<TopGeniusIQData> = mutableListOf()
    /**
     * Option rows for the question on screen, rebuilt on each redraw, so selected flags here last
     * only until the next redraw.
     */
    private var options: MutableList<OptionItem> = mutableListOf()
    private var currentIndex = 0
    /**
     * Maps question index to the chosen option's position; showQuestion uses it to restore the
     * highlight and to check completion.
     */
    private val selectedAnswers = mutableMapOf<Int, Int>()
    private var progressStep = 0.03333f  // 每答一题进度条增加的量，总共 30 题
    private var progress = 0f
    private var score = 0
    /**
     * Incremented once per question on its first answer, whether right or wrong; reaching 30
     * unlocks the end dialog.
     */
    private var correctCount = 0

    private fun showQuestion() {
        // Fresh items each time, so the previous question's highlight doesn't carry over; a saved
        // answer is reapplied just below.
        options = questions[currentIndex].options.map { OptionItem(it) }.toMutableList()
        if (selectedAnswers.containsKey(currentIndex)) {
            options[selectedAnswers[currentIndex]!!].selected = true
        }
        adapter.setItems(options)
        binding.questionText.text = "${currentIndex + 1}.${questions[currentIndex].question}"
        // Question 1 shows only the first next button, since there is nothing to go back to.
        if (currentIndex == 0) {
            binding.backText1.visibility = INVISIBLE
            binding.backText2.visibility = INVISIBLE
            binding.image1.visibility = INVISIBLE
            binding.image2.visibility = INVISIBLE
            binding.nextButton1.visibility = VISIBLE
            binding.nextButton2.visibility = INVISIBLE
        }else if(currentIndex == 29){
            var allQuestion = true
            for (i in 0..29) {
                if (!selectedAnswers.containsKey(i)) {
                    allQuestion = false
                    break
                }
            }
            if(allQuestion){
                binding.backText1.visibility = INVISIBLE
                binding.backText2.visibility = VISIBLE
                binding.image1.visibility = INVISIBLE
                binding.image2.visibility = VISIBLE
                binding.nextButton1.visibility = INVISIBLE
                binding.nextButton2.visibility = VISIBLE
            }else{
                binding.backText1.visibility = VISIBLE
                binding.backText2.visibility = INVISIBLE
                binding.image1.visibility = VISIBLE
                binding.image2.visibility = INVISIBLE
                binding.nextButton1.visibility = INVISIBLE
                binding.nextButton2.visibility = INVISIBLE
            }
        }else{
            // Middle questions show the previous arrow and nextButton2, which onSubmitClick treats
            // as a plain advance while not on the last question.
            binding.backText1.visibility = INVISIBLE
            binding.backText2.visibility = VISIBLE
            binding.image1.visibility = INVISIBLE
            binding.image2.visibility = VISIBLE
            binding.nextButton1.visibility = INVISIBLE
            binding.nextButton2.visibility = VISIBLE
        }
        // The last question gets its own label on nextButton2.
        if(currentIndex == 29){
            binding.nextButton2.text = StringCipher.decrypt("")
        }else{
            binding.nextButton2.text = StringCipher.decrypt("")
        }
    }

    private fun initView() {
        addView(binding.root)
        binding.backText1.visibility = INVISIBLE
        binding.backText2.visibility = INVISIBLE
        binding.image1.visibility = INVISIBLE
        binding.image2.visibility = INVISIBLE
        binding.nextButton1.visibility = VISIBLE
        binding.nextButton2.visibility = INVISIBLE


        binding.recyclerView.layoutManager = LinearLayoutManager(context)



        // Click handlers are wired before getHttpData starts the request.
        initClick()

        getHttpData()
    }

    private fun bindData(){
        options = questions[currentIndex].options.map { OptionItem(it) }.toMutableList()
        binding.questionText.text = "${currentIndex + 1}.${questions[currentIndex].question}"
        viewData?.let {
            // The callback receives the tapped position and its text; a position of -1 is ignored.
            adapter = TopGeniusAdapter(options,it) { index: Int, item: String ->
                if(index == -1){ return@TopGeniusAdapter }
                if (selectedAnswers.containsKey(currentIndex)) {
                    // Tapping the already chosen option returns early, so score and progress
                    // aren't counted twice.
                    if ((selectedAnswers[currentIndex] != null) && selectedAnswers[currentIndex]!! == index){
                        return@TopGeniusAdapter
                    }else{
                        // 改选答案时按新旧选项的对错调整分数
                        if(options[selectedAnswers[currentIndex]!!].option == questions[currentIndex].answer){
                            score -= 5
                        }else if(options[selectedAnswers[currentIndex]!!].option != questions[currentIndex].answer && options[index].option == questions[currentIndex].answer){
                            score += 5
                        }
                        // Example: a wrong first pick leaves the score at 0; switching to the
                        // answer gives +5; switching again to a wrong option gives -5, back to 0.
                        options[selectedAnswers[currentIndex]!!].selected = false
                        options[index].selected = true
                        selectedAnswers[currentIndex] = index
                    }
                }else{
                    // First answer to this question: +5 only if correct, while progress and
                    // correctCount rise once regardless.
                    if (options[index].option == questions[currentIndex].answer) {
                        score += 5
                    }
                    options[index].selected = true
                    // Thirty first answers add 30 × 0.03333 = 0.9999, so the bar ends just under
                    // full.
                    progress += progressStep
                    correctCount++

                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt("")+correctCount)
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt("")+currentIndex)

                    binding.progressView.setProgress(progress)
                    selectedAnswers[currentIndex] = index
                }

                // Redraw on the last question so the submit controls appear as soon as the 30th
                // answer is recorded.
                if(currentIndex == 29){
                    showQuestion()
                }
                adapter.setItems(options)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun getHttpData(){
       val jsonEducationViewModel = JsonEducationViewModel()
        // The observer is registered before the request launches, so the published list reaches
        // onDataLoaded.
        jsonEducationViewModel.topGeniusIQ.observe(this){
            onDataLoaded(it)
        }
        lifecycleScope.launch {
            // The result is posted into topGeniusIQ, the same LiveData observed above.
            jsonEducationViewModel.requestSplitData(StringCipher.decrypt(""),1,100,TopGeniusIQData::class.java,jsonEducationViewModel.topGeniusIQ)
        }

    }

    private fun initClick(){
        // image1 and image2 both step back one question; showQuestion decides which of them is
        // visible.
        binding.image1.setOnClickListener { onBackClick(it) }
        binding.image2.setOnClickListener { onPrevClick(it) }
        binding.nextButton1.setOnClickListener { onNextClick(it) }
        binding.nextButton2.setOnClickListener { onSubmitClick(it) }
    }

    private fun onDataLoaded(data: List<TopGeniusIQData>){
        this.questions = data.toMutableList()
        // Rebuilds the option list and adapter and shows the question at currentIndex each time
        // data arrives.
        bindData()
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View){
        // The index has no lower bound check here; showQuestion hides this control on question 1.
        currentIndex -= 1
        showQuestion()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPrevClick(view: View){
        currentIndex -= 1
        showQuestion()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNextClick(view: View){
        // nextButton1 is visible only on question 1, so this moves from index 0 to 1.
        currentIndex += 1
        showQuestion()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View){
        // Ends the quiz only on the last question with all 30 answered; otherwise the button just
        // advances.
        if(currentIndex == 29 && correctCount == 30){
            val dialog = TopGeniusEndDialog(
                context,
                score,
                {
                    // The first callback restarts in the same question order, clearing answers,
                    // score, progress and the bar.
                    currentIndex = 0
                    selectedAnswers.clear()
                    score = 0
                    progress = 0f
                    correctCount = 0
                    binding.progressView.setProgress(0f)
                    showQuestion()
                }
            ){
                // The second callback does the same reset but also shuffles the questions before
                // showing the first.
                options.clear()
                currentIndex = 0
                selectedAnswers.clear()
                score = 0
                progress = 0f
                correctCount = 0
                questions.shuffle()
                binding.progressView.setProgress(0f)
                showQuestion()
            }
            dialog.show()
        }else{
            currentIndex += 1
            showQuestion()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun loadImages(){
        ImageLoader2.with(context).load(viewData?.docImgUrl).into(binding.topContainerImage)
        ImageLoader2.with(context).load(viewData?.containerImgUrl).into(binding.containerImage)

        // Color.parseColor throws IllegalArgumentException for an unrecognized color string, so
        // setDataJson must supply valid colors before render.
        binding.progressView.setBgColor(Color.parseColor(viewData?.progressBackColor))
        binding.progressView.setFgColor(Color.parseColor(viewData?.progressColor))

        val themeColor = Color.parseColor(viewData?.themeColor)
        binding.nextButton1.setBackgroundColor(themeColor)
        binding.nextButton2.setBackgroundColor(themeColor)

        binding.backText1.setTextColor(themeColor)
        binding.backText2.setTextColor(themeColor)

        ImageLoader2.with(context).load(viewData?.button1ImgUrl).into(binding.image1)
        ImageLoader2.with(context).load(viewData?.button2ImgUrl).into(binding.image2)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Parses the view config with Gson; render and bindData read it for colors, images and the
        // adapter.
        viewData = Gson().fromJson(dataJson,TopGeniusIQViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * initView runs before loadImages, so the binding root is attached before images and colors
     * are applied.
     */
    override fun render() {
        initView()
        loadImages()
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onRelease() {

    }

}
