/*
 * Chooses which set of ad-unit fields the payment page uses and can start a splash-ad preload for
 * a position. Reads of the main and alternate ad configuration both branch on
 * TorreRixPaymentDataManager.FROM_TYPE, which is read at call time, so a change to that value
 * takes effect on the next call. Each branch calls a private factory that builds a new
 * TorreRixPaymentAd. The preload path runs on a background coroutine and reports only through Log.
 */
package com.ju.lang.page.payment.handler

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AdEcpmListener
import unnamed.AdPreloadManager
import unnamed.StringCipher

/**
 * Holds no fields of its own, so every result depends only on FROM_TYPE and on the config helper
 * at the moment of the call.
 */
object TorreRixPaymentAdHelper {

    /**
     * 预加载第一个开屏广告
     * 先检查广告配置列表，如果该位置已有开屏广告配置则只记录数量，
     * 否则使用 AdPreloadManager 进行预加载
     * @param activity 上下文
     * @param position 广告位置
     */
    fun preloadFirstSplashAd(activity: Activity, position: String) {
        // Launched on GlobalScope with Dispatchers.IO, so the method returns at once and the
        // caller gets no signal when the lookup or the preload finishes.
        GlobalScope.launch(Dispatchers.IO) {
            // Asks for ads that match both this position and the SPLASH type, and gets a new
            // config helper from the SDK instance on each call.
            val adList = TorreRixAdSdk.instance.createConfigHelper()
                .getAdList(position, TorreRixAdType.SPLASH.type)
            // The preload runs only when no splash config exists for the position; a non-empty
            // list leads only to the log line in the else branch.
            if (adList.isEmpty()) {
                Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}$position${StringCipher.encrypt("")}")
                // The FrameLayout is created here and never added to a view by this code; it is
                // passed to loadAd only as a container argument.
                AdPreloadManager.loadAd(
                    position,
                    activity,
                    FrameLayout(activity),
                    object : AdEcpmListener {
                        // ecpm is nullable; a null value is written into the log message as the
                        // text "null" by the string template.
                        override fun onAdEcpm(ecpm: Int?) {
                            Log.e(
                                StringCipher.encrypt(""),
                                "${StringCipher.encrypt("")}$position${StringCipher.encrypt("")}$ecpm"
                            )
                        }
                    }
                )
            } else {
                // Logs how many splash configs were found and starts no load.
                Log.e(
                    StringCipher.encrypt(""),
                    "$position${StringCipher.encrypt("")}${adList.size}"
                )
            }
        }
    }



    /**
     * 根据 FROM_TYPE 获取对应的主广告配置
     */
    fun getAdByFromType(): TorreRixPaymentAd {
        // Values 2, 3 and 4 get their own configs, and any other value goes to the default; for
        // example FROM_TYPE = 1 or 7 returns createDefaultAd().
        return when (TorreRixPaymentDataManager.FROM_TYPE) {
            2 -> createType2Ad()
            3 -> createType3Ad()
            4 -> createType4Ad()
            else -> createDefaultAd()
        }
    }

    /**
     * 根据 FROM_TYPE 获取对应的备用广告配置
     */
    fun getAltAdByFromType(): TorreRixPaymentAd {
        // Type 2 has no branch here, so FROM_TYPE = 2 gets createType2Ad() as its main config but
        // createFallbackAd() as its alternate, the same alternate as the default case.
        return when (TorreRixPaymentDataManager.FROM_TYPE) {
            3 -> createType3AltAd()
            4 -> createType4AltAd()
            else -> createFallbackAd()
        }
    }

    // ============ 私有广告管理方法 ============

    private fun createDefaultAd(): TorreRixPaymentAd {
        // The default and the type-2, type-3 and type-4 main factories all fill all eleven fields
        // through StringCipher.encrypt.
        return TorreRixPaymentAd(
            rewardedAd = StringCipher.encrypt(""),
            splashAd = StringCipher.encrypt(""),
            splashCpcAd = StringCipher.encrypt(""),
            bannerAd = StringCipher.encrypt(""),
            bannerCpcAd = StringCipher.encrypt(""),
            bannerOpenAd = StringCipher.encrypt(""),
            rewardCpcAd = StringCipher.encrypt(""),
            interstitialAd = StringCipher.encrypt(""),
            interstitialCpmAd = StringCipher.encrypt(""),
            rewardedCpmAd = StringCipher.encrypt(""),
            splashCpmAd = StringCipher.encrypt("")
        )
    }

    /**
     * Same eleven encrypted fields as the default factory; it is chosen only when FROM_TYPE is 2.
     */
    private fun createType2Ad(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            rewardedAd = StringCipher.encrypt(""),
            splashAd = StringCipher.encrypt(""),
            splashCpcAd = StringCipher.encrypt(""),
            bannerAd = StringCipher.encrypt(""),
            bannerCpcAd = StringCipher.encrypt(""),
            bannerOpenAd = StringCipher.encrypt(""),
            rewardCpcAd = StringCipher.encrypt(""),
            interstitialAd = StringCipher.encrypt(""),
            interstitialCpmAd = StringCipher.encrypt(""),
            rewardedCpmAd = StringCipher.encrypt(""),
            splashCpmAd = StringCipher.encrypt("")
        )
    }

    /**
     * Chosen by getAdByFromType only when FROM_TYPE is 3; getAltAdByFromType pairs it with
     * createType3AltAd.
     */
    private fun createType3Ad(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            rewardedAd = StringCipher.encrypt(""),
            splashAd = StringCipher.encrypt(""),
            splashCpcAd = StringCipher.encrypt(""),
            bannerAd = StringCipher.encrypt(""),
            bannerCpcAd = StringCipher.encrypt(""),
            bannerOpenAd = StringCipher.encrypt(""),
            rewardCpcAd = StringCipher.encrypt(""),
            interstitialAd = StringCipher.encrypt(""),
            interstitialCpmAd = StringCipher.encrypt(""),
            rewardedCpmAd = StringCipher.encrypt(""),
            splashCpmAd = StringCipher.encrypt("")
        )
    }

    /**
     * Chosen by getAdByFromType only when FROM_TYPE is 4; getAltAdByFromType pairs it with
     * createType4AltAd.
     */
    private fun createType4Ad(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            rewardedAd = StringCipher.encrypt(""),
            splashAd = StringCipher.encrypt(""),
            splashCpcAd = StringCipher.encrypt(""),
            bannerAd = StringCipher.encrypt(""),
            bannerCpcAd = StringCipher.encrypt(""),
            bannerOpenAd = StringCipher.encrypt(""),
            rewardCpcAd = StringCipher.encrypt(""),
            interstitialAd = StringCipher.encrypt(""),
            interstitialCpmAd = StringCipher.encrypt(""),
            rewardedCpmAd = StringCipher.encrypt(""),
            splashCpmAd = StringCipher.encrypt("")
        )
    }

    /**
     * The alternate factories fill five fields through StringCipher.encrypt: rewardedAd, splashAd,
     * bannerAd, bannerCpcAd and rewardedCpmAd. The other six fields are set to plain literal
     * strings with no cipher call.
     */
    private fun createFallbackAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            rewardedAd = StringCipher.encrypt(""),
            splashAd = StringCipher.encrypt(""),
            splashCpcAd = "",
            bannerAd = StringCipher.encrypt(""),
            bannerCpcAd = StringCipher.encrypt(""),
            bannerOpenAd = "",
            rewardCpcAd = "",
            interstitialAd = "",
            interstitialCpmAd = "",
            rewardedCpmAd = StringCipher.encrypt(""),
            splashCpmAd = ""
        )
    }

    /**
     * Has the same field layout as createFallbackAd and is returned only as the alternate when
     * FROM_TYPE is 3.
     */
    private fun createType3AltAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            rewardedAd = StringCipher.encrypt(""),
            splashAd = StringCipher.encrypt(""),
            splashCpcAd = "",
            bannerAd = StringCipher.encrypt(""),
            bannerCpcAd = StringCipher.encrypt(""),
            bannerOpenAd = "",
            rewardCpcAd = "",
            interstitialAd = "",
            interstitialCpmAd = "",
            rewardedCpmAd = StringCipher.encrypt(""),
            splashCpmAd = ""
        )
    }

    /**
     * Has the same field layout as createFallbackAd and is returned only as the alternate when
     * FROM_TYPE is 4.
     */
    private fun createType4AltAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            rewardedAd = StringCipher.encrypt(""),
            splashAd = StringCipher.encrypt(""),
            splashCpcAd = "",
            bannerAd = StringCipher.encrypt(""),
            bannerCpcAd = StringCipher.encrypt(""),
            bannerOpenAd = "",
            rewardCpcAd = "",
            interstitialAd = "",
            interstitialCpmAd = "",
            rewardedCpmAd = StringCipher.encrypt(""),
            splashCpmAd = ""
        )
    }

    /**
     * 创建简单的广告配置对象
     * 只有 rewardedAd、splashAd、bannerAd 和 rewardedCpmAd 为加密字段，其他字段都为空
     */
    private fun createSimpleAd(): TorreRixPaymentAd {
        // Differs from the alternate factories only in bannerCpcAd, which is a literal here and
        // not passed through StringCipher.encrypt.
        return TorreRixPaymentAd(
            rewardedAd = StringCipher.encrypt(""),
            splashAd = StringCipher.encrypt(""),
            splashCpcAd = "",
            bannerAd = StringCipher.encrypt(""),
            bannerCpcAd = "",
            bannerOpenAd = "",
            rewardCpcAd = "",
            interstitialAd = "",
            interstitialCpmAd = "",
            rewardedCpmAd = StringCipher.encrypt(""),
            splashCpmAd = ""
        )
    }
    
    /**
     * 创建广告配置对象
     * 只有 rewardedAd、splashAd、bannerAd 和 rewardedCpmAd 为加密字段，其他字段都为空字符串
     */
    fun createEmptyAd(): TorreRixPaymentAd {
        // Builds the same field layout as createSimpleAd but is public, so callers outside this
        // object can get it directly.
        return TorreRixPaymentAd(
            rewardedAd = StringCipher.encrypt(""),
            splashAd = StringCipher.encrypt(""),
            splashCpcAd = "",
            bannerAd = StringCipher.encrypt(""),
            bannerCpcAd = "",
            bannerOpenAd = "",
            rewardCpcAd = "",
            interstitialAd = "",
            interstitialCpmAd = "",
            rewardedCpmAd = StringCipher.encrypt(""),
            splashCpmAd = ""
        )
    }
    
    /**
     * 获取简单的广告配置对象
     * 只包含 rewardedAd、splashAd、bannerAd 和 rewardedCpmAd 字段，都经过加密
     */
    fun getSimpleAd(): TorreRixPaymentAd {
        // Delegates to the private factory, so each call returns a new TorreRixPaymentAd and no
        // instance is shared between callers.
        return createSimpleAd()
    }
}
