/*
 * Shows a daily idiom card and a daily poem card, each with a "done" marker, built from page data
 * given as JSON. The init block fills the poem and idiom lists from bundled JSON assets, and
 * setDataJson stores the parsed page data. Each onResume then loads the images, decides from
 * MMKV-stored timestamps and flags whether each done marker shows, and wires the click handlers. A
 * click asks the view model for the next item, opens its detail activity, and stores the done
 * flag. setDataJson must run before onResume, or nothing is shown.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomDetailActivity
import com.torrerix.education.activity.PoemDetailActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.EverydayIdiomPoemViewData
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationViewEverydayIdiomPoemBinding
import com.torrerix.education.viewmodel.EverydayIdiomPoemViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TextHelper

/**
 * describe : 每日一成语古诗
 */
class EverydayIdiomPoemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Null until setDataJson parses it; refreshContent does nothing while it is null.
     */
    private var data: EverydayIdiomPoemViewData? = null
    /**
     * Inflated without a parent and attached as a child in init.
     */
    private val binding =
        EducationViewEverydayIdiomPoemBinding.inflate(LayoutInflater.from(context))
    /**
     * Created on first use, which is the first refresh.
     */
    private val viewModel by lazy { EverydayIdiomPoemViewModel() }
    private var prefs: MMKV
    /**
     * Filled only in init, from three asset files in turn; this order is the order of the list
     * passed to nextPoem.
     */
    private var poems: MutableList<PoemsDataItem> = mutableListOf<PoemsDataItem>()
    /**
     * Filled the same way from three idiom assets and passed whole to nextIdiom.
     */
    private var columnIdioms: MutableList<ColumnIdiomItem> = mutableListOf<ColumnIdiomItem>()

    /**
     * Assets are read on the calling thread while the view is built.
     */
    init {
        addView(binding.root)
        prefs = MmkvManager.getMmkv(context)
        poems.addAll(
            TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), PoemsData::class.java))
        poems.addAll(
            TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), PoemsData::class.java))
        poems.addAll(
            TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), PoemsData::class.java))
        columnIdioms.addAll(
            TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java))
        columnIdioms.addAll(
            TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java))
        columnIdioms.addAll(
            TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java))
    }

    /**
     * Re-reads the stored state on every resume, so the markers follow what was stored since the
     * last visit.
     */
    override fun onResume() {
        refreshContent()
    }

    private fun refreshContent() {
        data?.let {
            binding.apply {
                GlideUtils.loadImage(
                    it.everydayIdiomImg,
                    ivEverydayIdiom
                )
                GlideUtils.loadImage(it.everydayPoemImg, ivEverydayPoem)
                GlideUtils.loadImage(
                    StringCipher.encrypt(""),
                    ivIdiomDone
                )
                GlideUtils.loadImage(
                    StringCipher.encrypt(""),
                    ivPoemDone
                )
                // If no timestamp is stored yet, the current time is passed in its place.
                if (viewModel.isSameDayIdiom(
                        prefs.getLong(
                            StringCipher.encrypt(""),
                            System.currentTimeMillis()
                        )
                    )
                ) {
                    if (prefs.getBoolean(
                            StringCipher.encrypt(""),
                            false
                        )
                    ) {
                        // This step only ever makes the marker visible and never hides it.
                        ivIdiomDone.visibility = VISIBLE
                    }
                } else {
                    // On a different day, the stored done flag is cleared, so the marker stays
                    // hidden until the next click.
                    prefs.putBoolean(StringCipher.encrypt(""), false)
                }
                // The current time is written only after the check, so the next resume compares
                // against this visit.
                prefs.putLong(StringCipher.encrypt(""), System.currentTimeMillis())
                if (viewModel.isSameDayPoem(
                        prefs.getLong(
                            StringCipher.encrypt(""),
                            System.currentTimeMillis()
                        )
                    )
                ) {
                    if (prefs.getBoolean(
                            StringCipher.encrypt(""),
                            false
                        )
                    ) {
                        ivPoemDone.visibility = VISIBLE
                    }
                } else {
                    prefs.putBoolean(StringCipher.encrypt(""), false)
                }
                prefs.putLong(StringCipher.encrypt(""), System.currentTimeMillis())
                // Listeners are set again on each refresh and use the page data current at that
                // refresh.
                ivEverydayIdiom.setOnClickListener { view ->
                    onColumnIdiomClick(
                        binding,
                        view,
                        it
                    )
                }
                ivEverydayPoem.setOnClickListener { view -> onPoemClick(it, view) }
            }
        }
    }

    /**
     * The tracking call at the end of the method records the click after the activity starts.
     */
    @SensorsDataInstrumented
    private fun onColumnIdiomClick(
        binding: EducationViewEverydayIdiomPoemBinding,
        view: View,
        data: EverydayIdiomPoemViewData
    ) {
        // The stored time decides which idiom nextIdiom returns from columnIdioms.
        val lastCompletedTime = prefs.getLong(
            StringCipher.encrypt(""),
            System.currentTimeMillis()
        )
        val columnIdiom = viewModel.nextIdiom(
            context, lastCompletedTime,
            columnIdioms
        )
        val intent = Intent(context, ColumIdiomDetailActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), columnIdiom)
        intent.putExtra(
            StringCipher.encrypt(""),
            data.bgImgUrl
        )
        intent.putExtra(StringCipher.encrypt(""), StringCipher.encrypt(""))
        context.startActivity(intent)
        // The flag is stored and the marker shown at once, without waiting for the next resume.
        prefs.putBoolean(StringCipher.encrypt(""), true)
        binding.ivIdiomDone.visibility = VISIBLE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPoemClick(data: EverydayIdiomPoemViewData, view: View) {
        val lastCompletedTime = prefs.getLong(
            StringCipher.encrypt(""),
            System.currentTimeMillis()
        )
        // nextPoem picks from the full poem list loaded in init.
        val poem = viewModel.nextPoem(context, lastCompletedTime, poems)
        val intent = Intent(context, PoemDetailActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), poem)
        intent.putExtra(
            StringCipher.encrypt(""),
            data.bgImgUrl
        )
        // The poem screen also gets the theme color and the analysis background, which the idiom
        // screen does not.
        intent.putExtra(
            StringCipher.encrypt(""),
            data.themeColor
        )
        intent.putExtra(
            StringCipher.encrypt(""),
            data.analysisBgImgUrl
        )
        intent.putExtra(StringCipher.encrypt(""), StringCipher.encrypt(""))
        context.startActivity(intent)
        prefs.putBoolean(StringCipher.encrypt(""), true)
        binding.ivPoemDone.visibility = VISIBLE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Drawing happens in refreshContent on resume, so render has no work to do.
     */
    override fun render() {}
    override fun onPause() {}
    override fun onRelease() {}

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Parsing only stores the data; the cards fill on the next onResume.
        data = Gson().fromJson(dataJson, EverydayIdiomPoemViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
