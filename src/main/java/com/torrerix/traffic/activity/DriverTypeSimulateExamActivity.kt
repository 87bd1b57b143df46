/*
 * Runs a timed exam screen that loads a question list, draws a random subset, shows one question
 * at a time and hands answers and results to SimulateExamViewModel. Control starts in
 * onViewInflate, which reads the exam data and mode from the intent and requests the questions.
 * When they arrive, onQuestionsLoaded picks the subset and calls initView, which styles the screen
 * in the exam's theme colour and subscribes to the view model's LiveData. Taps record a choice in
 * selectedAnswer, Next asks the view model to check it, and the answeredCount observer then resets
 * the choice and advances pageIndex.
 */
package com.torrerix.traffic.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverSimulateExamBinding
import com.torrerix.traffic.dialog.DriverExamQuitTipDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.torrerix.traffic.viewmodel.SimulateExamViewModel
import unnamed.StringCipher

/**
 * Every answer view, button and the back arrow reach the single onClick below, because initView
 * sets this activity as the binding's clickListener.
 */
class DriverTypeSimulateExamActivity : BaseActivity<TrafficActivityDriverSimulateExamBinding>(),
    View.OnClickListener {

    /**
     * Set only in onViewInflate from the intent. While it is null, initView styles nothing and
     * onClick ignores every tap, including back.
     */
    private var examData: DriverTypeExamViewData? = null

    /**
     * Created on first use and kept for the activity's life. getSimulateViewModel returns this
     * same instance, so every observer and call shares one exam state.
     */
    private val examViewModel: SimulateExamViewModel by lazy {
        SimulateExamViewModel()
    }

    private val jsonViewModel: JsonTrafficViewmodel by lazy {
        JsonTrafficViewmodel()
    }

    /**
     * Holds the option most recently tapped, which is passed to checkAnswer on Next.
     * onQuestionChanged resets it for each new question.
     */
    private var selectedAnswer = StringCipher.decode("")

    /**
     * Empty until the question LiveData delivers. onQuestionsLoaded then replaces it with the
     * shuffled subset that showQuestion and checkAnswer index by pageIndex.
     */
    private var questions = listOf<DriverOneAndFourData>()

    /**
     * Read from the intent, defaulting to false. It chooses the 100- or 50-question draw, the tip
     * text and the result mode.
     */
    private var fullExam = false

    /**
     * Zero-based index of the shown question. initView shows index 0, and each answeredCount
     * emission adds one.
     */
    private var pageIndex = 0

    /**
     * Prevents a second checkAnswer for the same question. It is set on the first Next tap and
     * cleared only when answeredCount emits.
     */
    private var submitted = false

    companion object {
        /**
         * Tints the title bar with each value emitted by the view model's color LiveData.
         */
        private fun applyBackgroundColor(binding: TrafficActivityDriverSimulateExamBinding, color: Int) {
            binding.titleType.setBackgroundColor(color)
        }

        // Full exam takes 100 random questions, otherwise 50
        private fun onQuestionsLoaded(activity: DriverTypeSimulateExamActivity, list: List<DriverOneAndFourData>) {
            // take returns fewer items when the list is short, so a 70-item list in full mode
            // yields all 70 questions in random order.
            activity.questions = if (activity.fullExam)
                list.shuffled().take(100)
            else
                list.shuffled().take(50)
            // initView runs only after questions is filled, because it immediately shows the
            // question at pageIndex.
            activity.initView()
        }

        /**
         * Runs when the view model reports finished. It opens the result screen for the current
         * mode and closes this one; the Boolean value itself is not read.
         */
        private fun onSaveFinished(activity: DriverTypeSimulateExamActivity, b: Boolean?) {
            activity.getSimulateViewModel().openResultActivity(activity, activity.fullExam)
            activity.finish()
        }

        // Resets the answer selection and shows the next question
        private fun onQuestionChanged(
            activity: DriverTypeSimulateExamActivity,
            binding: TrafficActivityDriverSimulateExamBinding,
            s: String?
        ) {
            // Clearing submitted lets the next Next tap call checkAnswer again, this time for the
            // new question.
            activity.submitted = false
            activity.selectedAnswer = StringCipher.decode("")
            binding.tvA.setBackgroundColor(Color.WHITE)
            binding.tvB.setBackgroundColor(Color.WHITE)
            binding.tvC.setBackgroundColor(Color.WHITE)
            binding.tvD.setBackgroundColor(Color.WHITE)
            binding.rtvRight.setBackgroundColor(Color.WHITE)
            binding.rtvError.setBackgroundColor(Color.WHITE)
            // Example: after the first emission pageIndex goes from 0 to 1, so the second question
            // in the list is shown.
            activity.pageIndex += 1
            activity.getSimulateViewModel()
                .showQuestion(binding.questionImg, activity.pageIndex, activity.questions)
        }
    }

    private fun initView() {
        val binding = getBinding()
        binding.viewModel = getSimulateViewModel()
        binding.lifecycleOwner = this
        binding.clickListener = this
        examData?.let {
            if (fullExam) {
                binding.tvTip1.text = StringCipher.decode("")
            } else {
                binding.tvTip1.text = StringCipher.decode("")
            }
            getSimulateViewModel().clearResult(fullExam)
            getSimulateViewModel().showQuestion(binding.questionImg, pageIndex, questions)
            getSimulateViewModel().setExamViewData(it)
            // A background image URL takes priority, and the theme colour fills the root and tip
            // overlay only when the URL is blank. themeColor must be a string Color.parseColor
            // accepts, since it is parsed for many views here.
            if (it.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(it.bgImgUrl, getBinding().root)
                GlideUtils.loadBackground(it.bgImgUrl, binding.tipContainer)
            } else {
                getBinding().root.setBackgroundColor(Color.parseColor(it.themeColor))
                binding.tipContainer.setBackgroundColor(Color.parseColor(it.themeColor))
            }
            ViewCompat.setBackgroundTintList(
                binding.ivClock,
                ColorStateList.valueOf(Color.parseColor(it.themeColor))
            )
            binding.dot1.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.dot2.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.dot3.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvEnter.setTextColor(Color.parseColor(it.themeColor))
            binding.dotEx1.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.dotEx2.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.dotEx3.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvNext.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvSubmit.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.countDown.setTextColor(Color.parseColor(it.themeColor))


            // Any change to answeredCount advances to the next question whatever its value,
            // because onQuestionChanged never reads s.
            getSimulateViewModel().answeredCount.observe(this) { s ->
                onQuestionChanged(this, binding, s)
            }

            getSimulateViewModel().finished.observe(this) { b ->
                onSaveFinished(this, b)
            }

            getSimulateViewModel().color.observe(this) { color ->
                applyBackgroundColor(binding, color)
            }
        }
    }

    private fun getSimulateViewModel(): SimulateExamViewModel {
        return examViewModel
    }

    @JvmName("jsonTrafficViewModel")
    private fun getJsonViewModel(): JsonTrafficViewmodel {
        return jsonViewModel
    }

    /**
     * Each branch returns after handling its view, so one tap triggers at most one action. A
     * letter label and its answer view share a branch, so tapping either selects the option.
     */
    override fun onClick(v: View?) {
        examData?.let {
            if (v === getBinding().tvA || v === getBinding().answerA) {
                selectedAnswer = StringCipher.decode("")
                getBinding().tvA.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvB.setBackgroundColor(Color.WHITE)
                getBinding().tvC.setBackgroundColor(Color.WHITE)
                getBinding().tvD.setBackgroundColor(Color.WHITE)
                return
            }
            if (v === getBinding().tvB || v === getBinding().answerB) {
                selectedAnswer = StringCipher.decode("")
                getBinding().tvB.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvA.setBackgroundColor(Color.WHITE)
                getBinding().tvC.setBackgroundColor(Color.WHITE)
                getBinding().tvD.setBackgroundColor(Color.WHITE)
                return
            }

            if (v === getBinding().tvC || v === getBinding().answerC) {
                selectedAnswer = StringCipher.decode("")
                getBinding().tvC.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvA.setBackgroundColor(Color.WHITE)
                getBinding().tvB.setBackgroundColor(Color.WHITE)
                getBinding().tvD.setBackgroundColor(Color.WHITE)
                return
            }

            if (v === getBinding().tvD || v === getBinding().answerD) {
                selectedAnswer = StringCipher.decode("")
                getBinding().tvD.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvB.setBackgroundColor(Color.WHITE)
                getBinding().tvA.setBackgroundColor(Color.WHITE)
                getBinding().tvC.setBackgroundColor(Color.WHITE)
                return
            }

            // Right and wrong form a separate two-way choice; these two views only recolour each
            // other and leave A to D as they are.
            if (v === getBinding().rtvRight || v === getBinding().tvAdjustRight) {
                selectedAnswer = StringCipher.decode("")
                getBinding().rtvRight.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().rtvError.setBackgroundColor(Color.WHITE)
                return
            }
            if (v === getBinding().rtvError || v === getBinding().tvAdjustError) {
                selectedAnswer = StringCipher.decode("")
                getBinding().rtvError.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().rtvRight.setBackgroundColor(Color.WHITE)
                return
            }

            // Hides the tip overlay and starts the exam timer, which onDestroy cancels.
            if (v === getBinding().tvEnter) {
                getBinding().tipContainer.visibility = View.GONE
                getSimulateViewModel().startTimer()
                return
            }

            if (v === getBinding().tvSubmit) {
                // With fewer than 100 answered, a dialog shows how many questions remain for this
                // mode. Cancelling leaves the exam running, while confirming opens the results and
                // closes the screen.
                if (getSimulateViewModel().getAnsweredNumber() < 100) {
                    val dialog = DriverExamQuitTipDialog(
                        this,
                        getSimulateViewModel().getRemainingCount(fullExam), it
                    )

                    dialog.setDialogCallback(object : BaseDialog.Callback() {
                        override fun onConfirm() {
                            getSimulateViewModel().openResultActivity(
                                this@DriverTypeSimulateExamActivity, fullExam
                            )
                            finish()
                        }

                        override fun onCancel() {
                        }
                    })
                    dialog.show()
                } else {
                    // With 100 or more answered, the results open at once without a dialog.
                    getSimulateViewModel().openResultActivity(
                        this@DriverTypeSimulateExamActivity, fullExam
                    )
                    finish()
                }

                return
            }

            // Further taps before the question changes do nothing, because submitted stays true
            // until answeredCount emits.
            if (v === getBinding().tvNext) {
                if (!submitted) {
                    submitted = true
                    getSimulateViewModel().checkAnswer(pageIndex, selectedAnswer, fullExam, questions)
                }
                return
            }

            if (v === getBinding().back) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The timer started from tvEnter is stopped whenever the activity is destroyed, including
        // after any of the finish() calls above.
        getSimulateViewModel().cancelTimer()
        super.onDestroy()
    }

    override fun onViewInflate() {
        // The cast is non-nullable, so the intent must carry this extra as a
        // DriverTypeExamViewData.
        intent.getSerializableExtra(StringCipher.decode("")).run {
            examData = this as DriverTypeExamViewData
        }
        intent.getBooleanExtra(StringCipher.decode(""), false).run {
            fullExam = this
        }
        examData?.let {
            // Questions are requested by the exam's dataCode and delivered through
            // driverOneAndFourLiveData. The observer below turns them into the exam via
            // onQuestionsLoaded.
            getJsonViewModel().requestSplitData(
                it.dataCode,
                1,
                500,
                DriverOneAndFourData::class.java,
                getJsonViewModel().driverOneAndFourLiveData
            )

            getJsonViewModel().driverOneAndFourLiveData.observe(this) { list ->
                onQuestionsLoaded(this, list)
            }
        }
    }

    /**
     * Supplies the binding that getBinding returns throughout this class.
     */
    override fun inflateBinding(): TrafficActivityDriverSimulateExamBinding {
        return TrafficActivityDriverSimulateExamBinding.inflate(layoutInflater)
    }

}
