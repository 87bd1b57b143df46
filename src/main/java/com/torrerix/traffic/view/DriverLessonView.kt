/*
 * Shows a driving-lesson panel whose data arrives as JSON. setDataJson parses that JSON into
 * lessonData. render then loads default images and runs initView, which sets up app-wide helpers
 * with the application context, attaches the inflated layout, applies lessonData's images and
 * theme color, and wires the clicks. Four image buttons open DriverClassActivity with a
 * destination, the current mode plus one and lessonData as extras. Two text tabs switch the view
 * model's mode, and a collector repaints both tabs on each change, so setDataJson must run before
 * render.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficViewDriverLessonBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.coroutines.launch

import unnamed.AppInitializer
import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * Extends JsonBaseView, whose JSON setters and render are the entry points; setViewJson,
 * setDataListJson and the lifecycle hooks here are empty.
 */
public class DriverLessonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so the layout only joins this view when initView calls addView.
     */
    private val binding: TrafficViewDriverLessonBinding =
        TrafficViewDriverLessonBinding.inflate(LayoutInflater.from(context))
    /**
     * Built directly inside this view, so its mode and loaded data live only as long as this view
     * instance.
     */
    private val viewModel: DriverClassViewModel = DriverClassViewModel()
    /**
     * Starting tab color, parsed from a ciphered string; initView replaces it with lessonData's
     * color when data is present.
     */
    private var themeColor: Int = Color.parseColor(StringCipher.encrypt(""))
    /**
     * Stays null until setDataJson runs; while null, initView keeps the default images and
     * starting color, and every click passes a null lessonData extra.
     */
    private var lessonData: DriverLessonViewData? = null

    private fun initView() {
        FileReadUtils.init(this@DriverLessonView.getContext().applicationContext)
        DatabaseProvider.setContext(this@DriverLessonView.getContext().applicationContext)
        AppInitializer.init(this@DriverLessonView.getContext().applicationContext)
        addView(binding.root)
        // 根据 lessonData 动态加载图片和设置主题色
        lessonData?.let { data ->
            themeColor = Color.parseColor(data.themeColor)
            // These loads target the same image views as loadImages, replacing its default images
            // with the ones from lessonData.
            ImageLoader2.with(getContext()).load(data.orderImgUrl).into(binding.orderImage)
            ImageLoader2.with(getContext()).load(data.wrongImgUrl).into(binding.wrongQueImage)
            ImageLoader2.with(getContext()).load(data.choose100ImgUrl).into(binding.choose100Image)
            ImageLoader2.with(getContext()).load(data.skillImgUrl).into(binding.skillImage)
            binding.topTabLayout.setBackgroundColor(themeColor)
        }

        // The view model is initialised and loaded before any of its flows are collected below.
        viewModel.initData()
        viewModel.loadData(getContext())

        binding.orderImage.setOnClickListener {
            val intent = Intent(getContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Entry1.description)
            intent.putExtra(StringCipher.encrypt(""), 1)
            // The tabs set the mode to 0 or 1, so this extra is 1 or 2; for example, after a tap
            // on sub4Text it is 1 + 1 = 2.
            intent.putExtra(StringCipher.encrypt(""), viewModel.selectModeFlow().value + 1)
            intent.putExtra(StringCipher.encrypt(""), lessonData)
            getContext().startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.choose100Image.setOnClickListener {
            val intent = Intent(getContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Entry1.description)
            // Uses the same destination as orderImage; only this integer, 2 instead of 1, tells
            // the two entries apart.
            intent.putExtra(StringCipher.encrypt(""), 2)
            intent.putExtra(StringCipher.encrypt(""), viewModel.selectModeFlow().value + 1)
            intent.putExtra(StringCipher.encrypt(""), lessonData)
            getContext().startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.skillImage.setOnClickListener {
            val intent = Intent(getContext(), DriverClassActivity::class.java)
            // The skill and wrong-question entries send no integer sub-type, only the destination,
            // the mode and lessonData.
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Skill1.description)
            intent.putExtra(StringCipher.encrypt(""), viewModel.selectModeFlow().value + 1)
            intent.putExtra(StringCipher.encrypt(""), lessonData)
            getContext().startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.wrongQueImage.setOnClickListener {
            val intent = Intent(getContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Wrong1.description)
            intent.putExtra(StringCipher.encrypt(""), viewModel.selectModeFlow().value + 1)
            intent.putExtra(StringCipher.encrypt(""), lessonData)
            getContext().startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The tabs only change the mode; the collector below does all the repainting.
        binding.sub1Text.setOnClickListener {
            viewModel.setSelectMode(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.sub4Text.setOnClickListener {
            viewModel.setSelectMode(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        lifecycleScope.launch {
            viewModel.selectModeFlow().collect {
                // In mode 0, sub4Text is filled with the theme color and sub1Text shows
                // theme-colored text on the ciphered background; any other mode swaps the two
                // roles.
                if (it == 0) {
                    binding.sub4Text.setBackgroundColor(themeColor)
                    binding.sub1Text.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.sub1Text.setTextColor(themeColor)
                    binding.sub4Text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                } else {
                    binding.sub1Text.setBackgroundColor(themeColor)
                    binding.sub4Text.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.sub4Text.setTextColor(themeColor)
                    binding.sub1Text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                }
            }
        }

        lifecycleScope.launch {
            viewModel.questionCountFlow().collect {
                val selectMode = viewModel.selectModeFlow().value
            }
        }

        lifecycleScope.launch {
            viewModel.wrongCountFlow().collect {
                val selectMode = viewModel.selectModeFlow().value
            }
        }
    }

    private fun loadImages() {
        // Loads fixed images from ciphered sources using the application context; initView
        // overwrites them when lessonData is set.
        ImageLoader2.with(this@DriverLessonView.getContext().applicationContext).load(StringCipher.encrypt("")).into(binding.orderImage)
        ImageLoader2.with(this@DriverLessonView.getContext().applicationContext).load(StringCipher.encrypt("")).into(binding.wrongQueImage)
        ImageLoader2.with(this@DriverLessonView.getContext().applicationContext).load(StringCipher.encrypt("")).into(binding.choose100Image)
        ImageLoader2.with(this@DriverLessonView.getContext().applicationContext).load(StringCipher.encrypt("")).into(binding.skillImage)
    }

    override fun render() {
        // Defaults load first so that the images from lessonData in initView take their place.
        loadImages()
        initView()
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data, and render must follow for it to show; Gson throws
        // JsonSyntaxException on malformed JSON.
        lessonData = Gson().fromJson(dataJson, DriverLessonViewData::class.java)
    }

    /**
     * View JSON is ignored; the layout comes only from the inflated binding.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
