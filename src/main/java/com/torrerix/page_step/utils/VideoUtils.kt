/*
 * Shows a rewarded video ad for the stored ad key, either reusing one that AdManager already holds
 * ready or loading a new one through TorreRixAdSdk. playVideo bumps a capped watch counter, shows
 * a progress dialog and marks the key busy. It then hands over an AdListener4 that drives the
 * rest: it dismisses the dialog, shows the ad once loaded, and on close reports reward or failure
 * to both the BusinessAdLoader callback and the optional PlayCallback. The busy list, show time
 * and view models are shared across calls because the object is a singleton.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.util.Log
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.torrerix.page_step.dialog.ProgressBarDialog
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.relax.game.business.ad.BusinessAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdInfo2
import unnamed.AdListener4
import unnamed.AdLoader2
import unnamed.AdManager
import unnamed.RewardViewModel
import unnamed.StringCipher

/**
 * 观看视频/按翻倍钱领取
 */
object VideoUtils {

    private var lastShowTime : Long = 0
    /**
     * Holds keys with a request in flight. A key is added before loading and removed only when
     * loading succeeds or fails, so repeat calls in between return early.
     */
    private val playingAdKeys: MutableList<String> = ArrayList()
    private val scope = CoroutineScope(Dispatchers.Main)
    private var adKey: String = StringCipher.encrypt("") // 广告Key
    private val rewardViewModel : RewardViewModel = RewardViewModel()
    private val everyDayWorkViewModel: EveryDayWorkViewModel = EveryDayWorkViewModel()

    /**
     * onReward gets true when the ad closes after loading and false otherwise; onFail fires only
     * when loading fails.
     */
    interface PlayCallback {
        fun onReward(isReward:Boolean)
        fun onFail()
    }

    fun playVideo(activity: Activity,adCallback: BusinessAdLoader.AdLoadCallback?,onCustomCallback: PlayCallback? = null) {
        // 同一个广告Key正在播放时不重复请求
        if(playingAdKeys.contains(adKey)){
            return
        }

        // The saved count grows only while the new value stays within the limit. For example, a
        // returning user at 5 gets 6, which exceeds 5, so the count stays at 5; the video is still
        // played either way.
        val count = rewardViewModel.getSavedTimes(activity)
        val isNewUser = rewardViewModel.isNewUserFlagSet(activity)
        val newTimes = count + 1
        val limit = if (isNewUser) 10 else 5
        if (newTimes <= limit) {
            rewardViewModel.saveTimes(newTimes, activity)
        }

        val progressBarDialog = ProgressBarDialog(activity)
        progressBarDialog.show()
        // The key is marked busy only after the dialog is up, so the guard above blocks a second
        // tap until a load result arrives.
        playingAdKeys.add(adKey)

        // Declared before the listener so its callbacks can reach the loader; it is assigned
        // below, before load or show is requested.
        var loader : AdLoader2? = null

        val adListener = object : AdListener4 {
            // Filled on AD_SHOWED and read on AD_CLOSED; both stay null if the ad closes without
            // having been shown.
            var rewardCoin : Int? = null
            var mIsHome : Boolean? = null

            override fun onAdStateChanged(info: AdInfo2) {
                // 监听广告状态
                when (info.state) {
                    // 广告加载完成
                    TorreRixAdState.AD_LOADED -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        progressBarDialog.dismiss()
                        playingAdKeys.remove(adKey)
                        // The activity may have finished while the ad was loading, so showing is
                        // skipped and the failure is reported instead.
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            loader?.show(activity)
                        } else {
                            adCallback?.onAdFailed()
                        }

                    }
                    // 广告加载失败
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        progressBarDialog.dismiss()
                        playingAdKeys.remove(adKey)
                        adCallback?.onAdFailed()
                        onCustomCallback?.onFail()
                    }
                    // 短视频播放完成
                    TorreRixAdState.VIDEO_FINISH ->{
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    }
                    // 广告获得激励
                    TorreRixAdState.STIMULATE_SUCCESS ->{
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    }
                    // 广告激励完成
                    TorreRixAdState.REWARD_FINISH ->{
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    }
                    // 奖励双倍
                    TorreRixAdState.AD_EXTRA_REWARD -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    }
                    // 广告展示
                    TorreRixAdState.AD_SHOWED -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        progressBarDialog.dismiss()
                        lastShowTime = System.currentTimeMillis()
                        loader?.info?.price?.let {
                            // The price is truncated to whole coins, so 12.7 becomes 12.
                            rewardCoin = it.toDouble().toInt()
                        }
                        loader?.info?.enabled?.let {
                            mIsHome = it
                        }

                        adCallback?.onAdShow(rewardCoin, null, null, null)


                    }
                    // 广告展示失败
                    TorreRixAdState.AD_SHOW_FAIL , TorreRixAdState.STIMULATE_FAIL-> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        progressBarDialog.dismiss()
                        adCallback?.onAdFailed()
                    }
                    // 广告展示关闭
                    TorreRixAdState.AD_CLOSED -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        progressBarDialog.dismiss()
                        val type = loader?.info?.type?.type
                        // A missing loader or info counts as loaded, so the reward path is taken.
                        val isLoaded = loader?.info?.loaded ?: true
                        // The type and the loaded flag are read first because the loader is
                        // destroyed here.
                        loader?.destroy()
                        if (isLoaded){
                            onCustomCallback?.onReward(true)
                            adCallback?.onAdRewarded(rewardCoin, mIsHome, type, null)
                        } else {
                            // 未完成激励视频
                            scope.launch {
                                adCallback?.onAdFailed()
                                onCustomCallback?.onReward(false)
                            }

                        }
                    }

                    // 跳过视频
                    TorreRixAdState.SKIPPED_VIDEO -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))

                    }

                    else -> {

                    }
                }
            }
        }

        // A preloaded ad gets this listener before it is shown, so its later states reach the same
        // handling; otherwise a placeholder loader loads the key with this listener.
        if(AdManager.isAdReady(adKey)) {
            loader = AdManager.getLoader(adKey)
            AdManager.setAdListener(adKey, adListener)
            AdManager.showAd(adKey, activity)
        } else {
           loader = TorreRixAdSdk.instance.getAdManager().createPlaceholderAd(activity)
           loader?.load(adKey, adListener)
        }


    }
}
