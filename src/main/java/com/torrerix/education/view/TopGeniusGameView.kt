/*
 * Renders a game entry panel from JSON. setDataJson parses the payload into gameData, and render
 * then attaches the inflated layout, wires three image click handlers and applies the images and
 * colors. Each handler opens an activity with gameData as an extra and reports the click through
 * SensorsDataAutoTrackHelper. setDataJson has to run before render, because loadImages reads
 * gameData straight away.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationTopGeniusGameViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.ImageLoader2
import unnamed.StringCipher

class TopGeniusGameView : JsonBaseView {

    /**
     * Stays null until setDataJson runs. The click handlers read it when tapped, so they send
     * whatever was parsed last.
     */
    private var gameData: TopGeniusGameViewData? = null

    /**
     * Inflated at construction with no parent, and initViews attaches its root to this view.
     */
    private val binding : EducationTopGeniusGameViewBinding =
        EducationTopGeniusGameViewBinding.inflate(LayoutInflater.from(context))

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    }

    private fun initViews() {
        addView(binding.root)

        binding.rememberImage.setOnClickListener {
            val intent = Intent(context, TopGeniusTwoGamesActivity::class.java).apply {
                putExtra(StringCipher.decrypt(""), gameData)
                // This handler and the in10Image one open the same activity and differ only in
                // this integer extra, 1 here and 2 there.
                putExtra(StringCipher.decrypt(""), 1)
            }
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.countImage.setOnClickListener {
            val intent = Intent(context, TopGeniusCountActivity::class.java).apply {
                putExtra(StringCipher.decrypt(""), gameData)
            }
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.in10Image.setOnClickListener {
            val intent = Intent(context, TopGeniusTwoGamesActivity::class.java).apply {
                putExtra(StringCipher.decrypt(""), gameData)
                putExtra(StringCipher.decrypt(""), 2)
            }
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun loadImages() {
        ImageLoader2.with(context).load(gameData?.rememberImgUrl).into(binding.rememberImage)
        ImageLoader2.with(context).load(gameData?.countImgUrl).into(binding.countImage)
        ImageLoader2.with(context).load(gameData?.in10ImgUrl).into(binding.in10Image)
        // Color.parseColor needs themeColor and container to hold parseable color strings such as
        // "#RRGGBB".
        binding.titleText.setTextColor(Color.parseColor(gameData?.themeColor))
        binding.container.setBackgroundColor(Color.parseColor(gameData?.container))
    }

    override fun render() {
        // The layout and listeners come first, so loadImages fills views that are already
        // attached.
        initViews()
        loadImages()
    }

    override fun setDataJson(dataJson: String) {
        gameData = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onRelease() {}

}
