/*
 * Shows a themed list of idioms. The intent's DailyNewIdiomViewData supplies the background URL,
 * and DailyNewIdiomViewModel.loadIdioms supplies the idioms. An empty list reveals a tip view.
 * Otherwise a ControlIdiomAdapter built from the same view data gets the list and a vertical
 * LinearLayoutManager.
 */
package com.torrerix.education.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ControlIdiomAdapter
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityControllIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.page.travel.util.GlideUtils
import unnamed.StringCipher

class ControlIdiomActivity : BaseActivity<EducationActivityControllIdiomBinding>() {
    override fun inflateBinding(): EducationActivityControllIdiomBinding {
        return EducationActivityControllIdiomBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast is to a non-null type, so starting this screen without the serialized view data
        // throws here.
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) as DailyNewIdiomViewData
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        binding.back.setOnClickListener {
            finish()
        }
        val list = DailyNewIdiomViewModel().loadIdioms(this@ControlIdiomActivity)
        // No adapter is attached in this branch, so only the tip is shown.
        if (list.isEmpty()){
            binding.tip.visibility = View.VISIBLE
        }else {
            val data = intent.getSerializableExtra(StringCipher.decrypt("")) as DailyNewIdiomViewData
            val adapter = ControlIdiomAdapter(data)
            adapter.setList(list)
            binding.recycler.adapter = adapter
            binding.recycler.layoutManager = LinearLayoutManager(this@ControlIdiomActivity)
        }
    }
}
