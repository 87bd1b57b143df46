/*
 * setDataJson fills viewData; render then builds and themes the layout from it and requests the
 * sheets, whose result is kept whole in sheets while the adapter only ever gets filtered copies.
 * Search, like, recent and item taps read the current state when tapped, so they carry whatever
 * viewData holds at that moment.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicSheetActivity
import com.torrerix.education.activity.StepMusicSheetImgActivity
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationViewStepMusicSheetBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringCipher

/**
 * The music sheets: the list of sheets (a tap opens the sheet's pages), a search over their names, and the
 * liked sheets (type 1) and the recently browsed ones (type 2), each on the sheet list screen.
 */
class StepMusicSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated with no parent; render attaches its root with addView.
     */
    private val binding = EducationViewStepMusicSheetBinding.inflate(LayoutInflater.from(context))
    private var viewData = BaseJsonViewData()
    private val adapter = StepMusicSheetAdapter(2)
    private val viewModel = JsonEducationViewModel()
    /**
     * The whole fetched list, so clearing the search brings every sheet back.
     */
    private var sheets: List<StepMusicSheetData> = emptyList()

    override fun render() {
        addView(binding.root)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // parseColor throws IllegalArgumentException unless themeColor is a colour string such as
        // #RRGGBB.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.like.setBackgroundColor(themeColor)
        binding.recent.setBackgroundColor(themeColor)
        binding.search2.setBackgroundColor(themeColor)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // position indexes the filtered adapter data, not sheets: with query "a" over sheets [b,
        // a1], position 0 opens a1.
        adapter.setOnItemClickListener { _, _, position -> openSheet(adapter.data[position]) }
        binding.like.setOnClickListener { openSheets(1) }
        binding.recent.setOnClickListener { openSheets(2) }
        binding.search2.setOnClickListener { showSheets(binding.search1.text.toString().trim()) }
        // Reapplies the current search text, so a query typed before the list arrived still holds;
        // a null result shows nothing.
        viewModel.stepMusicSheet.observe(this) {
            sheets = it ?: emptyList()
            showSheets(binding.search1.text.toString().trim())
        }
        viewModel.requestSplitData(
            StringCipher.encrypt(""), 1, 100, StepMusicSheetData::class.java, viewModel.stepMusicSheet
        )
    }

    /**
     * contains is case-sensitive and an empty query matches every name, so a blank search box
     * shows all sheets.
     */
    private fun showSheets(query: String) {
        adapter.setNewData(sheets.filter { it.name.contains(query) }.toMutableList())
    }

    private fun openSheets(type: Int) {
        val intent = Intent(context, StepMusicSheetActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), type)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        context.startActivity(intent)
    }

    private fun openSheet(sheet: StepMusicSheetData) {
        val intent = Intent(context, StepMusicSheetImgActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), sheet)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), 1)
        context.startActivity(intent)
    }

    /**
     * Blank input keeps the current viewData; render reads it, so this must run before render to
     * take effect.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }
}
