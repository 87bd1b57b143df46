/*
 * Runs a splash-ad sequence for activities built on a view binding: a first splash ad, then a
 * second one, then the subclass content, with an exit splash preloaded at the end. preViewInit
 * registers loadFirstSplash as the ad loader callback. Each load stage starts a timeout on the
 * shared loadJob, and the ad listener cancels it, so whichever finishes first moves on to the next
 * stage. Process-wide state in TorreRixPaymentDataManager is set during start-up and reset in
 * onDestroy.
 */
package com.ju.lang.page.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdEcpmListener
import unnamed.AdLoadTracker
import unnamed.AdPreloadManager
import unnamed.ImmersiveHelper
import unnamed.LifecycleCallbacks
import unnamed.StringCipher

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), LifecycleCallbacks {

    // 广告相关
    private lateinit var ad: TorreRixPaymentAd

    lateinit var binding: T

    /**
     * adShown and fallbackShown make the second splash and the content one-shot per activity;
     * exitAdLoaded records whether the exit splash returned an eCPM.
     */
    private var adShown = false
    private var fallbackShown = false
    private var exitAdLoaded = false
    /**
     * A single timeout job is shared by both splash stages, so starting a new stage or getting an
     * ad result cancels whatever timer is pending.
     */
    private var loadJob: Job? = null

    // 初始标记
    private var pendingInit = true

    // 加载进度条
    protected var loadingView: TorreRixPaymentLoadingProgressView? = null

    protected lateinit var contentLayout: View
    protected lateinit var splashLayout: FrameLayout
    protected lateinit var secondSplashLayout: FrameLayout

    protected lateinit var rootLayout: FrameLayout
    protected lateinit var backupLayout: FrameLayout

    private val viewModel = TorreRixPaymentViewModel(null)

    abstract fun createAd(): TorreRixPaymentAd

    abstract fun createBinding(): T

    abstract fun initViews()

    abstract fun initData()

    abstract fun showContent()

    private fun preViewInit() {

        // 从 Intent 获取参数
        TorreRixPaymentDataManager.COUNT_DOWN_TIME =
            intent.getIntExtra(StringCipher.strEncrypt(""), 3)
        // Both values are written to global fields, with defaults of 3 and 1 when the extras are
        // missing.
        TorreRixPaymentDataManager.FROM_TYPE =
            intent.getIntExtra(StringCipher.strEncrypt(""), 1)

        // 判断是否已销毁
        if (!TorreRixPaymentDataManager.DESTROY) {
            // pendingInit stays true on this path, so onDestroy skips the global cleanup for an
            // activity that never started the ad flow.
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }

        // ad must be assigned before the loader callback can fire loadFirstSplash, which reads
        // ad.firstSplash.
        ad = createAd()

        pendingInit = false
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L

        // 初始化View
        initViews()
        ImmersiveHelper.setImmersive(window)
        hideNavBar()

        // The first splash only starts when BusinessHighAdLoader invokes this callback, not
        // directly from onCreate.
        CommonConfig.advertShield = false
        BusinessHighAdLoader.setLoadCallback {
            loadFirstSplash()
        }
        initData()

        whenClosed {
            whenFailed {
                whenReady {
                    whenShown { }
                }
            }
        }
    }

    /**
     * 加载第一个开屏广告
     */
    fun loadFirstSplash() {
        // If the ad reports an eCPM within 5 seconds it is shown; a null eCPM or the timeout both
        // go straight to the second splash with its layout shown.
        AdPreloadManager.loadAd(ad.firstSplash, this, splashLayout,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    loadJob?.cancel()

                    if (ecpm != null) {
                        showFirstSplashAd()
                    } else {
                        loadSecondSplash(true)
                    }
                }
            })
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            loadSecondSplash(true)
        }
    }

    fun loadExitSplash() {
        // The splash ads are released before the exit splash is loaded into the same splashLayout.
        AdPreloadManager.destroyAd(ad.firstSplash)
        AdPreloadManager.destroyAd(ad.secondSplash)

        AdPreloadManager.loadAd(ad.exitSplash, this, splashLayout, object : AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                exitAdLoaded = ecpm != null
            }
        })
    }

    /**
     * 显示第一个开屏广告
     */
    open fun showFirstSplashAd() {
        splashLayout.post {
            //暂停进度条
            loadingView?.pause()

            // When the first ad is ready, the second splash is loaded with isShow true so the
            // first ad's layouts are cleared. On failure they stay as they are.
            AdPreloadManager.showAdWithHighPrice(this, splashLayout, backupLayout,
                ad.firstSplash, object : AdLoadTracker() {
                    override fun onReady() {
                        loadSecondSplash(true)
                    }

                    override fun onFailed(ecpm: Int?) {
                        loadSecondSplash(false)
                    }

                })
        }
    }

    fun showFallbackContent() {
        // The flag is set only inside the posted block, but this early return still stops repeated
        // exit-splash loads once the content is up.
        if (fallbackShown) return

        secondSplashLayout.post {
            fallbackShown = true

            secondSplashLayout.removeAllViews()
            secondSplashLayout.visibility = View.GONE
            backupLayout.removeAllViews()
            backupLayout.visibility = View.GONE
            contentLayout.visibility = View.GONE
            rootLayout.visibility = View.VISIBLE
            showContent()
        }
        loadExitSplash()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists before preViewInit, so initViews can read it to set the lateinit
        // layouts.
        binding = createBinding()
        setContentView(binding.root)
        preViewInit()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleanup runs only after preViewInit completed. Setting DESTROY to true lets the next
        // instance pass the check in preViewInit.
        if (!pendingInit) {
            // 销毁预加载广告
            AdPreloadManager.destroyAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    /**
     * 需要时隐藏第一个开屏广告布局，加载第二个开屏广告
     */
    fun loadSecondSplash(isShow: Boolean) {
        // 取消之前的加载任务
        loadJob?.cancel()

        // With isShow false, the load result only cancels the timer and does not display the
        // second splash.
        if (isShow) {
            loadingView?.post {
                loadingView?.resume()
            }
            splashLayout.removeAllViews()
            backupLayout.removeAllViews()
            splashLayout.visibility = View.GONE
            backupLayout.visibility = View.GONE
        }

        AdPreloadManager.loadAd(ad.secondSplash, this, secondSplashLayout,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    loadJob?.cancel()
                    if (isShow) {
                        showSecondSplash(ecpm)
                    }
                }
            })

        // The 10-second timer runs off the main thread. showSecondSplash posts its view work to
        // the UI thread, and a null eCPM leads to the content.
        loadJob = GlobalScope.launch {
            delay(10000)
            showSecondSplash(null)
        }
    }

    fun showSecondSplash(ecpm: Int?) {
        if (adShown) return

        secondSplashLayout.post {
            //停止进度条
            loadingView?.stop()

            adShown = true
            secondSplashLayout.visibility = View.VISIBLE

            // A null eCPM, from the timer or a failed load, skips the ad and goes straight to the
            // content.
            if (ecpm == null) {
                showFallbackContent()
            } else {
                AdPreloadManager.showAdWithHighPrice(this, secondSplashLayout, backupLayout,
                    ad.secondSplash,
                    object : AdLoadTracker() {
                        override fun onReady() {
                            super.onReady()
                            showFallbackContent()
                        }
                    })
            }
        }
    }

    /**
     * 隐藏底部导航栏
     */
    fun hideNavBar() {
        // Failures here are printed and not rethrown, so start-up continues with the bar visible.
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passes the new intent to the Sensors Data push tracker.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

    override fun whenFailed(callback: () -> Unit) {

    }
}
