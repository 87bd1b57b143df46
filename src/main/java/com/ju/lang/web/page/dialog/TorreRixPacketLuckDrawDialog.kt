/*
 * Runs a 3x3 prize-grid lottery dialog whose eight outer cells form a ring around a center cell.
 * On create it inflates the layout, wires the grid, and asks the view model for prizes, which are
 * placed into ring cells through positionMap. A tap either plays a reward ad first or draws
 * directly, and the draw result drives a ValueAnimator that walks a highlight around the ring.
 * When the animation ends, the marquee stops and the dialog waits 500 ms, then dismisses and
 * passes the stored result to resultCallback. clicked and canLottery keep taps and draw requests
 * from overlapping.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.adapter.TorreRixPacketLuckDrawAdapter
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.viewmodel.TorreRixPacketLuckDrawViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.EventReporter
import unnamed.StringCipher

class TorreRixPacketLuckDrawDialog(
    val activity: Activity,
    private val resultCallback: (TorreRixPacketLuckResultData?) -> Unit
) : AppCompatDialog(activity) {

    /**
     * True while no draw request is pending; cleared before viewModel.lottery and restored in its
     * callback.
     */
    private var canLottery: Boolean = true
    private val mainScope = CoroutineScope(Dispatchers.Main)

    private lateinit var drawAdapter: TorreRixPacketLuckDrawAdapter
    /**
     * After a successful load this holds nine items, one per grid cell in adapter order.
     */
    private val luckItems = mutableListOf<TorreRixPacketLuckItemData>()
    private val viewModel = TorreRixPacketLuckDrawViewModel()

    /**
     * Maps a ring step (0..7) to an adapter index; for example, step 3 goes to index 5, the middle
     * of the right column.
     */
    private val positionMap: MutableMap<Int, Int> = mutableMapOf()

    private var marqueeDrawable: AnimationDrawable? = null
    private var luckResult: TorreRixPacketLuckResultData? = null
    private var lotteryAnimator: ValueAnimator? = null

    /**
     * Taken from the prize-list response; decides whether a tap plays an ad before drawing.
     */
    private var needWatchVideo = false

    /**
     * Rebuilds luckItems only for a non-null response with a non-empty list; otherwise the current
     * items stay. The list may hold at most eight entries, because positionMap has keys 0 to 7
     * only and the !! throws for any other index.
     */
    private fun requestLotteryData() {
        viewModel.requestLuckList {
            if (it != null) {
                needWatchVideo = it.needWatchVideo
                val list = it.list ?: mutableListOf()
                if (list.isNotEmpty()) {
                    luckItems.clear()
                    for (i in 0..8) {
                        // targetPosition is 4 here, the grid center, so only that cell gets the
                        // constructor value 1.
                        val data = TorreRixPacketLuckItemData(if (i == targetPosition) 1 else 0)
                        luckItems.add(data)
                    }
                    //请求数据，并更新
                    for (index in list.indices) {
                        val destIndex = positionMap[index]!!
                        val destData = list[index]
                        luckItems[destIndex].withdrawAmount = destData.withdrawAmount
                        luckItems[destIndex].type = destData.type
                    }
                    drawAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    //假设位置0为初始位置，0，1，2，5，8，7，6，3

    private var targetPosition = 4

    /**
     * Blocks further taps from the tap until the ad callback, and again from a successful draw
     * onward.
     */
    private var clicked: Boolean = false

    /**
     * Ring order 0,1,2,5,8,7,6,3 runs along the top row, down the right side, back along the
     * bottom and up the left side.
     */
    init {
        positionMap[0] = 0
        positionMap[1] = 1
        positionMap[2] = 2
        positionMap[3] = 5
        positionMap[4] = 8
        positionMap[5] = 7
        positionMap[6] = 6
        positionMap[7] = 3
    }

    private fun initDialog() {
        setTransparentWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        // Close reports, dismisses, then asks the view model for an interaction ad.
        findViewById<View>(R.id.btn_close)?.setOnClickListener{
            EventReporter.reportStatus(StringCipher.decode(""))
            dismiss()
            viewModel.loadInteractionAd(activity)
        }
        // The cast throws if the view is missing or its drawable is not an AnimationDrawable.
        marqueeDrawable = findViewById<ImageView>(R.id.marquee_view)?.drawable as AnimationDrawable
        val lotteryView = findViewById<RecyclerView>(R.id.rcy_lottery)
        lotteryView?.layoutManager = GridLayoutManager(context, 3)
        // Passes -1 as the selected position until startAnimation sets one.
        drawAdapter = TorreRixPacketLuckDrawAdapter(luckItems, -1)
        lotteryView?.adapter = drawAdapter
        drawAdapter.setOnItemClickListener {
                _, _, _->
            if (clicked) return@setOnItemClickListener
            clicked = true
            EventReporter.reportStatus(StringCipher.decode(""))
            if (needWatchVideo) {
                viewModel.playLuckCompAd(activity) { adResult, needVideo ->
                    lottery(adResult, needVideo)
                }
            } else {
                lottery(null, false)
            }
        }

        // Must run after drawAdapter is assigned, since the response handler notifies it.
        requestLotteryData()

        // The !! throws if the layout lacks fl_ad_container.
        viewModel.showBannerAd(activity, findViewById<FrameLayout>(R.id.fl_ad_container)!!)
    }

    private fun lottery(adResultData: TorreRixPacketAdResultData?, needVideo: Boolean) {
        // Reset first, so a rejected ad result lets the user tap again.
        clicked = false
        // 需要看视频时，广告结果为空或出错则不抽奖
        if (needVideo) {
            if (adResultData == null) {
                return
            }
            if (adResultData.adType == TorreRixAdType.ERROR.type) {
                return
            }
        }
        //不能重复请求
        if (!canLottery) {
            return
        }
        canLottery = false
        viewModel.lottery(adResultData) {
            canLottery = true
            EventReporter.reportStatus(StringCipher.decode(""))
            if (it != null) {
                // Set again so taps are ignored during the animation and after it.
                clicked = true
                luckResult = it
                startAnimation(it.position)
                // The reward event carries the ad's ecpm and whether any ad result was present.
                EventReporter.reportReward(
                    StringCipher.decode(if (it.type == 2) "" else ""),
                    it.point,
                    StringCipher.decode(""),
                    adResultData?.ecpm,
                    adResultData != null
                )
            }
        }
    }


    //窗口透明
    private fun setTransparentWindow() {
        window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            val attr = it.attributes
            attr.width = WindowManager.LayoutParams.WRAP_CONTENT
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            //整体居中
            attr.gravity = Gravity.CENTER
        }
    }

    private fun startAnimation(lotteryIndex: Int) {
        //每圈8个，4圈
        lotteryAnimator = ValueAnimator.ofInt(0, lotteryIndex + 32)
        // Deceleration makes the highlight slow down as it nears the result.
        lotteryAnimator?.interpolator = DecelerateInterpolator()
        lotteryAnimator?.duration = 2000
        lotteryAnimator?.addUpdateListener {
            val innerIndex = (it.animatedValue as Int) % 8
            val adapterIndex = positionMap[innerIndex]!!
            drawAdapter.setSelectedPosition(adapterIndex)
            drawAdapter.notifyDataSetChanged()
        }
        lotteryAnimator?.addListener(object :Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            //抽奖完成
            override fun onAnimationEnd(p0: Animator) {
                marqueeDrawable?.stop()
                mainScope.launch {
                    //显示结果
                    delay(500)
                    // If the activity is finishing, neither dismiss nor resultCallback runs.
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        dismiss()
                        //返回结果
                        resultCallback(luckResult)
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) = Unit

            override fun onAnimationRepeat(p0: Animator) = Unit

        })
        lotteryAnimator?.start()
        //跑马灯
        marqueeDrawable?.start()
    }

    override fun dismiss() {
        // super.dismiss runs only while the activity is alive and the dialog is showing.
        if (!activity.isFinishing && !activity.isDestroyed && isShowing)
            super.dismiss()
        lotteryAnimator?.let {
            // Listeners are removed before cancel, because ValueAnimator.cancel also fires
            // onAnimationEnd, which would otherwise dismiss again and deliver the result.
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, whose findViewById calls depend on it.
        setContentView(R.layout.jl_dialog_lottery)
        initDialog()
        initView()
        EventReporter.reportStatus(StringCipher.decode(""))
    }

    override fun show() {
        // Skips showing when the activity is finishing or destroyed, as its window can no longer
        // host the dialog.
        if (!activity.isFinishing && !activity.isDestroyed)
            super.show()
    }
}
