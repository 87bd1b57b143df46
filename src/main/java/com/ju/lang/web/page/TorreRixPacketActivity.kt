/*
 * Runs the red packet entry flow: after a one-second delay and a callback from
 * BusinessHighAdLoader, it tries a first splash ad, then a second one, then plays an opening
 * animation and adds the red packet fragment. Each stage moves on from the callback of the ad
 * stage before it, whether the ad was shown or failed. View visibility and the fragment field act
 * as one-shot guards, so a stage reached twice by different callbacks only runs once. When the
 * fragment asks to exit, a preloaded exit ad is shown before the activity finishes, or it finishes
 * at once if that ad never loaded.
 */
package com.ju.lang.web.page

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.fragment.TorreRixPacketFragment
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdEcpmListener
import unnamed.AdLoadTracker
import unnamed.AdPreloadManager
import unnamed.EventReporter
import unnamed.ImmersiveHelper
import unnamed.StringDecoder

/**
 * @property aniOpenBtn 开
 * @property fragment 红包页
 */
class TorreRixPacketActivity : AppCompatActivity(R.layout.jl_activity_packet) {

    /**
     * Ad keys passed to AdPreloadManager; the same key is later used to show or destroy that ad.
     */
    private val firstSplashAd = StringDecoder.decode("")
    private val secondSplashAd = StringDecoder.decode("")
    private val exitSplashAd = StringDecoder.decode("")

    /**
     * Set only by the exit ad load callback; showExitSplash reads it to choose between showing the
     * ad and finishing at once.
     */
    private var exitSplashLoadSuccess = false

    /**
     * Non-null once the red packet page has been added; showRedPacket uses it as a guard against
     * adding it twice.
     */
    private var fragment: TorreRixPacketFragment? = null

    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //------------------------------------------启动广告 显示逻辑
    /**
     * @property ivBg 背景
     * @property flAdContainer 第一个开屏广告容器
     * @property flAdContainerAgain 第二个开屏广告容器
     * @property flHighPriceAdContainer 高价广告容器
     */
    private lateinit var ivBg: AppCompatImageView
    /**
     * The first and exit ads share flAdContainer; the second ad gets its own container so the
     * first can be cleared while it shows.
     */
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout

    //加载第一个开屏广告，有eCPM则展示，否则加载并展示第二个开屏广告
    internal fun loadFirstSplash() {
        AdPreloadManager
            .loadAd(firstSplashAd, this, flAdContainer, object : AdEcpmListener {
                override fun onAdEcpm(eCPM: Int?) {
                    // A null eCPM is treated as no usable ad, so the flow skips straight to
                    // loading the second ad.
                    if (eCPM != null) {
                        showFirstSplash()
                    } else {
                        preLoadSecondSplash(true)
                    }
                }
            })
    }

    /**
     * 预加载退出广告
     */
    private fun preLoadExitSplash() {
        // The splash ads are no longer needed once the red packet page is up, so they are released
        // before the exit ad loads.
        AdPreloadManager.destroyAd(firstSplashAd)
        AdPreloadManager.destroyAd(secondSplashAd)
        AdPreloadManager
            .loadAd(exitSplashAd, this, flAdContainer, object : AdEcpmListener {
                override fun onAdEcpm(eCPM: Int?) {
                    exitSplashLoadSuccess = eCPM != null
                }
            })
    }

    /**
     * 预加载第二次开屏广告
     */
    private fun preLoadSecondSplash(showOnLoad: Boolean) {
        // With showOnLoad false the ad is only cached; every call in this class passes true.
        AdPreloadManager
            .loadAd(secondSplashAd, this, flAdContainerAgain, object : AdEcpmListener {
                override fun onAdEcpm(eCPM: Int?) {
                    if (showOnLoad) {
                        showSecondSplash(eCPM)
                    }
                }
            })
    }

    /**
     * 展示退出广告
     */
    private fun showExitSplash() {
        // If the exit ad failed or has not reported yet, leave without an ad.
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }
        // This container was hidden by showSecondSplash and must be shown again for the exit ad.
        flAdContainer.visibility = View.VISIBLE
        AdPreloadManager.showAdWithHighPrice(
            this,
            flAdContainer, flHighPriceAdContainer, exitSplashAd, object : AdLoadTracker() {
                override fun onReady() {
                    finish()
                }
            }
        )
    }

    /**
     * 展示第一次开屏广告
     */
    private fun showFirstSplash() {
        flAdContainer.post {
            AdPreloadManager.showAdWithHighPrice(
                this,
                flAdContainer,
                flHighPriceAdContainer, firstSplashAd,
                object : AdLoadTracker() {
                    override fun onReady() {
                        preLoadSecondSplash(true)
                    }

                    // A failed first ad still moves the flow on, so the user is never stuck on the
                    // splash screen.
                    override fun onFailed(eCPM: Int?) {
                        super.onFailed(eCPM)
                        preLoadSecondSplash(true)
                    }
                }
            )
        }
    }

    /**
     * 播放开启动画，结束后展示红包页
     */
    private fun showOpenAni() {
        // flAdContainerAgain is set GONE below, so the animation plays only once even if both the
        // ready and failed callbacks fire.
        if (flAdContainerAgain.visibility == View.GONE) {
            return
        }
        flAdContainerAgain.post {
            flAdContainerAgain.removeAllViews()
            flAdContainerAgain.visibility = View.GONE
            ivBg.visibility = View.GONE
            aniOpen.visibility = View.VISIBLE
            // The looping open button animation is stopped and hidden while the full opening
            // animation plays.
            aniOpenBtn.cancelAnimation()
            aniOpenBtn.visibility = View.GONE
            aniOpen.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The red packet page appears only after the animation ends; a cancel does not
                // trigger it.
                override fun onAnimationEnd(animation: Animator) {
                    aniOpen.cancelAnimation()
                    aniOpen.visibility = View.GONE
                    showRedPacket()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            aniOpen.playAnimation()
        }
    }

    private lateinit var aniOpen: LottieAnimationView
    private lateinit var aniOpenBtn: LottieAnimationView

    private fun showRedPacket() {
        if (fragment != null) {
            return
        }
        val fragment = TorreRixPacketFragment()
        this.fragment = fragment
        // The fragment calls back here when the user leaves, which routes the exit through the
        // exit ad.
        fragment.exitCallback = this::showExitSplash
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, fragment)
            .commitNowAllowingStateLoss()
        // Loading begins as soon as the page is shown, so the ad has time to finish before the
        // user exits.
        preLoadExitSplash()
    }

    private fun showSecondSplash(eCPM: Int?) {
        // showSecondSplash hides flAdContainer, so a second call returns here and the flow is not
        // repeated.
        if (flAdContainer.visibility == View.GONE) {
            return
        }
        flAdContainerAgain.post {
            flAdContainer.removeAllViews()
            flHighPriceAdContainer.removeAllViews()
            flAdContainer.visibility = View.GONE
            flHighPriceAdContainer.visibility = View.GONE
            flAdContainerAgain.visibility = View.VISIBLE
            // A null eCPM means the second ad has nothing to show, so go straight to the opening
            // animation.
            if (eCPM == null) {
                showOpenAni()
            } else {
                AdPreloadManager.showAdWithHighPrice(
                    this,
                    flAdContainerAgain,
                    flHighPriceAdContainer, secondSplashAd,
                    object : AdLoadTracker() {
                        override fun onReady() {
                            super.onReady()
                            showOpenAni()
                        }

                        override fun onFailed(eCPM: Int?) {
                            super.onFailed(eCPM)
                            showOpenAni()
                        }
                    }
                )
            }
        }
    }
    //------------------------------------------启动广告 显示逻辑

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means no saved fragment state is restored;
        // the red packet page is only ever added by showRedPacket.
        super.onCreate(null)

        ImmersiveHelper.setupActivity(this)
        ImmersiveHelper.setImmersive(window)
        hideVirtualButton()

        CommonConfig.advertShield = false


        ivBg = findViewById<AppCompatImageView>(R.id.iv_bg)!!
        flAdContainer = findViewById<FrameLayout>(R.id.fl_ad_container)!!
        flAdContainerAgain = findViewById<FrameLayout>(R.id.fl_ad_container_again)!!
        flHighPriceAdContainer = findViewById<FrameLayout>(R.id.fl_high_price_ad_container)!!

        aniOpenBtn = findViewById<LottieAnimationView>(R.id.ani_open_btn)!!
        aniOpen = findViewById<LottieAnimationView>(R.id.ani_open)!!

        // The open button animation plays while the ads load and stops in showOpenAni.
        aniOpenBtn.playAnimation()
        // Waits one second before loading, then starts the first splash ad from the loader's
        // callback.
        GlobalScope.launch {
            delay(1000)
            BusinessHighAdLoader.loadAd { loadFirstSplash() }
        }

        EventReporter.reportState(StringDecoder.decode(""))
    }

    /**
     * Back presses are ignored, so the user can only leave through the fragment's exit callback.
     */
    override fun onBackPressed() {
        //doNot
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every ad loaded through AdPreloadManager, including any splash or exit ad still
        // pending.
        AdPreloadManager.destroyAll()
        TorreRixPacketDataManager.instance.requestIndex = false
    }
}
