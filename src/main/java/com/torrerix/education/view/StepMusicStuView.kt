/*
 * Shows a music-theory study view with a horizontal row of nine note icons and five knowledge
 * items. setDataJson parses the JSON into viewData, and render then attaches the layout, sets up
 * the lists and applies images and the theme color from viewData. Taps on the "more" control, an
 * icon or a knowledge button open an activity and pass the chosen index as an extra.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewStepMusicStudyBinding

import unnamed.ImageLoader2
import unnamed.StringCipher.encrypt

/**
 * @description 乐理流程
 */
class StepMusicStuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):JsonBaseView(context,attrs) {

    private val binding: EducationViewStepMusicStudyBinding
    private var viewData:StepMusicStudyViewData? = null
    private val iconAdapter:StepMusicIconAdapter = StepMusicIconAdapter()
    /**
     * Nine entries, one per icon cell, each built with encrypt.
     */
    private val iconList = mutableListOf(encrypt(""), encrypt(""), encrypt(""), encrypt(""), encrypt(""), encrypt(""), encrypt(""), encrypt(""), encrypt(""))
    /**
     * Empty until initViews fills it in ver11, ver2…ver5 order, so index 0 is ver11.
     */
    private var knowledgeBindings:MutableList<EducationItemMusicKnowledegeBinding> = mutableListOf()
    init {
        // Inflated with no parent; render attaches the root to this view.
        binding = EducationViewStepMusicStudyBinding.inflate(LayoutInflater.from(context))
    }

    override fun setDataJson(dataJson: String) {
        // viewData stays null until this runs, so setDataJson must come before render.
        viewData = Gson().fromJson(dataJson,StepMusicStudyViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun onRelease() {
    }

    override fun render() {
        addView(binding.root)
        // initViews must run before bindImagesAndTheme, because the image loop indexes
        // knowledgeBindings, which is empty until initViews fills it.
        initViews()
        bindImagesAndTheme()
    }

    override fun onPause() {
    }

    private fun initViews() {
        //初始化音符列表
        binding.recycler.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        iconAdapter.setList(iconList)
        binding.recycler.adapter= iconAdapter
        //初始化知识点列表
        knowledgeBindings = mutableListOf(binding.ver11, binding.ver2, binding.ver3, binding.ver4, binding.ver5)
        binding.ver11.titleText.text = encrypt("")
        binding.ver2.titleText.text = encrypt("")
        binding.ver3.titleText.text = encrypt("")
        binding.ver4.titleText.text = encrypt("")
        binding.ver5.titleText.text = encrypt("")
        // Runs after knowledgeBindings is filled, since the knowledge click loop indexes it.
        bindClickListeners()
    }

    private fun bindImagesAndTheme() {
        // Each item gets the point image; only on the last pass, i = 4, are the doc images and
        // theme color applied, and then the loop ends.
        for (i in 0..4) {
            ImageLoader2.with(context).load(viewData?.pointImgUrl).into(knowledgeBindings[i].pointImage)
            if(i>3){
                ImageLoader2.with(context).load(viewData?.docImgUrl).into(binding.img1)
                ImageLoader2.with(context).load(viewData?.docImgUrl).into(binding.img2)
                // A null or blank themeColor leaves the loop, so buttons keep their default color;
                // parseColor throws on any other string it can't parse.
                val themeColor = Color.parseColor(viewData?.themeColor?.ifBlank { null } ?: break)
                binding.ver11.btn.setBackgroundColor(themeColor)
            binding.ver2.btn.setBackgroundColor(themeColor)
            binding.ver3.btn.setBackgroundColor(themeColor)
            binding.ver4.btn.setBackgroundColor(themeColor)
            binding.ver5.btn.setBackgroundColor(themeColor)
                break
            }
        }
    }

    private fun bindClickListeners() {
        binding.more.setOnClickListener{
            val intent = Intent(context, StepMusicIconActivity::class.java)
            // The "more" control sends the fixed value 9 along with the whole viewData.
            intent.putExtra(encrypt(""), 9)
            intent.putExtra(encrypt(""), viewData)
            context.startActivity(intent)
        }
        iconAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(context, StepMusicIconActivity::class.java)
            // An icon tap sends only the adapter position, with no viewData.
            intent.putExtra(encrypt(""), i)
            context.startActivity(intent)
        }
        for (i in 0..4) {
            knowledgeBindings[i].btn.setOnClickListener {
                val intent = Intent(context, StepMusicKnowledgeActivity::class.java)
                // Sends this item's position, 0 for ver11 through 4 for ver5.
                intent.putExtra(encrypt(""), i)
                context.startActivity(intent)
            }
        }
    }

}
