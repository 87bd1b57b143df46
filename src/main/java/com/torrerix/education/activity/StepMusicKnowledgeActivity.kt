/*
 * Shows one section of a knowledge list loaded from a JSON asset, picked by an int page extra.
 * That entry's title fills both title views, and the entry, cast to kowledgeData, supplies
 * homeList as the rows of a vertical list. Tapping a row starts StepMusicKnowledgeNextActivity
 * with that row's jsonFlag and title as extras.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeAdapter
import com.torrerix.education.data.StepMusicKnowledgeList
import com.torrerix.education.data.kowledgeData
import com.torrerix.education.databinding.EducationActivityStepMusicKnowledgeBinding
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TextHelper

class StepMusicKnowledgeActivity : BaseActivity<EducationActivityStepMusicKnowledgeBinding>(){

    override fun inflateBinding(): EducationActivityStepMusicKnowledgeBinding = EducationActivityStepMusicKnowledgeBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.back)

        val stepMusicKnowledgeList = TextHelper.instance.loadJsonAsset(
            this,
            StringCipher.encrypt(""),
            StepMusicKnowledgeList::class.java
        )
        val page = intent.getIntExtra(StringCipher.encrypt(""), -1)
        binding.title.text = stepMusicKnowledgeList[page].title
        binding.title2.text = stepMusicKnowledgeList[page].title
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicKnowledgeAdapter()
        // The listener looks up homeList by the same position the adapter uses, because the same
        // list is passed to setList below; registering it before setList is fine since clicks can
        // only happen once rows are shown.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, StepMusicKnowledgeNextActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""),
                (stepMusicKnowledgeList[page] as kowledgeData).homeList[position].jsonFlag)
            intent.putExtra(StringCipher.encrypt(""),
                (stepMusicKnowledgeList[page] as kowledgeData).homeList[position].title)
            startActivity(intent)
        }
        adapter.setList((stepMusicKnowledgeList[page] as kowledgeData).homeList)
        binding.recycler.adapter = adapter
        binding.back.setOnClickListener {
            finish()
        }
    }
}
