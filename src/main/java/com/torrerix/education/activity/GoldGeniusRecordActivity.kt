/*
 * Lists gold-genius texts in a four-column grid and opens GoldGeniusTextActivity for the one
 * tapped. The list is reloaded from GoldGeniusTextViewModel on every onResume and written back as
 * JSON on every onPause. A tap that sets isLearned is therefore saved when the opened activity
 * pauses this one, and the reloaded list shows it on return. onViewInflate reads the
 * BaseJsonViewData extra, which supplies the background and is forwarded with each tap.
 */
package com.torrerix.education.activity

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusTextAdapter
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusRecordBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.page.travel.util.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.ImageLoader2
import unnamed.StringCipher

class GoldGeniusRecordActivity: BaseActivity<EducationActivityGoldGeniusRecordBinding>() {

    private var textDataList: MutableList<GoldGeniusTextData> = mutableListOf()
    private val textAdapter = GoldGeniusTextAdapter()

    override fun inflateBinding(): EducationActivityGoldGeniusRecordBinding {
        return EducationActivityGoldGeniusRecordBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        GoldGeniusTextViewModel().saveTexts(this, Gson().toJson(textDataList))
    }

    override fun onResume() {
        super.onResume()
        // The adapter and the click handler must share this list, since the handler indexes
        // textDataList by the adapter position.
        textDataList = GoldGeniusTextViewModel().loadTexts(this).toMutableList()
        textAdapter.setNewData(textDataList)
    }

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData
        binding.backButton.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.backButton)
        binding.recycler.layoutManager = GridLayoutManager(this, 4)
        // The item is marked before the activity starts because the change lives only in memory
        // until onPause saves it.
        textAdapter.setOnItemClickListener { adapter, view, pos ->
            textDataList[pos].isLearned = true
            val intent = Intent(this, GoldGeniusTextActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), 2)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), pos)
            startActivity(intent)
        }
        binding.recycler.adapter = textAdapter

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }
}
