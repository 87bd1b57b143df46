/*
 * Filters an idiom list passed in as JSON by a keyword and opens the detail screen for a tapped
 * result. onViewInflate reads the keyword, the list and one more JSON string from the intent, then
 * runs a first search. search replaces found and the adapter's list together, so a tapped position
 * indexes the same item in found.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationActivitySearchIdiomBinding
import unnamed.StringDecoder

/** 在成语库里按字查找，点一条打开它的详情 */
class IdiomSearchActivity : BaseActivity<EducationActivitySearchIdiomBinding>() {
    private val adapter = IdiomStoreAdapter()
    private var idioms: List<IdiomStoreData> = emptyList()
    private var found: List<IdiomStoreData> = emptyList()
    private var dataJson = ""

    override fun inflateBinding(): EducationActivitySearchIdiomBinding {
        return EducationActivitySearchIdiomBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val keyword = intent.getStringExtra(StringDecoder.encrypt("")) ?: ""
        val listJson = intent.getStringExtra(StringDecoder.encrypt("")) ?: ""
        // Not used here except to be passed unchanged to the detail screen.
        dataJson = intent.getStringExtra(StringDecoder.encrypt("")) ?: ""
        // Only a payload that starts like a JSON array is parsed; otherwise idioms stays empty and
        // every search finds nothing.
        if (listJson.trim().startsWith("[")) {
            idioms = Gson().fromJson(listJson, object : TypeToken<List<IdiomStoreData>>() {}.type)
        }
        val binding = getBinding()
        binding.idiomBack.setOnClickListener { finish() }
        binding.idiomRecycler.layoutManager = LinearLayoutManager(this)
        binding.idiomRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, IdiomDetailActivity::class.java)
            intent.putExtra(StringDecoder.encrypt(""), dataJson)
            intent.putExtra(StringDecoder.encrypt(""), Gson().toJson(found[position]))
            startActivity(intent)
        }
        binding.idiomSearchButton.setOnClickListener { search(binding.idiomSearch.text.toString()) }
        binding.idiomSearch.setText(keyword)
        search(keyword)
    }

    private fun search(keyword: String) {
        val text = keyword.trim()
        // A blank keyword clears the results. Otherwise a match is any idiom whose name contains
        // the trimmed text, so a one-character keyword matches every name holding that character.
        found = if (text.isEmpty()) emptyList() else idioms.filter { it.name.contains(text) }
        adapter.setList(found)
        val empty = if (found.isEmpty()) View.VISIBLE else View.GONE
        getBinding().nullIcon.visibility = empty
        getBinding().nullText.visibility = empty
    }
}
