/*
 * Shows a timer card that either invites the user to add a first task or pages through existing
 * tasks in a banner, and opens GoldTopTimerActivity to add or edit one. setDataJson must run
 * before render and onResume, since both read the lateinit timerViewData. render attaches the
 * layout, wires the clicks and loads the button icons. Each onResume asks a new GoldTopViewModel
 * for the task list to choose between the empty layout and the banner layout, and the edit click
 * reads the list again when tapped.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.youth.banner.indicator.CircleIndicator

import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * 计时器模块
 */
internal class GoldTopTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    //内部的binding
    private val binding = EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))

    //Timer的信息
    private lateinit var timerViewData: GoldTopTimerViewData

    //Timer的list
    private var timerList: MutableList<GoldTopTimerData> = mutableListOf()

    //当前的index
    private var currentIndex: Int = 0

    private fun loadImages() {
        ImageLoader2.with(context)
            .load(timerViewData.addImgUrl)
            .into(binding.addButton)
        ImageLoader2.with(context)
            .load(timerViewData.editImgUrl)
            .into(binding.editButton)
    }

    /**
     * Every intent carries timerViewData plus a mode number: the edit button sends 2, while the
     * add button and the round image send 1.
     */
    private fun bindClickListeners() {
        binding.editButton.setOnClickListener {
            val intent = Intent(context, GoldTopTimerActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), timerViewData)
                putExtra(StringCipher.encrypt(""), 2)
            }

            //任务数据
            val tasksList = GoldTopViewModel().getTaskList(context)
            // With exactly one task, index 0 is sent. Otherwise the banner's currentItem minus one
            // picks the task, so a currentItem of 3 sends tasksList[2] and index 2.
            if (tasksList.size == 1) {
                intent.putExtra(StringCipher.encrypt(""), tasksList[0])
                intent.putExtra(StringCipher.encrypt(""), 0)
            } else {
                intent.putExtra(
                    StringCipher.encrypt(""),
                    tasksList[binding.banner.currentItem - 1]
                )
                intent.putExtra(
                    StringCipher.encrypt(""),
                    binding.banner.currentItem - 1
                )
            }
            context.startActivity(intent)
        }
        binding.addButton.setOnClickListener {
            val intent = Intent(context, GoldTopTimerActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), timerViewData)
                putExtra(StringCipher.encrypt(""), 1)
            }
            context.startActivity(intent)
        }
        // roundImage is shown only when the list is empty, so it gives the same add action as
        // addButton.
        binding.roundImage.setOnClickListener {
            val intent = Intent(context, GoldTopTimerActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), timerViewData)
                putExtra(StringCipher.encrypt(""), 1)
            }
            context.startActivity(intent)
        }
    }

    private fun setupListeners() {
        bindClickListeners()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        timerViewData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    override fun onResume() {
        val list = GoldTopViewModel().getTaskList(context)
        // An empty list hides the banner and both buttons and shows the round image and tip. A
        // non-empty list does the reverse.
        if (list.size == 0) {
            binding.banner.visibility = View.GONE
            binding.addButton.visibility = View.GONE
            binding.editButton.visibility = View.GONE
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(binding.roundImage)
            binding.roundImage.visibility = View.VISIBLE
            binding.tip.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.addButton.visibility = View.VISIBLE
            binding.editButton.visibility = View.VISIBLE
            binding.tip.visibility = View.GONE
            binding.roundImage.visibility = View.GONE
            // The adapter is rebuilt on every resume from the freshly read list.
            val bannerAdapter = GoldTopTimerBannerAdapter(timerViewData, list)
            binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(Color.parseColor(timerViewData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringCipher.encrypt("")))
            //关掉自动播放
            binding.banner.stop()
            // Together with stop(), this leaves paging to the user's swipes alone.
            binding.banner.isAutoLoop(false)
        }
    }

    override fun onPause() {
    }

    override fun render() {
        // The binding was inflated without a parent, so adding its root here is what puts the
        // layout on screen.
        addView(binding.root)
        setupListeners()
        loadImages()
    }

}
