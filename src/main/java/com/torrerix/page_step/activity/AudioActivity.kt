/*
 * Runs an audio quiz screen. It fetches a list of audio items and plays the current one with
 * ExoPlayer. Four choice buttons show that item's name and three other names in shuffled order.
 * Reward results observed from RewardViewModel drive the flow: each result either opens a
 * ScrollTurnDialog or shows a fly animation and updates the balance at once, and then the carried
 * action type either marks the correct choice as a hint or moves to the next audio. The listener
 * classes receive this activity and work through its internal state (audioList, currentIndex,
 * choiceViews, tipsRunning) and helpers. Choices can only be built once a list of at least four
 * items has arrived.
 */
package com.torrerix.page_step.activity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.AudioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RewardViewModel
import unnamed.ShakeHelper
import unnamed.StringCipher
import unnamed.ToastHelper2
import unnamed.ViewBackgroundBinder

class AudioActivity : BaseActivity<CommonSdkAuidoActivityAudioBinding>() {
    internal val TAG = AudioActivity::class.java.canonicalName
    internal val urlTipsIcon = StringCipher.encrypt("")
    private val urlBgIcon = StringCipher.encrypt("")
    private val urlCoinIcon = StringCipher.encrypt("")
    private val urlCloseIcon = StringCipher.encrypt("")
    private val urlHandIcon = StringCipher.encrypt("")
    internal val urlFlyIcon = StringCipher.encrypt("")
    internal val urlChoiceIcon = StringCipher.encrypt("")
    internal val urlAnswerIcon = StringCipher.encrypt("")
    private val urlRedIcon = StringCipher.encrypt("")
    private val urlGiftIcon = StringCipher.encrypt("")

    private val urlTextOne = StringCipher.encrypt("")
    private val urlTextTwo = StringCipher.encrypt("")

    /**
     * Its audioList LiveData is filled by requestSplitData in initData and handled by the observer
     * registered there.
     */
    private val viewModel = AudioViewModel()
    //音频列表
    internal var audioList: MutableList<AudioNetData> = mutableListOf()
    //当前播放下标
    internal var currentIndex = -1
    //奖励
    internal val moneyManager = RewardViewModel()
    //答案容器
    internal var choiceViews = mutableSetOf<Pair<RoundTextView, TextView>>()
    //提示任务
    private var tipsJob: Job? = null
    //提示是否运行中
    internal var tipsRunning = false
    //播放任务
    private var playJob: Job? = null
    /**
     * A new player is built for every audio by startPlayer, and releasePlayer sets this to null,
     * so it stays null until the first list arrives.
     */
    private var player: SimpleExoPlayer? = null

    //详情
    private var stepData = StepViewData()

    override fun inflateBinding(): CommonSdkAuidoActivityAudioBinding {
        return CommonSdkAuidoActivityAudioBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Order matters here: initView fills choiceViews before initData registers the list observer,
     * and refreshChoices writes into those views.
     */
    override fun onViewInflate() {
        observeReward()
        initView()
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_OK)
    }

    /**
     * Reads the saved points again each time the screen returns, so a balance saved while another
     * screen was in front is shown.
     */
    override fun onResume() {
        super.onResume()

        val sp = moneyManager.getSavedPoints(this)
        getBinding().money.text = String.format(StringCipher.encrypt(""), sp.toDouble())
    }

    private fun initData() {
        //监听
        viewModel.audioList.observe(this){
            // A null list or one with fewer than four items is ignored, because refreshChoices
            // needs three other names plus the correct one. In that case currentIndex stays -1 and
            // nothing plays.
            if (it != null && it.size >= 4) {
                // Each list that is accepted restarts the quiz at the first item.
                currentIndex = 0
                audioList = it.toMutableList()
                refreshChoices()
            }
        }
        // The response is delivered into viewModel.audioList, where the observer above picks it
        // up.
        viewModel.requestSplitData(StringCipher.encrypt(""),1, 1000,AudioNetData::class.java, viewModel.audioList)


        GlideUtils.loadImage(urlBgIcon,getBinding().audioBg)
        GlideUtils.loadImage(urlCoinIcon,getBinding().tipsImage)
        GlideUtils.loadImage(urlCloseIcon,getBinding().nextImage)
        GlideUtils.loadImage(urlHandIcon,getBinding().answerBg)
        GlideUtils.loadImage(urlRedIcon,getBinding().rhymeBg)
        GlideUtils.loadImage(stepData.redPacketUrl ?: "" , getBinding().redPackImage)

        GlideUtils.loadImage(urlTextOne,getBinding().crashOut)
        GlideUtils.loadImage(urlGiftIcon,getBinding().crashOutBg)
        GlideUtils.loadImage(StringCipher.encrypt(""),getBinding().back)

        // Sets the background and marker icons on all four choice slots.
        refreshIcons()
        val jsonParam = intent.getStringExtra(StringCipher.encrypt(""))
        // When the extra is missing or blank, the default StepViewData is kept and no background
        // is applied.
        if ((jsonParam ?: "").isNotBlank()) {
            stepData = Gson().fromJson(jsonParam, StepViewData::class.java)
            ViewBackgroundBinder.applyBackground(stepData, getBinding().root)
            // The red packet image is loaded again only when the passed data carries a non-blank
            // URL.
            if (!stepData.redPacketUrl.isNullOrBlank()) {
                GlideUtils.loadImage(stepData.redPacketUrl ?: "" , getBinding().redPackImage)
            }
        }

        val sp = moneyManager.getSavedPoints(this)
        getBinding().money.text = String.format(StringCipher.encrypt(""), sp.toDouble())
    }

    private fun initView() {
        // mutableSetOf keeps insertion order, so later index-based loops map position 0 to
        // item1/itemA, position 1 to item2/itemB, and so on.
        choiceViews = mutableSetOf(
            Pair(getBinding().item1, getBinding().itemA),
            Pair(getBinding().item2, getBinding().itemB),
            Pair(getBinding().item3, getBinding().itemC),
            Pair(getBinding().item4, getBinding().itemD))

        getBinding().back.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        // Each click listener gets its own text/marker pair plus the activity.
        choiceViews.forEach {
            it.first.setOnClickListener(
                AudioActivityItemClickListener(it,this)
            )
        }

        getBinding().tipsImage.setOnClickListener(AudioActivityTipsClickListener(this))

        getBinding().nextImage.setOnClickListener(AudioActivityNextClickListener(this))

        getBinding().crashOut.setOnClickListener {
            // Taps that isFastClick flags are dropped, so rapid repeated taps do not open the
            // payouts screen more than once.
            if (ShakeHelper.isFastClick()) {
                return@setOnClickListener
            }
            // The current stepData is passed on as JSON.
            startActivity(Intent(this, PayoutsActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), Gson().toJson(stepData))
            })
        }
    }

    /**
     * The flag is set before the coroutine starts, and any earlier hint job is cancelled first, so
     * tipsJob holds at most one running hint.
     */
    private fun startTips(view: ImageView,itemIv: TextView) {
        tipsRunning = true
        tipsJob?.cancel()
        tipsJob = lifecycleScope.launch(Dispatchers.IO) {
            startTips(this@AudioActivity, view, itemIv)
        }
    }

    /**
     * Does nothing when no hint is running. The flag is cleared before the cancel, so repeated
     * calls return early.
     */
    internal fun stopTips() {
        if (!tipsRunning) return
        tipsRunning = false
        tipsJob?.cancel()
        lifecycleScope.launch(Dispatchers.IO) {
            stopTipsTask(this@AudioActivity)
        }
    }

    /**
     * Precondition: currentIndex must be a valid index into audioList. The previous player and
     * playJob are released first, so each audio gets a fresh player.
     */
    private fun startPlayer() {
        releasePlayer()
        player = SimpleExoPlayer.Builder(this).build()
        player?.setMediaItem(MediaItem.fromUri(audioList[currentIndex].resUrl))
        player?.prepare()
        player?.setPlayWhenReady(true)
        playJob = lifecycleScope.launch(Dispatchers.IO) {
            playAudioAfterDelay()
        }
    }

    /**
     * Example: with five names and currentIndex 2, the third name is removed, the other four are
     * shuffled and three are kept, then the correct name is appended and the four are shuffled
     * again, so the correct answer lands in a random slot.
     */
    private fun refreshChoices() {
        val names = audioList.map { it.resName }.toMutableList()
        names.removeAt(currentIndex)
        names.shuffle()
        val selection = names.take(3).toMutableList()
        selection.add(audioList[currentIndex].resName)
        selection.shuffle()
        // selection always has exactly four entries here, one for each pair in choiceViews.
        choiceViews.forEachIndexed { index, pair ->
            pair.first.text = selection[index]
        }
        startPlayer()
    }

    /**
     * Each pair is matched by its text view to find the background and marker views that belong to
     * the same slot.
     */
    internal fun refreshIcons() {
        choiceViews.forEach {
            when(it.first) {
                getBinding().item1 -> {
                    GlideUtils.loadImage(urlTipsIcon,getBinding().itemBg1)
                    GlideUtils.loadImage(urlChoiceIcon,getBinding().itemA)
                }
                getBinding().item2 -> {
                    GlideUtils.loadImage(urlTipsIcon,getBinding().itemBg2)
                    GlideUtils.loadImage(urlChoiceIcon,getBinding().itemB)
                }
                getBinding().item3 -> {
                    GlideUtils.loadImage(urlTipsIcon,getBinding().itemBg3)
                    GlideUtils.loadImage(urlChoiceIcon,getBinding().itemC)
                }
                getBinding().item4 -> {
                    GlideUtils.loadImage(urlTipsIcon,getBinding().itemBg4)
                    GlideUtils.loadImage(urlChoiceIcon,getBinding().itemD)
                }
            }
        }
    }

    /**
     * At the last item the index does not move and the player is not touched. Only a toast is
     * shown.
     */
    internal fun playNextAudio() {
        if (currentIndex < audioList.size - 1) {
            currentIndex++
            refreshChoices()
        }else{
            val s=StringCipher.encrypt("")
            ToastHelper2.showToast(this,s,1000)
        }
    }

    /**
     * A null action type, or any type other than the two handled below, falls through to the empty
     * branch.
     */
    private fun handleAction(actionTypeData: ActionTypeData?) {
        when (actionTypeData) {
            ActionTypeData.AUDIO_TIPS -> {
                // The correct name is compared with the button texts set by refreshChoices. Only
                // the first matching slot gets the answer icon and the hint, then the loop stops.
                val audio = audioList[currentIndex].resName
                for (pair in choiceViews) {
                    if (pair.first.text == audio) {
                        GlideUtils.loadImage(urlAnswerIcon,pair.second)
                        when(pair.first) {
                            getBinding().item1 -> {
                                val bg = getBinding().itemBg1
                                startTips(bg,pair.second)
                            }
                            getBinding().item2 -> {
                                val bg = getBinding().itemBg2
                                startTips(bg,pair.second)
                            }
                            getBinding().item3 -> {
                                val bg = getBinding().itemBg3
                                startTips(bg,pair.second)
                            }
                            getBinding().item4 -> {
                                val bg = getBinding().itemBg4
                                startTips(bg,pair.second)
                            }
                        }
                        break
                    }
                }
            }
            // refreshIcons runs even when there was no next item, so any hint marker is cleared in
            // both cases.
            ActionTypeData.AUDIO_NEXT -> {
                playNextAudio()
                refreshIcons()
            }

            else -> {}
        }
    }


    /**
     * Each step accepts a null player or job, so a second call does nothing.
     */
    internal fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
        playJob?.cancel()
        playJob = null
    }

    /**
     * The runnable is posted to flyView, so it runs on the main thread after the work already
     * queued on that view.
     */
    private fun showFlyDialog(addMoney: Float) {
        val view = getBinding().flyView
        val runnable = FlyDialogRunnable(this, addMoney)
        view.post(runnable)
    }

    private fun observeReward() {
        moneyManager.actionReward.observe(this) {
            // Points are divided by 10000 for display. For example, point 25000 gives nowMoney
            // 2.5, and optionPoint 5000 gives an award of 0.5. A zero point stays 0.
            val awardValue: Float = it?.data?.integral?.optionPoint ?: 0f
            val k = it?.data?.integral?.point ?: 0f
            val nowMoney = if (k == 0f) k else k / 10000f
            // In the doubling case, saving the total is not done here. Only the dialog callbacks
            // show the animation and run the action.
            if (it != null && it.isDoubling) {
                //弹窗
                showScrollTurnDialog(awardValue / 10000f, nowMoney, it.isShowPayoutsDialog, it.actionTypeData)
            } else {
                //飞
                moneyManager.saveTotalPoint(nowMoney, this)
                showFlyDialog(awardValue / 10000f)
                updateMoneyText(nowMoney)
                it?.actionTypeData?.let { it1 -> handleAction(it1) }
            }
        }
    }

    private fun showScrollTurnDialog(
        awardValue: Float,
        nowMoney: Float,
        showPayoutsDialog: Boolean,
        actionTypeData: ActionTypeData?
    ) {
        // Both callbacks do the same three steps, using the amount that the dialog passes back.
        ScrollTurnDialog(this, awardValue, this,this, {
            showFlyDialog(it)
            updateMoneyText(nowMoney)
            handleAction(actionTypeData)
        }, stepData, {
            showFlyDialog(it)
            updateMoneyText(nowMoney)
            handleAction(actionTypeData)
        }).show()
    }

    /**
     * The displayed balance is capped, so a saved 160.0 is shown as 149.9.
     */
    private fun updateMoneyText(nowMoney: Float) {
        val sp = moneyManager.getSavedPoints(this)
        getBinding().money.text = String.format(StringCipher.encrypt(""), sp.toDouble())
        if (sp >= 149.9) {
            getBinding().money.text = String.format(StringCipher.encrypt(""), 149.9f.toDouble())
        }
    }


    /**
     * onSuccess runs on any onAdSuccess call, whatever its appid and isReward arguments are.
     */
    internal fun playAd(onFail: () -> Unit, onSuccess: () -> Unit) {
        VideoUtils.playVideo(this, object : AdRewardCallback {
            override fun onAdFailed() {
                onFail()
            }

            override fun onAdSuccess(appid: String, isReward: Boolean) {
                onSuccess()
            }
        })
    }
}
