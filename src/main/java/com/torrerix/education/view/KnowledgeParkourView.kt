/*
 * Runs a side-scrolling quiz run. After the data is parsed and the view rendered, it loads images,
 * waits for layout to learn its width, then builds three endlessly looping animators for two
 * backgrounds and an obstacle, and starts a countdown that calls viewModel.start(). Game states
 * observed from the view model start, resume or pause the animator set and swap the player image
 * between animated and still. When the obstacle comes within exitThreshold, the run stops and
 * opens the answer activity, whose result comes back through the companion's pendingResult and is
 * handled in onResume.
 */
package com.torrerix.education.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewKnowledgeParkourBinding
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel.GameState
import com.tencent.mmkv.MMKV
import unnamed.DimenUtil
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * [描述]: ${知识跑酷 -- 玩法逻辑}
 *
 */
class KnowledgeParkourView : JsonBaseView {

    // ---------- UI ----------
    private val binding by lazy { EducationViewKnowledgeParkourBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Scoped to the host activity, so the view model outlives this view and is shared with
     * anything else that asks that activity for the same type.
     */
    private val viewModel by getActivity().viewModels<KnowledgeParkourViewModel>()

    // ---------- 构造方法 ----------
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // ---------- 主线程 Handler ----------
    private val handler = Handler(Looper.getMainLooper())

    // ---------- 倒计时 3 ----------
    private var countdown = 3
    /**
     * Ticks once per second: with countdown starting at 3, the runs show 3, 2, 1, 0 and -1, and
     * the fifth run (about four seconds after the first post) hides the box and starts the game.
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            binding.tickText.text = countdown.toString()
            if (countdown < 0) {
                binding.tickBox.visibility = View.GONE
                viewModel.start()

            } else {
                countdown--
                handler.postDelayed(this, 1000) // 每秒调用
            }
        }
    }
    // ---------- 动画 ----------
    private val animatorSet = AnimatorSet()

    // ---------- 参数 ----------
    private val scrollDurationMs = 2500L
    /**
     * Pixel distance from the obstacle's end position at which the run hands over to the answer
     * screen; compared with the obstacle animator's value in onScrollUpdate.
     */
    private val exitThreshold = DimenUtil.dpToPx(110)
    private lateinit var kvStore: MMKV
    /**
     * Set once the answer screen is launched, so later frames of the same obstacle pass do
     * nothing; cleared when the next pass begins.
     */
    private var navigated = false
    /**
     * setDataJson must run before render, because initPicture and startScrolling read this.
     */
    private lateinit var data: KnowledgeParkourViewData

    // ---------- override ----------
    override fun onResume() {
        // Consumes the result the answer page stored through report(); a wrong answer blinks the
        // obstacle, a right one fades it and moves to the next level before resuming.
        when (pendingResult) {
            RESULT_RETRY -> {
                playFeedbackAnimation(binding.ice1, correct = false) {
                    viewModel.resume()
                }
            }
            RESULT_NEXT -> {
                playFeedbackAnimation(binding.ice1, correct = true) {
                    viewModel.nextLevel()
                    viewModel.resume()
                }
            }
            RESULT_FINISH -> {
                getActivity().finish()
            }
        }
        // Reset so a later resume without a new report does not replay the same result.
        pendingResult = -1
    }

    override fun render() {
        addView(binding.root)
        initView()
    }

    override fun setDataJson(dataJson: String) {
        this.data = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onPause() {

    }

    /**
     * Stops the animators and countdown so no tick or scroll update runs after release, then lets
     * the view model hand back a progress string to store in kvStore, which only initView sets.
     */
    override fun onRelease() {
        animatorSet.cancel()
        viewModel.stop()
        handler.removeCallbacks(countdownTask) // 停止倒计时
        viewModel.saveProgress { result ->
            kvStore.putString(StringCipher.decrypt(""), result)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    // ---------- 私有方法 ----------
    /** 初始化视图 */
    private fun initView() {
        // The companion field is shared by every instance, so a result left over from an earlier
        // run is cleared here.
        pendingResult = -1
        // Must be assigned before initViewModel registers the provider that reads it and before
        // onRelease writes to it.
        kvStore = MmkvManager.getInstance3(context, StringCipher.decrypt(""))
        initPicture()
        // 开始动画
        binding.root.post { startScrollAfterLayout() }
        initClick()
        initViewModel()
    }

    /** 图片加载 */
    private fun initPicture() {
        GlideUtils.loadImage(
            context = context,
            imageView = binding.background,
            imageUrl = data.gameBg,
        )
        GlideUtils.loadImage(
            context = context,
            imageView = binding.background2,
            imageUrl = data.gameBg,
        )
        GlideUtils.loadImage(
            context = context,
            imageView = binding.ice1,
            imageUrl = data.obstacle
        )
    }

    /** 点击事件 */
    private fun initClick() {
        binding.backNav.setOnClickListener { onFinishClick() }
        binding.tickBox.setOnClickListener { onViewClicked() }
    }

    /** 点击返回按钮 */
    private fun onFinishClick() = getActivity().finish()

    /** 倒计时点击 */
    private fun onViewClicked() = Unit

    /** viewModel数据监听 */
    private fun initViewModel() {
        // Reads the whole asset into a UTF-8 string for the view model; use closes the stream even
        // if reading fails.
        viewModel.loadJson(
            json = context.assets.open(StringCipher.decrypt("")).use { it.readBytes() }.toString(Charsets.UTF_8)
        )
        // Lets the view model pull saved progress on demand; gives null when nothing was stored
        // under the key.
        viewModel.setProgressProvider {
            return@setProgressProvider kvStore.getString(StringCipher.decrypt(""), null)
        }
    }

    // 布局完成后再拿到真实宽度开动画
    private fun startScrollAfterLayout() {
        startScrolling(binding.root.measuredWidth)
    }

    private fun startScrolling(viewWidth: Int) {
        // 第二张背景初始放到左外侧
        binding.background2.translationX = -viewWidth.toFloat()
        binding.ice1.translationX = -viewWidth.toFloat()

        // 设置图为静图
        ImageLoader2.with(this).clear(binding.player)
        // Loading as a bitmap shows a still frame of the player until the START state swaps in the
        // animated version.
        ImageLoader2.with(binding.player).asBitmap().load(data.playerMove).into(binding.player)

        // 第一张：0 -> -width  循环滚动
        val anim1 = ObjectAnimator.ofFloat(binding.background, StringCipher.decrypt(""), 0f, -viewWidth.toFloat()).apply {
            duration = scrollDurationMs
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }

        val anim2 = ObjectAnimator.ofFloat(binding.background2, StringCipher.decrypt(""), viewWidth.toFloat(), 0f).apply {
            duration = scrollDurationMs
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }

        // The obstacle enters from the right edge and reaches 0 every 2500 ms; its update listener
        // drives the hand-over check.
        val anim3 = ObjectAnimator.ofFloat(binding.ice1, StringCipher.decrypt(""), viewWidth.toFloat(), 0f).apply {
            duration = scrollDurationMs
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            addUpdateListener { animation ->
                onScrollUpdate(viewWidth, animation)
            }
        }

        // 同时播放
        animatorSet.playTogether(anim1, anim2, anim3)

        // Registered only once the animators exist, since every state handled below acts on
        // animatorSet; the observer follows the activity's lifecycle.
        viewModel.gameState.observe(getActivity()) {
            onGameStateChanged(it)
        }

        // The game starts only when this countdown ends, not when the animators are built.
        handler.post(countdownTask)
    }

    private fun onScrollUpdate(
        viewWidth: Int,
        animation: ValueAnimator,
    ) {

        val value = animation.animatedValue as Float
        // Near the start of a pass, for example a value of 864 or more for a width of 1080, the
        // guard is cleared and the obstacle is made fully visible again after the feedback
        // animation changed it.
        if (value >= viewWidth * 0.8f) {
            if (navigated) {
                navigated = false
                binding.ice1.alpha = 1f
            }
        }

        if (navigated) return
        // 当只剩 exitThreshold 空隙时
        if (value <= exitThreshold) {
            // The value falls from viewWidth toward 0 each pass, so the first frame at or below
            // the threshold stops the run and opens the answer screen with the current index, the
            // data and RESULT_RETRY.
            viewModel.stop()
            val intent = Intent(context, KnowledgeParkourAnswerActivity::class.java).apply {
                putExtra(StringCipher.decrypt(""), viewModel.currentIndex.value ?: 0)
                putExtra(StringCipher.decrypt(""), data)
                putExtra(StringCipher.decrypt(""), RESULT_RETRY)
            }
            context.startActivity(intent)
            navigated = true // 防止重复跳转
        }
    }

    private fun onGameStateChanged(state: GameState?) {
        when (state) {
            GameState.START -> {
                // Cancel then start replays all three animators from their first values instead of
                // continuing.
                animatorSet.cancel()
                animatorSet.start()

                ImageLoader2.with(this).clear(binding.player)
                ImageLoader2.with(this).asGif().load(data.playerMove).into(binding.player)
            }

            GameState.RESUME -> {
                // Continues from the positions where the STOP state paused the set.
                animatorSet.resume()

                ImageLoader2.with(this).clear(binding.player)
                ImageLoader2.with(this).asGif().load(data.playerMove).into(binding.player)
            }

            GameState.STOP -> {
                animatorSet.pause()

                ImageLoader2.with(this).clear(binding.player)
                ImageLoader2.with(binding.player).asBitmap().load(data.playerMove).into(binding.player)
            }

            else -> Unit
        }
    }

    /** 播放反馈动画 */
    private fun playFeedbackAnimation(
        view: View,
        correct: Boolean,
        onFinished: () -> Unit,
    ) {
        // Fades the view once for a right answer; for a wrong one the six keyframes give five 200
        // ms segments within the same second.
        val anim = if (correct) {
            // 答对：淡出一次
            ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), 1f, 0f)
        } else {
            // 答错：闪烁三次
            ObjectAnimator.ofFloat(
                view, StringCipher.decrypt(""),
                1f, 0f,
                1f, 0f,
                1f, 0f
            )
        }.apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Android also calls onAnimationEnd after a cancel, so the callback runs
                    // either way.
                    onFinished()
                }
            })
        }
        anim.start()
    }

    // ------------------ 静态 --------------------
    companion object {
        /**
         * Static, so the answer activity can set it and this view reads it on its next onResume;
         * -1 means no result is pending.
         */
        var pendingResult = -1
        const val RESULT_RETRY = 0
        const val RESULT_NEXT = 1
        const val RESULT_FINISH = 2

        /** What the answer page hands back to the run: retry, next or finish. */
        fun report(result: Int) {
            pendingResult = result
        }
    }
}
