/*
 * Shows one music sheet, taken from the launching intent, as a vertical list of its sources over a
 * themed background, and lets the user add it to a saved collection. onViewInflate does all the
 * work in one pass. It reads the sheet, view-property and index extras, records the sheet in
 * browse history, and then wires the back button, the like button and the recycler. The addAllowed
 * flag is shared across like taps and allows at most one add for each activity instance.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetImgAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetImgBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel

import unnamed.BrowseHistoryManager
import unnamed.ImageLoader2
import unnamed.StringCipher

class StepMusicSheetImgActivity : BaseActivity<EducationActivityStepMusicSheetImgBinding>() {
    /**
     * Cleared by the first successful add, so later like taps in this activity only show the
     * second toast, even if the saved list no longer holds the sheet.
     */
    private var addAllowed = true
    override fun inflateBinding(): EducationActivityStepMusicSheetImgBinding {
        return EducationActivityStepMusicSheetImgBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        ImageLoader2.with(this).load(StringCipher.decode("")).into(binding.back)
        // The extras are cast to non-null types, so a missing or differently typed extra throws
        // here, before any listener is set.
        val data = intent.getSerializableExtra(StringCipher.decode(""))
        val sheetData = data as StepMusicSheetData
        val props = intent.getSerializableExtra(StringCipher.decode(""))
        val topicProps = props as BaseJsonViewData
        // Defaults to -1 when the extra is absent; only the value 2 hides the like button.
        val index = intent.getIntExtra(StringCipher.decode(""), -1)
        GlideUtils.loadImage(topicProps.bgImgUrl, binding.root)
        if (index == 2) {
            // Hide the like button in this mode
            binding.like.visibility = View.INVISIBLE
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.title.text = sheetData.name
        BrowseHistoryManager.record(this, sheetData)
        binding.like.setOnClickListener {
            val model = StepMusicSheetViewModel()
            // Saved sheets are read again on each tap, so contains sees sheets added elsewhere
            // since the screen opened; the check depends on StepMusicSheetData equality.
            val sheets = model.getSheets(this)
            if (!sheets.contains(sheetData) && addAllowed) {
                //只能添加一次
                addAllowed = false
                model.addSheet(this, sheetData)
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicSheetImgAdapter()
        adapter.setList(sheetData.srcList)
        binding.recycler.adapter = adapter
        // Color.parseColor throws IllegalArgumentException for a malformed colour string.
        binding.like.setBackgroundColor(Color.parseColor(topicProps.themeColor))
        GlideUtils.loadImage(topicProps.bgImgUrl, binding.root)
    }

}
