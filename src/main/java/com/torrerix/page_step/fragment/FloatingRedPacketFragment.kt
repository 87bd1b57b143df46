/*
 * Shows a floating red-packet image and, when it is tapped, offers a reward that is paid out after
 * a rewarded video. The packet is visible only while the view model reports new-user status, or
 * when isRewardShown returns true for this context. Image URLs come from a JSON string in the
 * fragment arguments, with default URLs filling any blank fields. Action rewards from the view
 * model are forwarded to the shared RewardStore.
 */
package com.torrerix.page_step.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.FloatingRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentFloatingRedPacketBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ImageLoader2
import unnamed.RewardStore
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastHelper2
import unnamed.TravelLiveData

class FloatingRedPacketFragment : BaseFragment<CommonSdkFunFragmentFloatingRedPacketBinding>() {

    /**
     * A var because it is replaced by the object parsed from the arguments JSON.
     */
    var redPacketData = FloatingRedPacketData()

    val viewModel = RewardViewModel()
    private val rewardStore = RewardStore


    override fun onViewInflate() {
        // postValue hands each action reward to RewardStore's rewardData, so observers of the
        // store get it, and it may be called from any thread.
        viewModel.actionReward.observe(this) {
            rewardStore.rewardData.postValue(it)
        }

        viewModel.newUserStatus.observe(this) {
            // Showing the packet also saves the new-user flag as true, and onDestroy later resets
            // it to false.
            if (it == true || viewModel.isRewardShown(requireContext())) {
                viewModel.saveNewUserFlag(requireContext(), true)
                binding.root.visibility = View.VISIBLE
            } else {
                binding.root.visibility = View.GONE
            }
        }
        TravelLiveData.loading.observe(this) {
            Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + StringCipher.encrypt(if (it) "" else ""))
            // Each loading change asks again for new-user status, but only until isRewardShown
            // returns true.
            if (!viewModel.isRewardShown(requireContext())) {
                viewModel.loadNewUserStatus()
            }
        }

        binding.redPackIv.setOnClickListener {

            RedPacketRewardDialog(requireContext(), redPacketData.redPacketUrl, redPacketData.titleUrl, redPacketData.conUrl) {
                VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdLoadCallback {

                    // A completed video hides the packet and requests the action reward with its
                    // payouts dialog turned off, then shows a one-second toast.
                    override fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {
                        binding.root.visibility = View.GONE
                        viewModel.loadActionReward(showPayoutsDialog = false)
                        ToastHelper2.showToast(requireContext(), StringCipher.encrypt(""), 1_000L)
                    }

                    override fun onAdFailed() {
                        ToastHelper2.showToast(requireContext(), StringCipher.encrypt(""), 1_000L)
                    }
                })
            }.show()
        }

        val jsonString = arguments?.getString(StringCipher.encrypt("")) ?: ""
        val defaultImageUrl = StringCipher.encrypt("")
        val defaultTabBgUrl = StringCipher.encrypt("")
        val defaultConUrl = StringCipher.encrypt("")

        redPacketData.bgImgUrl = defaultImageUrl
        redPacketData.redPacketUrl = defaultTabBgUrl
        redPacketData.titleUrl = ""
        redPacketData.conUrl = defaultConUrl
        // Values passed in the arguments replace the defaults; blank ones fall back to them
        if (jsonString.isNotBlank()) {
            // Gson builds a new object, so the defaults set just above are lost, and the blank
            // checks below put them back field by field.
            redPacketData = Gson().fromJson(jsonString, FloatingRedPacketData::class.java)
            if (redPacketData.redPacketUrl.isNullOrBlank()) {
                redPacketData.redPacketUrl = defaultTabBgUrl
            }
            if (redPacketData.titleUrl.isNullOrBlank()) {
                redPacketData.titleUrl = ""
            }
            if (redPacketData.conUrl.isNullOrBlank()) {
                redPacketData.conUrl = defaultConUrl
            }
            if (redPacketData.bgImgUrl.isBlank()) {
                redPacketData.bgImgUrl = defaultImageUrl
            }
        }

        // Runs after parsing so the image uses the final bgImgUrl, and it is loaded with the
        // application context.
        ImageLoader2.with(requireContext().applicationContext).load(redPacketData.bgImgUrl).into(binding.redPackIv)
    }

    override fun inflateBinding(): CommonSdkFunFragmentFloatingRedPacketBinding {
        return CommonSdkFunFragmentFloatingRedPacketBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the new-user flag that was saved as true when the packet was shown.
        viewModel.saveNewUserFlag(requireContext(), false)
    }
}
