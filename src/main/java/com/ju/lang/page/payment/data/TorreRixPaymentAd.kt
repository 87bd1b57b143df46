package com.ju.lang.page.payment.data

/** The ad positions of one spend flow; the pages read them by their place in the flow. */
data class TorreRixPaymentAd(
    val rewardedAd: String,
    val splashAd: String,
    val splashCpcAd: String,
    val bannerAd: String,
    val bannerCpcAd: String,
    val bannerOpenAd: String,
    val rewardCpcAd: String,
    val interstitialAd: String,
    val interstitialCpmAd: String,
    val rewardedCpmAd: String,
    val splashCpmAd: String,
) {
    val firstSplash get() = splashAd
    val secondSplash get() = splashCpcAd
    val exitSplash get() = splashCpmAd
    val interactionAdOne get() = interstitialAd
    val interactionAdTwo get() = interstitialCpmAd
    val videoAdOne get() = rewardedAd
    val videoAdTwo get() = bannerAd
    val videoAdThree get() = bannerCpcAd
    val videoAdFour get() = bannerOpenAd
    val videoAdFive get() = rewardCpcAd
    val videoAdSix get() = rewardedCpmAd
}
