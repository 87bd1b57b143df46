/*
 * Shows a daily task screen with three reward rows: a video task that needs five counted plays,
 * and two rewards that unlock at three and at seven sign-in days. onViewInflate first registers
 * observers, then initView binds each row and its click handler, and initData applies optional
 * styling from the arguments before refreshing the counts. All progress is read and written
 * through the view models on every call, with a Context passed in. A claim sends a request through
 * rewardViewModel, which is forwarded to RewardStore, and RewardStore.rewardShown triggers
 * refreshSignInState again.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.EveryWorkData
import com.torrerix.page_step.data.EveryWorkViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentEverydayWokBinding
import com.torrerix.page_step.databinding.CommonSdkFunItemEverydayWorkBinding
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ImageLoader2
import unnamed.RewardStore
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.TimeUtils4
import unnamed.ToastHelper2

class EveryDayWorkFragment :BaseFragment<CommonSdkFunFragmentEverydayWokBinding>(){
    /**
     * These are plain instances, so each fragment instance gets its own; the progress they report
     * comes from calls that take a Context, not from fields kept here.
     */
    private val everyDayWorkViewModel = EveryDayWorkViewModel()
    private val signInViewModel = SignInViewmodel()
    private val rewardViewModel = RewardViewModel()
    private val imageUrl = StringCipher.encrypt("")
    private val videoIv = StringCipher.encrypt("")
    private val defaultIv = StringCipher.encrypt("")

    /**
     * These are the default row contents. Only the day rows share defaultIv. initData runs after
     * initView, so argument images can replace these icons.
     */
    private val videoData = EveryWorkData(StringCipher.encrypt(""),StringCipher.encrypt(""),videoIv)

    private val day3Data = EveryWorkData(StringCipher.encrypt(""),StringCipher.encrypt(""),defaultIv)
    private val day7Data = EveryWorkData(StringCipher.encrypt(""),StringCipher.encrypt(""),defaultIv)


    /**
     * Called once on start and again from onAdRewarded, so the title follows each counted play.
     */
    private fun updateVideoCount() {
        val currentCount = everyDayWorkViewModel.getTodayWorkCount(requireContext())
        binding.videoLayout.title.text=StringCipher.encrypt("")+currentCount+StringCipher.encrypt("")
    }
    /**
     * The argument is JSON parsed by Gson into EveryWorkViewData. A missing or blank argument
     * skips all styling, but the counts and sign-in state are still refreshed below.
     */
    private fun initData() {
        val data = arguments?.getString(StringCipher.encrypt(""))?:""
        if(data.isNotBlank()){
            val viewData = Gson().fromJson(data, EveryWorkViewData::class.java)
            if(!viewData.videoUrl.isNullOrBlank()){
                ImageLoader2.with(requireContext().applicationContext).load(viewData.videoUrl).into(binding.videoLayout.iv)
            }
            // A single signInUrl image serves both the day 3 and the day 7 row.
            if(!viewData.signInUrl.isNullOrBlank()){
                ImageLoader2.with(requireContext().applicationContext).load(viewData.signInUrl).into(binding.day3Layout.iv)
                ImageLoader2.with(requireContext().applicationContext).load(viewData.signInUrl).into(binding.day7Layout.iv)

            }

            // Color.parseColor throws on a string it cannot parse, so any JSON passed in must
            // carry a valid themeColor.
            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.day3Layout.reward.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.day7Layout.reward.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
        updateVideoCount()
        refreshSignInState()
    }

    private fun initView() {
        binding.apply {
            bindRewardItem(videoData,videoLayout)
            bindRewardItem(day3Data,day3Layout)
            bindRewardItem(day7Data,day7Layout)
            ImageLoader2.with(requireContext().applicationContext).load(imageUrl).into(title)

            // The tap has three outcomes. If today is already done, nothing happens. If fewer than
            // five plays are counted, a video plays. Otherwise the reward is claimed. For example,
            // at a count of 4 a tap plays a video and the count becomes 5, so the next tap claims.
            videoLayout.reward.setOnClickListener {
                if(everyDayWorkViewModel.isTodayWorkDone(requireContext())){

                    return@setOnClickListener
                }
                if(everyDayWorkViewModel.getTodayWorkCount(requireContext())<5){
                    VideoUtils.playVideo(
                        requireActivity(),
                        object :BusinessAdLoader.AdLoadCallback{
                            override fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {

                            }

                            override fun onAdRewarded(
                                ecpm: Int?,
                                success: Boolean?,
                                ecpmType: Int?,
                                channel: String?
                            ) {
                                updateVideoCount()
                            }

                            override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {

                            }

                        },
                        object :VideoUtils.PlayCallback{
                            // The count only goes up when isReward is true; the title refresh
                            // happens separately in onAdRewarded.
                            override fun onReward(isReward: Boolean)
                            {
                                if(isReward) {
                                    everyDayWorkViewModel.incrementTodayWorkCount(requireContext())
                                }
                            }

                            // A failed play also adds one to today's count.
                            override fun onFail() {
                                everyDayWorkViewModel.incrementTodayWorkCount(requireContext())
                            }

                        }
                    )
                    return@setOnClickListener
                }
                // Marking the day done is what makes refreshSignInState keep this button disabled
                // when the screen is built again.
                binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                binding.videoLayout.reward.isEnabled = false
                rewardViewModel.loadActionReward(isDouble = false)
                everyDayWorkViewModel.markTodayWorkDone(requireContext())
            }
            // The day 3 row is guarded by the hasWorkSavedFlag and setWorkSavedFlag pair. Below
            // three sign-in days a toast shows for 1000 ms; for example, at day 2 the tap only
            // shows the toast.
            day3Layout.reward.setOnClickListener {
                if(everyDayWorkViewModel.hasWorkSavedFlag(requireContext())){
                    return@setOnClickListener
                }
                if(signInViewModel.getSignInDay(requireContext())<3){
                    ToastHelper2.showToast(requireContext(),
                        StringCipher.encrypt(""), 1000L)
                    return@setOnClickListener
                }
                binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                binding.day3Layout.reward.isEnabled = false
                rewardViewModel.loadActionReward(isDouble = false)
                everyDayWorkViewModel.setWorkSavedFlag(requireContext(),true)
            }

            // The day 7 row uses a separate flag, the isWorkSaved and setWorkSaved pair. Both day
            // flags are cleared together when the cycle resets.
            day7Layout.reward.setOnClickListener {
                if(everyDayWorkViewModel.isWorkSaved(requireContext())){
                    return@setOnClickListener
                }
                if(signInViewModel.getSignInDay(requireContext())<7){
                    ToastHelper2.showToast(requireContext(),StringCipher.encrypt(""), 1000L)
                    return@setOnClickListener
                }
                binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.encrypt( "")))
                binding.day7Layout.reward.isEnabled = false
                rewardViewModel.loadActionReward(isDouble = false)
                everyDayWorkViewModel.setWorkSaved(requireContext(),true)
            }
        }
    }

    /**
     * The parameter named binding shadows the fragment's own binding, so inside apply every view
     * refers to the row passed in. Both contentColor and themeColor must be colors that parse.
     */
    private fun bindRewardItem(data: EveryWorkData, binding: CommonSdkFunItemEverydayWorkBinding) {
        binding.apply {
            ImageLoader2.with(requireContext().applicationContext).load(data.iv).into(binding.iv)
            this.title.text = data.title
            content.text = data.content
            content.setTextColor(Color.parseColor(data.contentColor))
            reward.setBackgroundColor(Color.parseColor(data.themeColor))
        }
    }

    /**
     * Observers are registered before the views are bound. Each actionReward value is posted to
     * the shared RewardStore, and rewardShown re-runs refreshSignInState so that claimed rows get
     * disabled.
     */
    override fun onViewInflate() {
        rewardViewModel.apply {
            actionReward.observe(this@EveryDayWorkFragment){
                RewardStore.instance.rewardData.postValue(it)
            }
        }
        RewardStore.instance.apply {
            rewardShown.observe(this@EveryDayWorkFragment){
                refreshSignInState()
            }
        }
        initView()
        initData()
    }
    private fun refreshSignInState() {
        var signInDay = signInViewModel.getSignInDay(requireContext())
        val lastSignInTime = signInViewModel.getLastSignInTime(requireContext())
        // diff is the number of days between the last sign-in and now. For example, with signInDay
        // 7 and a sign-in yesterday, diff is 1, so the day count and both day flags reset and the
        // titles show 0. With a sign-in today, diff is 0 and the count stays at 7.
        val diff = TimeUtils4.daysBetweenStamps(lastSignInTime, System.currentTimeMillis())
        // A finished 7-day cycle restarts on a new day, together with the day 3 and day 7 rewards
        if(signInDay>=7 && diff>=1){
            signInViewModel.setSignInDay(requireContext(),0)
            everyDayWorkViewModel.setWorkSavedFlag(requireContext(),false)
            everyDayWorkViewModel.setWorkSaved(requireContext(),false)
            signInDay = 0
        }

        binding.day7Layout.title.text= StringCipher.encrypt("")+signInDay+StringCipher.encrypt("")
        binding.day3Layout.title.text= StringCipher.encrypt("")+signInDay+StringCipher.encrypt("")
        // Each stored claim greys out and disables its row. These checks only disable rows; none
        // of them enables a button again.
        if(everyDayWorkViewModel.isTodayWorkDone(requireContext())){

            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.videoLayout.reward.isEnabled = false
        }
        if(everyDayWorkViewModel.hasWorkSavedFlag(requireContext())){
            binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.day3Layout.reward.isEnabled = false
        }
        if(everyDayWorkViewModel.isWorkSaved(requireContext())){
            binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.day7Layout.reward.isEnabled = false
        }

    }

    /**
     * The layout is inflated without a parent container.
     */
    override fun inflateBinding(): CommonSdkFunFragmentEverydayWokBinding =
        CommonSdkFunFragmentEverydayWokBinding.inflate(LayoutInflater.from(requireContext()))
}
