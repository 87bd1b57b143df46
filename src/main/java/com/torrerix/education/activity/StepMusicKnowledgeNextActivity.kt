/*
 * Shows a titled vertical list whose items come from a JSON asset named by a string extra. The
 * title extra is shown as it is, and the other extra is placed between two fixed strings to form
 * the asset path, which is parsed into NextList and handed to the adapter.
 */
package com.torrerix.education.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeNextAdapter
import com.torrerix.education.data.NextList
import com.torrerix.education.databinding.EducationActivityMusciKnowledgeNextBinding
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TextHelper

class StepMusicKnowledgeNextActivity : BaseActivity<EducationActivityMusciKnowledgeNextBinding>(){

    override fun inflateBinding(): EducationActivityMusciKnowledgeNextBinding = EducationActivityMusciKnowledgeNextBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.back)
        val page = intent.getStringExtra(StringCipher.encrypt(""))
        val title = intent.getStringExtra(StringCipher.encrypt(""))
        binding.title.text = title
        binding.back.setOnClickListener {
            finish()
        }

        // Kotlin string concatenation turns a null page into the text null, so a missing extra
        // still yields an asset path instead of an exception at this step.
        val musicKnowledgeList = TextHelper.instance.loadJsonAsset(
            this,
            StringCipher.encrypt("")+page+StringCipher.encrypt(""),
            NextList::class.java
        )

        //采用LinearLayoutManager
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicKnowledgeNextAdapter()
        adapter.setList(musicKnowledgeList)
        binding.recycler.adapter = adapter
    }

}
