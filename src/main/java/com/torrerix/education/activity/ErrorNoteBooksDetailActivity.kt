/*
 * Shows one saved error-notebook record in read-only form. readIntentData takes two objects from
 * the intent: a KnowledgeParkourViewData for the page background and an ErrorNoteBooksData for the
 * record itself. It then calls initView, which paints the background, wires the two close controls
 * and fills the photo, remark, date and way fields. Photos pass through setupImageGrid into a
 * two-column RecyclerView of ErrorNoteBooksAddContent items, and sections with no content are
 * hidden rather than left blank.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksDetailBinding
import com.page.travel.activity.BaseActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.AppConfig2
import unnamed.StringCipher

class ErrorNoteBooksDetailActivity: BaseActivity<EducationActivityErrorNotebooksDetailBinding>() {

    /**
     * Created on first use, which happens inside setupImageGrid, so a record without photos never
     * builds the adapter.
     */
    private val booksAdapter by lazy {
        ErrorNoteBooksAddAdapter()
    }

    /**
     * Both fields are set once in readIntentData and only read afterwards; initView returns early
     * if either is still null.
     */
    private var knowledgeParkourData: KnowledgeParkourViewData? = null
    private var noteData: ErrorNoteBooksData? = null

    override fun inflateBinding(): EducationActivityErrorNotebooksDetailBinding {
        return EducationActivityErrorNotebooksDetailBinding.inflate(layoutInflater)
    }

    override fun readIntentData() {
        // Both extras must be present, because the casts to non-null types throw otherwise.
        knowledgeParkourData = intent.getSerializableExtra(StringCipher.encrypt("")) as KnowledgeParkourViewData
        noteData = intent.getSerializableExtra(StringCipher.encrypt("")) as ErrorNoteBooksData
        initView()
    }

    @SuppressLint("")
    private fun initView() {
        binding.apply {
            val knowledgeData = knowledgeParkourData ?: return
            val noteData = noteData ?: return
            // An image URL takes precedence; only a blank URL falls back to a top-to-bottom
            // gradient built from the two colour strings.
            if (knowledgeData.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(knowledgeData.bgImgUrl, root)
            } else {
                // Color.parseColor throws on any string it cannot parse, so both colour fields
                // must hold a valid colour such as a hex value whenever no image URL is given.
                val startColor = Color.parseColor(knowledgeData.bgColorStart)
                val endColor = Color.parseColor(knowledgeData.bgColorEnd)
                val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
                root.background = drawable
            }
            back.setOnClickListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            toolbarTitle.setOnClickListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The photo group is shown only when the record has at least one URL; otherwise it is
            // removed from the layout entirely.
            if (noteData.urls.size > 0) {
                setupImageGrid()
            } else {
                photoGp.visibility = View.GONE
            }
            val visibleRemark = noteData.recordRemark.isNotEmpty()
            if (visibleRemark) {
                edRemark.setText(noteData.recordRemark)
            } else {
                remarkGp.visibility = View.GONE
            }
            tvDate.text = StringCipher.encrypt("") + AppConfig2.formatDate(noteData.recordDate)
            tvWay.text = StringCipher.encrypt("") + noteData.recordWay.type
        }
    }

    private fun setupImageGrid() {
        val dataList = mutableListOf<BaseMultiItemData>()
        // The non-null assertion relies on initView having already returned early for a null
        // noteData before calling here.
        noteData!!.urls.forEach {
            // the second constructor parameter keeps its default value
            dataList.add(
                ErrorNoteBooksAddContent(
                    ErrorNoteBooksData.NotesUrls(it.url),
                    layoutId = R.layout.education_item_notebooks_iv_large)
            )
        }
        // Two columns, so five photos fill three rows and the last row holds one image.
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvPhoto.layoutManager = layoutManager
        binding.rvPhoto.adapter = booksAdapter
        booksAdapter.setNewData(dataList)

    }
}
