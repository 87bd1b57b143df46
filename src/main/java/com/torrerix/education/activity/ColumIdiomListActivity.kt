/*
 * Lists idioms passed in the intent as a JSON array, shown on the column's background image.
 * Tapping one opens ColumIdiomDetailActivity with the tapped idiom. The list is parsed with Gson
 * once in onViewInflate and given to the adapter last, after the click listener is set.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ColumIdiomsAdapter
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityColumIdiomListBinding
import unnamed.StringCipher

/** 年级栏目的成语列表，点一条打开它的详情 */
class ColumIdiomListActivity : BaseActivity<EducationActivityColumIdiomListBinding>() {
    private val adapter = ColumIdiomsAdapter()

    override fun inflateBinding(): EducationActivityColumIdiomListBinding {
        return EducationActivityColumIdiomListBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val columnData = intent.getSerializableExtra(StringCipher.encrypt("")) as? StudyColumnViewData
        val listJson = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // Only text starting with [ is parsed, so a missing or non-array extra gives an empty
        // list. Text that starts with [ but is not valid JSON still reaches Gson, which throws.
        val idioms: MutableList<ColumnIdiomItem> = if (listJson.startsWith("[")) {
            Gson().fromJson(listJson, object : TypeToken<MutableList<ColumnIdiomItem>>() {}.type)
        } else {
            mutableListOf()
        }
        val binding = getBinding()
        // Without column data, no background is loaded.
        columnData?.let { GlideUtils.loadBackground(it.bgImgUrl, binding.root) }
        binding.back.setOnClickListener { finish() }
        binding.idioms.layoutManager = LinearLayoutManager(this)
        binding.idioms.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ColumIdiomDetailActivity::class.java)
            // The tapped item goes to the detail screen as a serializable extra.
            intent.putExtra(StringCipher.encrypt(""), adapter.getItem(position))
            startActivity(intent)
        }
        adapter.setList(idioms)
    }
}
