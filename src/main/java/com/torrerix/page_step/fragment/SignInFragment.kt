/*
 * Shows a seven-day sign-in panel and handles the daily sign-in tap. onViewInflate first collects
 * the seven day views. It then styles them from the JSON passed in the arguments, loads both
 * red-pack images into each day, and marks the days already signed. A tap compares today's day
 * start with the stored last sign-in time. On a new day it advances the count, saves the time,
 * restyles the days and asks RewardViewModel for a reward, whose result is forwarded to the shared
 * RewardStore.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.data.SignInViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentSignInBinding
import com.torrerix.page_step.databinding.CommonSdkFunIncludeSignInBinding
import com.torrerix.page_step.viewmodel.SignInViewmodel
import unnamed.ImageLoader2
import unnamed.RewardStore
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastHelper2
import unnamed.ViewBackgroundBinder

class SignInFragment : BaseFragment<CommonSdkFunFragmentSignInBinding>() {

    private val viewmodel = SignInViewmodel()

    /**
     * An insertion-ordered set, so elementAt(i) and the running index both map position i to day
     * i+1.
     */
    private var includeBindings = mutableSetOf<CommonSdkFunIncludeSignInBinding>()

    private var viewData: SignInViewData = SignInViewData()
    private val dialogController = RewardViewModel()

    override fun onViewInflate() {
        // Forwards each reward loaded after a sign-in to the shared store, observed with this
        // fragment as lifecycle owner.
        dialogController.actionReward.observe(this) {
            RewardStore.instance.rewardData.postValue(it)
        }
        // initView must run first, because initData and resetIncludeViews iterate includeBindings,
        // which stays empty until initView fills it.
        initView()
        initData()
        resetIncludeViews()
    }

    override fun inflateBinding(): CommonSdkFunFragmentSignInBinding {
        return CommonSdkFunFragmentSignInBinding.inflate(LayoutInflater.from(context))
    }

    private fun initData() {
        viewData.redPackUrl = StringCipher.decrypt("")
        viewData.unSignRedPackUrl = StringCipher.decrypt("")
        // A blank or absent argument skips parsing and keeps the default object with the two
        // preset URLs.
        val viewDataString = arguments?.getString(StringCipher.decrypt("")) ?: ""
        if (viewDataString.isNotBlank()) {
            // Replaces the whole object, so the URLs set just above are dropped in favour of
            // whatever the JSON holds.
            viewData = Gson().fromJson(viewDataString, SignInViewData::class.java)

            // 设置标题图片url
            ImageLoader2.with(requireContext().applicationContext).load(StringCipher.decrypt(""))
                .into(binding.titleIv)

            // 设置签到部分底色
            binding.signIn.setBackgroundColor(Color.parseColor(viewData.themeColor))

            // 设置日期颜色
            includeBindings.forEach {
                it.day.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
            ViewBackgroundBinder.applyBackground(viewData, binding.root)
        }

        // 设置红包url图片
        loadRedPackImages()
    }

    private fun initView() {
        // 数组存储每一天的组件
        val daysArr = arrayOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7
        )
        includeBindings = mutableSetOf(*daysArr)

        binding.signIn.setOnClickListener {
            // 获取当天时间，用于判断今天是否已签到
            val currentTime = CalendarUtil.getDayStart(System.currentTimeMillis())

            val context = requireContext()
            val lastSignInTime = viewmodel.getLastSignInTime(context)

            // 如果签到了就提示今天已签到
            if (lastSignInTime == currentTime) {
                ToastHelper2.showToast(context, StringCipher.decrypt(""), 1000L)

                // 如果没签到，就执行签到的奖励流程
            } else {
                // The day is advanced before resetIncludeViews runs, so the newly signed day is
                // already drawn as signed.
                viewmodel.advanceSignInDay(context)
                viewmodel.saveLastSignInTime(context)
                resetIncludeViews()
                RewardStore.instance.rewardShown.postValue(true)
                dialogController.loadActionReward(isDouble = false)
            }
        }
    }

    private fun resetIncludeViews() {
        // Expected to be 0 to 7. For example, 3 marks day1 to day3, while a value above 7 makes
        // elementAt throw.
        val signedInDayNumber = viewmodel.getSignInDay(requireContext())

        // 已签到的天数显示签到背景
        for (i in 0 until signedInDayNumber) {
            includeBindings.elementAt(i).day.setTextColor(
                Color.parseColor(
                    StringCipher.decrypt("")
                )
            )
            includeBindings.elementAt(i).signBg.visibility = View.VISIBLE

            // 隐藏红包图片
            includeBindings.elementAt(i).redPackIv.visibility = View.INVISIBLE

            // 设置天数的字
            includeBindings.elementAt(i).day.text = StringCipher.decrypt("")
        }
    }

    private fun loadRedPackImages() {
        // 设置奖品图片url
        var index = 0
        includeBindings.forEach {
            // Incremented before use, so labels run 1 to 7. resetIncludeViews, called later,
            // replaces the label and hides redPackIv on signed days.
            index += 1
            // 设置已领取红包
            ImageLoader2.with(requireContext().applicationContext).load(viewData.redPackUrl)
                .into(it.redPackIv)

            // 设置未签到红包
            ImageLoader2.with(requireContext().applicationContext).load(viewData.unSignRedPackUrl)
                .into(it.signBg)

            // 设置天数的字
            it.day.text = index.toString()
        }
    }
}
