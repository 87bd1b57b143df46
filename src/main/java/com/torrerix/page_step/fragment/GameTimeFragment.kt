/*
 * Shows a play-time reward screen with five tiers that unlock at 5, 15, 30, 60 and 120 minutes. A
 * coroutine ticks once per second, adds to a seconds counter and a progress fraction, stores both,
 * and then redraws the tiers. The counter, the progress and the per-tier claimed flags are kept in
 * MMKV under keys ending in the current year-month string, so they are only read back within the
 * same month. onViewInflate wires the buttons first, then initData restores state, starts the
 * timer, applies styling from the arguments and paints the tiers once. Each claim sets the tier's
 * flag, stores the map and asks RewardViewModel for a reward, and the fragment forwards that
 * result to RewardStore.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.data.GameTimeViewData
import com.torrerix.page_step.data.RedPacketHourType
import com.torrerix.page_step.databinding.CommonSdkFragmentGameTimeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.RewardStore
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastHelper2

class GameTimeFragment : BaseFragment<CommonSdkFragmentGameTimeBinding>() {
    /**
     * Kept so that onDestroy can cancel the endless tick loop.
     */
    private var progressJob: Job? = null
    /**
     * Fraction shown on the progress bar, restored from storage and advanced by the timer's band
     * table; it normally stays in 0..1 but can end up to one step above 1.0.
     */
    private var progress: Float = 0f

    /**
     * Its actionReward LiveData is observed in onViewInflate, and every reward request in this
     * class goes through loadActionReward.
     */
    private var viewModel = RewardViewModel()

    /**
     * Seeded from storage in initData, incremented on the IO dispatcher each tick and written back
     * on the main thread.
     */
    private var elapsedSeconds = 0
    /**
     * Holds defaults until the arguments carry JSON; its three image URLs show each tier as
     * locked, claimable or claimed.
     */
    private var gameTimeData: GameTimeViewData = GameTimeViewData()

    /**
     * Claimed flag per tier, all false at first; loadRewardMap may replace the whole map with the
     * stored one.
     */
    private var rewardTimeMap: MutableMap<RedPacketHourType, Boolean> =
        mutableMapOf(
            RedPacketHourType.MINUTE_5 to false,
            RedPacketHourType.MINUTE_15 to false,
            RedPacketHourType.MINUTE_30 to false,
            RedPacketHourType.HOUR_1 to false,
            RedPacketHourType.HOUR_2 to false,
        )

    /**
     * 进入到游戏张，游戏时长这个界面需要马上更新一下界面的状态
     */
    private fun refreshRewardViews() {
        // Reads the stored count, not elapsedSeconds; the timer saves before calling this, so both
        // agree during a tick.
        val elapsed = loadElapsedTime()

        // Thresholds are in seconds; for example, elapsed 1000 passes 5 min (300) and 15 min (900)
        // but not 30 min (1800), so only the first two tiers show claim or claimed images.
        rewardTimeMap.forEach { (type, hasReward) ->
            when (type) {
                RedPacketHourType.MINUTE_5 -> {
                    if (elapsed >= 5 * 60) {
                        // A reached tier stays clickable only while unclaimed; below the threshold
                        // isEnabled is left as it was, and only the locked image is set.
                        binding().min5.isEnabled = !hasReward
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(if (hasReward) gameTimeData.haveRewardUrl else gameTimeData.rewardUrl)
                            .into(binding().min5)
                    } else {
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.unRewardUrl)
                            .into(binding().min5)
                    }
                }

                RedPacketHourType.MINUTE_15 -> {
                    if (elapsed >= 15 * 60) {
                        binding().min15.isEnabled = !hasReward
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(if (hasReward) gameTimeData.haveRewardUrl else gameTimeData.rewardUrl)
                            .into(binding().min15)
                    } else {
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.unRewardUrl)
                            .into(binding().min15)
                    }
                }

                RedPacketHourType.MINUTE_30 -> {
                    if (elapsed >= 30 * 60) {
                        binding().min30.isEnabled = !hasReward
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(if (hasReward) gameTimeData.haveRewardUrl else gameTimeData.rewardUrl)
                            .into(binding().min30)
                    } else {
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.unRewardUrl)
                            .into(binding().min30)
                    }
                }

                RedPacketHourType.HOUR_1 -> {
                    if (elapsed >= 60 * 60) {
                        binding().hour1.isEnabled = !hasReward
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(if (hasReward) gameTimeData.haveRewardUrl else gameTimeData.rewardUrl)
                            .into(binding().hour1)
                    } else {
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.unRewardUrl)
                            .into(binding().hour1)
                    }
                }

                RedPacketHourType.HOUR_2 -> {
                    if (elapsed >= 120 * 60) {
                        binding().hour2.isEnabled = !hasReward
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(if (hasReward) gameTimeData.haveRewardUrl else gameTimeData.rewardUrl)
                            .into(binding().hour2)
                    } else {
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.unRewardUrl)
                            .into(binding().hour2)
                    }
                }
            }
        }
    }

    private fun saveRewardMap() {
        // The year-month suffix ties the stored map to the current month, so a new month reads
        // from a different key.
        val monthKey =
            CalendarUtil.getYearMonthStr(
                System.currentTimeMillis(),
            )
        // The whole map is written as JSON, enum keys included, and loadRewardMap reads it back
        // with a matching TypeToken.
        MmkvManager.getInstance(requireContext()).putString(
            StringCipher.encrypt("") + monthKey,
            Gson().toJson(rewardTimeMap),
        )
    }

    private fun loadRewardMap() {
        val monthKey = CalendarUtil.getYearMonthStr(System.currentTimeMillis())
        val json =
            MmkvManager.getInstance(requireContext()).getString(
                StringCipher.encrypt("") + monthKey,
                "",
            ) ?: ""
        // A missing or blank value keeps the all-false defaults.
        if (json.isNotBlank()) {
            // Tiers absent from the stored JSON become absent keys; forEach then skips them, and
            // the click listeners treat the null lookup as unclaimed.
            rewardTimeMap = Gson().fromJson(json, object : TypeToken<MutableMap<RedPacketHourType, Boolean>>() {}.type)
        }
    }

    /**
     * 加载累计在线时长
     */
    private fun loadElapsedTime(): Int {
        val monthKey =
            CalendarUtil.getYearMonthStr(
                System.currentTimeMillis(),
            )
        // Returns 0 when nothing is stored for this month.
        return MmkvManager.getInstance(requireContext()).getInt(
            StringCipher.encrypt("") + monthKey,
            0,
        )
    }

    private fun saveElapsedTime() {
        val monthKey =
            CalendarUtil.getYearMonthStr(
                System.currentTimeMillis(),
            )
        // Writes the in-memory counter; called on every tick, so at most one second is lost if the
        // loop stops.
        MmkvManager.getInstance(requireContext()).putInt(
            StringCipher.encrypt("") + monthKey,
            elapsedSeconds,
        )
    }

    private fun saveProgress() {
        val monthKey =
            CalendarUtil.getYearMonthStr(
                System.currentTimeMillis(),
            )
        // Stored beside the seconds so that the bar resumes at the same fraction next time.
        MmkvManager.getInstance(requireContext()).putFloat(
            StringCipher.encrypt("") + monthKey,
            progress,
        )
    }

    private fun loadProgress(): Float {
        val monthKey =
            CalendarUtil.getYearMonthStr(
                System.currentTimeMillis(),
            )
        return MmkvManager.getInstance(requireContext()).getFloat(
            StringCipher.encrypt("") + monthKey,
            0f,
        )
    }

    private fun startProgressTimer() {
        // Runs until cancelled in onDestroy; the body does UI work, so it switches to the main
        // dispatcher for each tick.
        progressJob =
            lifecycleScope.launch(Dispatchers.IO) {
                // The first tick comes one second after start, by which time initData has already
                // parsed the arguments.
                delay(1000L)
                while (true) {
                    // Changed off the main thread, then read by saveElapsedTime inside the
                    // main-thread block below.
                    elapsedSeconds += 1

                    // 模拟时间增长与进度条匹配
                    withContext(Dispatchers.Main) {
                        // Each band adds a fixed step per second, so its length maps to a stretch
                        // of play time: 0.1 / 0.00033333333 is 300 ticks (0 to 5 min), 0.16 /
                        // 0.00026666667 is 600 (5 to 15), 0.17 / 0.0001888889 is 900 (15 to 30),
                        // 0.17 / 9.444445e-5 is 1800 (30 to 60), and 0.25 / 6.9444446e-5 is 3600
                        // (60 to 120).
                        val increment =
                            when {
                                progress >= 0f && progress <= 0.1f -> 0.00033333333f
                                progress >= 0.1f && progress <= 0.26f -> 0.00026666667f
                                progress >= 0.26f && progress <= 0.43f -> 0.0001888889f
                                progress >= 0.43f && progress <= 0.6f -> 9.444445e-5f
                                progress >= 0.6f && progress <= 0.85f -> 6.9444446e-5f
                                // The last band, 0.15 at 0.00083333335, fills in 180 ticks; once
                                // progress passes 1.0 the else branch adds 0, so the bar stops
                                // growing.
                                progress >= 0.85f && progress <= 1.0f -> 0.00083333335f
                                else -> 0f
                            }

                        progress += increment
                        // Saving before refreshRewardViews matters, because that method reads the
                        // stored seconds rather than elapsedSeconds.
                        saveElapsedTime()
                        saveProgress()
                        binding().progress.setProgress(progress)
                        // 进度变化后，更新对应的按钮状态
                        refreshRewardViews()
                    }
                    delay(1000L)
                }
            }
    }

    /**
     * Maps played minutes onto the progress bar's piecewise scale.
     */
    private fun minutesToProgress(minutes: Int): Float {
        if (minutes <= 0) {
            return 0f
        }
        if (minutes >= 130) {
            return 1f
        }
        val minuteMarks = floatArrayOf(0f, 5f, 15f, 30f, 60f, 120f, 130f)
        val progressMarks = floatArrayOf(0f, 0.1f, 0.26f, 0.43f, 0.6f, 0.85f, 1.0f)
        for (i in 1 until 7) {
            val value = minutes.toFloat()
            if (value <= minuteMarks[i]) {
                val previous = i - 1
                val ratio = (value - minuteMarks[previous]) / (minuteMarks[i] - minuteMarks[previous])
                return (progressMarks[previous] + ratio * (progressMarks[i] - progressMarks[previous])) / 100
            }
        }
        return 1f
    }

    /**
     * Claim-all: grants every tier whose threshold is reached and that is not yet claimed, then
     * stores the map once.
     */
    private fun claimAvailableRewards() {
        var neverGetReward = true
        // Read from storage in seconds, the same source the tier views use.
        val elapsed = loadElapsedTime() // 秒
        rewardTimeMap.entries.forEach { (type, hasReward) ->
            when (type) {
                RedPacketHourType.MINUTE_5 -> {
                    if (elapsed >= 5 * 60 && !hasReward) {
                        // Writing an existing key only replaces the value, so the entries being
                        // iterated keep their keys.
                        rewardTimeMap[type] = true
                        // One reward request per tier granted, so reaching three tiers at once
                        // sends three requests.
                        viewModel.loadActionReward(isDouble = false)
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.haveRewardUrl)
                            .into(binding().min5)
                        neverGetReward = false
                    }
                }

                RedPacketHourType.MINUTE_15 -> {
                    if (elapsed >= 15 * 60 && !hasReward) {
                        rewardTimeMap[type] = true
                        viewModel.loadActionReward(isDouble = false)
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.haveRewardUrl)
                            .into(binding().min15)
                        neverGetReward = false
                    }
                }

                RedPacketHourType.MINUTE_30 -> {
                    if (elapsed >= 30 * 60 && !hasReward) {
                        rewardTimeMap[type] = true
                        viewModel.loadActionReward(isDouble = false)
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.haveRewardUrl)
                            .into(binding().min30)
                        neverGetReward = false
                    }
                }

                RedPacketHourType.HOUR_1 -> {
                    if (elapsed >= 60 * 60 && !hasReward) {
                        rewardTimeMap[type] = true
                        viewModel.loadActionReward(isDouble = false)
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.haveRewardUrl)
                            .into(binding().hour1)
                        neverGetReward = false
                    }
                }

                RedPacketHourType.HOUR_2 -> {
                    if (elapsed >= 120 * 60 && !hasReward) {
                        rewardTimeMap[type] = true
                        viewModel.loadActionReward(isDouble = false)
                        ImageLoader2.with(requireContext().applicationContext)
                            .load(gameTimeData.haveRewardUrl)
                            .into(binding().hour2)
                        neverGetReward = false
                    }
                }
            }
        }
        // Stored even when nothing changed.
        saveRewardMap()
        // Toast for 1000 ms only when this call granted no tier at all.
        if (neverGetReward) {
            ToastHelper2.showToast(requireContext(), StringCipher.encrypt(""), 1000L)
        }
    }

    private fun initData() {
        // Restore order: seconds, progress and claimed map are in place before the timer starts
        // counting from them.
        elapsedSeconds = loadElapsedTime()
        progress = loadProgress()
        loadRewardMap()
        startProgressTimer()
        // Without a styling payload, gameTimeData keeps its defaults and the colours and title
        // image are left unset.
        val data = arguments?.getString(StringCipher.encrypt("")) ?: ""
        if (data.isNotBlank()) {
            gameTimeData = Gson().fromJson(data, GameTimeViewData::class.java)
            // Color.parseColor throws on a malformed colour string, and that includes the
            // themeColor from the arguments.
            binding().progress.setBgColor(Color.parseColor(StringCipher.encrypt("")))
            binding().progress.setFgColor(Color.parseColor(gameTimeData.themeColor))
            ImageLoader2.with(requireContext().applicationContext)
                .load(gameTimeData.titleUrl)
                .into(binding().titleIv)
        }
        // Paints the restored state at once instead of waiting for the first tick.
        refreshRewardViews()
    }

    private fun initView() {
        // Per-tier claim: a claimed tier ignores the tap; otherwise hasReachedTime both checks the
        // threshold and sends the reward request before the flag is set and stored.
        binding().min5.setOnClickListener {
            // A null lookup (tier missing from a loaded map) falls into else and counts as
            // unclaimed.
            when (rewardTimeMap[RedPacketHourType.MINUTE_5]) {
                true -> {
                    return@setOnClickListener
                }

                else -> {
                    // Returns early below 5 minutes; nothing is requested or stored.
                    if (!hasReachedTime(5 * 60)) {
                        return@setOnClickListener
                    }
                    rewardTimeMap[RedPacketHourType.MINUTE_5] = true
                    saveRewardMap()
                    ImageLoader2.with(requireContext().applicationContext)
                        .load(gameTimeData.rewardUrl)
                        .into(binding().min5)
                }
            }
        }
        binding().min15.setOnClickListener {
            when (rewardTimeMap[RedPacketHourType.MINUTE_15]) {
                true -> {
                    return@setOnClickListener
                }

                else -> {
                    if (!hasReachedTime(15 * 60)) {
                        return@setOnClickListener
                    }
                    rewardTimeMap[RedPacketHourType.MINUTE_15] = true
                    saveRewardMap()
                    ImageLoader2.with(requireContext().applicationContext)
                        .load(gameTimeData.rewardUrl)
                        .into(binding().min15)
                }
            }
        }
        binding().min30.setOnClickListener {
            when (rewardTimeMap[RedPacketHourType.MINUTE_30]) {
                true -> {
                    return@setOnClickListener
                }

                else -> {
                    if (!hasReachedTime(30 * 60)) {
                        return@setOnClickListener
                    }
                    rewardTimeMap[RedPacketHourType.MINUTE_30] = true
                    saveRewardMap()
                    ImageLoader2.with(requireContext().applicationContext)
                        .load(gameTimeData.rewardUrl)
                        .into(binding().min30)
                }
            }
        }
        binding().hour1.setOnClickListener {
            when (rewardTimeMap[RedPacketHourType.HOUR_1]) {
                true -> {
                    return@setOnClickListener
                }

                else -> {
                    if (!hasReachedTime(60 * 60)) {
                        return@setOnClickListener
                    }
                    rewardTimeMap[RedPacketHourType.HOUR_1] = true
                    saveRewardMap()
                    ImageLoader2.with(requireContext().applicationContext)
                        .load(gameTimeData.rewardUrl)
                        .into(binding().hour1)
                }
            }
        }
        binding().hour2.setOnClickListener {
            when (rewardTimeMap[RedPacketHourType.HOUR_2]) {
                true -> {
                    return@setOnClickListener
                }

                else -> {
                    if (!hasReachedTime(120 * 60)) {
                        return@setOnClickListener
                    }
                    rewardTimeMap[RedPacketHourType.HOUR_2] = true
                    saveRewardMap()
                    ImageLoader2.with(requireContext().applicationContext)
                        .load(gameTimeData.rewardUrl)
                        .into(binding().hour2)
                }
            }
        }
        // Claims every tier that is ready, instead of one tier per tap.
        binding().reward.setOnClickListener {
            claimAvailableRewards()
        }
    }

    /**
     * Not a pure check: when the stored seconds reach needTime it also calls loadActionReward, so
     * every true result costs one reward request.
     */
    private fun hasReachedTime(needTime: Int): Boolean {
        val elapsed = loadElapsedTime()
        return if (elapsed >= needTime) {
            viewModel.loadActionReward(isDouble = false)
            true
        } else {
            false
        }
    }

    override fun onViewInflate() {
        // Each reward result is re-posted to the shared RewardStore LiveData; postValue delivers
        // it on the main thread.
        viewModel.actionReward.observe(this) {
            RewardStore.instance.rewardData.postValue(it)
        }
        // Listeners are set before initData so that buttons work as soon as the restored state is
        // drawn.
        initView()
        initData()
    }

    override fun inflateBinding(): CommonSdkFragmentGameTimeBinding {
        // Inflated with no parent view group.
        return CommonSdkFragmentGameTimeBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tick loop so it no longer writes storage or touches the binding after the
        // fragment is gone.
        progressJob?.cancel()
        progressJob = null
    }
}
