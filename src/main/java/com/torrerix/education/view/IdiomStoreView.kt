/*
 * Shows a list of idioms in a search box plus list layout, styled with a theme color. The data
 * comes from JSON strings given by the host through the JsonBaseView setters. setDataJson fills
 * the shared config and setDataListJson fills and filters the shared idiom list; both should run
 * before render, which wires the listeners and pushes the list into the adapter. Tapping search or
 * a row sends the search text, idioms or config as Gson JSON extras to the search or detail
 * activity.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomDetailActivity
import com.torrerix.education.activity.IdiomSearchActivity
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationViewIdiomStoreBinding
import unnamed.StringDecoder

class IdiomStoreView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent and attached as this view's child in init.
     */
    val binding: EducationViewIdiomStoreBinding = EducationViewIdiomStoreBinding.inflate(LayoutInflater.from(context))

    var data = ACommonData()
    private var idiomList = mutableListOf<IdiomStoreData>()

    private val adapter = IdiomStoreAdapter()

    init {
        addView(binding.root)
    }

    private fun refreshView() {
        // themeColor must be a string Color.parseColor accepts, such as "#3366FF", or it throws
        // IllegalArgumentException.
        binding.idiomSearch.setBackgroundColor(Color.parseColor(data.themeColor))

        // An empty list leaves the adapter with whatever it already held.
        if (idiomList.isNotEmpty()) {
            adapter.setList(idiomList)
        }
    }

    // Keeps only four-character idioms that have an explanation, a source and an example
    private fun filterIdioms() {
        idiomList = idiomList.filter {
            val name = it.name
            val explain = it.explain
            val from = it.from
            val example = it.example

            // Example: name "abcd" with explanation, source and example all filled is kept, while
            // "abcde", or a blank example, drops the entry.
            !name.isNullOrBlank() && name.length == 4 &&
                    !explain.isNullOrBlank() && !from.isNullOrBlank() &&
                    !example.isNullOrBlank()
        }.toMutableList()
    }

    private fun bindEvents() {
        binding.idiomSearch.setOnClickListener {
            val intent = Intent(context, IdiomSearchActivity::class.java)
            // The whole filtered list and the config go along as JSON, so the search screen works
            // on the same idioms without loading them again.
            val search = binding.idiomEt.text.trim().toString()
            intent.putExtra(StringDecoder.encrypt(""), search)
            val idiomListJson = Gson().toJson(idiomList)
            intent.putExtra(StringDecoder.encrypt(""), idiomListJson)
            val dataJson = Gson().toJson(data)
            intent.putExtra(StringDecoder.encrypt(""), dataJson)
            context.startActivity(intent)
        }

        binding.idiomRecycler.layoutManager = LinearLayoutManager(context)
        binding.idiomRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val args = idiomList[i]
            val argsJson = Gson().toJson(args)
            val configJson = Gson().toJson(data)

            val intent = Intent(context, IdiomDetailActivity::class.java)
            intent.putExtra(StringDecoder.encrypt(""), argsJson)
            intent.putExtra(StringDecoder.encrypt(""), configJson)
            context.startActivity(intent)
        }
    }

    override fun render() {
        bindEvents()
        refreshView()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous config, which at first is a default ACommonData.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ACommonData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // Replaces the list as a whole and filters it before any use.
            idiomList = Gson().fromJson(dataListJson, object : TypeToken<MutableList<IdiomStoreData>>() {}.type)
            filterIdioms()
        }
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onRelease() {

    }
}
