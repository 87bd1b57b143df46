/*
 * Builds a screen from two JSON strings in the fragment arguments: one gives the theme colour and
 * dialog images, the other a list of entries, and each entry becomes a TopGeniusGameView in the
 * binding's container. Each emission of TravelLiveData.done opens a red packet dialog, and its
 * action plays a video ad. A rewarded ad asks the view model for a reward, and the result it
 * publishes on actionReward is passed on to the shared RewardStore.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.TopGeniusGameViewData
import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkFragmentGameEntranceBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.view.TopGeniusGameView
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.RewardStore
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastHelper2
import unnamed.TravelLiveData

class TopGeniusGameFragment : BaseFragment<CommonSdkFragmentGameEntranceBinding>() {
    /**
     * A default instance set in init keeps the theme colour and dialog URLs readable even when the
     * arguments carry no view data.
     */
    private lateinit var gameViewData: TopGeniusGameViewData
    private lateinit var gameList: MutableList<TopGeniusListData>
    private val viewModel: RewardViewModel = RewardViewModel()

    init {
        gameViewData = TopGeniusGameViewData()
        gameList = mutableListOf()
    }

    override fun inflateBinding(): CommonSdkFragmentGameEntranceBinding {
        return CommonSdkFragmentGameEntranceBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        // postValue lets the reward arrive from any thread, and every observer of
        // RewardStore.rewardData sees it.
        viewModel.actionReward.observe(this, Observer<RewardData?> {
            RewardStore.rewardData.postValue(it)
        })
        // The emitted Boolean is ignored, so a false value still opens a dialog, and repeated
        // emissions open repeated dialogs.
        TravelLiveData.done.observe(this, Observer<Boolean> {
            showRedPacketDialog()
        })
        initData()
    }

    private fun initData() {
        // Missing arguments or a missing key give an empty string, which keeps the default view
        // data.
        val gameViewDataStr = arguments?.getString(StringCipher.decode("")) ?: ""
        if (gameViewDataStr.isNotBlank() == true) {
            gameViewData = Gson().fromJson(gameViewDataStr, TopGeniusGameViewData::class.java)
        }
        val gameListStr = arguments?.getString(StringCipher.decode("")) ?: ""
        if (gameListStr.isNotBlank() == true) {
            // A TypeToken is needed because the list's element type is erased at runtime, so a
            // plain class literal cannot describe it.
            gameList = Gson().fromJson(gameListStr, object : TypeToken<MutableList<TopGeniusListData>>() {}.type) as MutableList<TopGeniusListData>
            gameList?.forEach {
                val gameView = TopGeniusGameView(requireContext()).bindData(it)
                    .withBackgroundColor(gameViewData.themeColor)
                // Views are appended in list order, and the container is never cleared, so a
                // second call adds a second set.
                binding.container.addView(gameView)
            }
        }
    }

    private fun showRedPacketDialog() {
        // The trailing lambda runs when the dialog's action is taken, and it starts the video ad.
        val dialog = RedPacketRewardDialog(requireContext(), gameViewData.redPacketUrl, "", gameViewData.conUrl) {
            VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdLoadCallback {

                override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                }

                override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                    ToastHelper2.showToast(requireContext(), StringCipher.decode(""), 1000L)
                }
                override fun onAdRewarded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    // A reward is requested only on a rewarded ad, and its result comes back
                    // through the actionReward observer set up in onViewInflate.
                    viewModel.loadActionReward(false, false)
                    ToastHelper2.showToast(requireContext(), StringCipher.decode(""), 1000L)
                }

                // Failure only runs the interface's default handling, so the user gets no toast.
                override fun onAdFailed() {
                    super.onAdFailed()
                }
            })

        }
        dialog.show()
    }
}
