/*
 * Filters a list of consults passed in as intent JSON against a keyword, shows the matches in a
 * RecyclerView and opens ConsultContentActivity when one is tapped. initData decodes the theme
 * config, the full list into allConsults and an initial keyword, then runs the first search; the
 * search button reruns it with the trimmed input text. performSearch refills searchResults in
 * place, and both the adapter and the item click handler index into that list, so a tapped
 * position matches the rows on screen. The same config is forwarded as JSON to the detail page.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultSearchBinding
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.ToastHelper2
import unnamed.ViewBackgroundBinder

class ConsultSearchActivity : BaseActivity<EducationActivityConsultSearchBinding>() {

    /**
     * The full list from the intent; if the extra is missing it stays empty and every search finds
     * nothing.
     */
    private var allConsults: List<ConsultData> = mutableListOf()
    /**
     * Mutated in place by performSearch and read by position in the item click listener.
     */
    private var searchResults: MutableList<ConsultData> = mutableListOf()
    private val adapter = ConsultAdapter()
    /**
     * A default instance is used until the config extra is parsed, and it is forwarded to the
     * detail page either way.
     */
    private var config: ConsultSearchViewData = ConsultSearchViewData()

    override fun inflateBinding(): EducationActivityConsultSearchBinding {
        return EducationActivityConsultSearchBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.backText.setOnClickListener { finish() }

        // 设置搜索按钮点击事件
        binding.searchButton.setOnClickListener {
            val searchText = binding.searchInput.text.toString().trim()
            if (searchText.isBlank()) {
                ToastHelper2.showToast(this, StringCipher.encrypt(""), 1000)
            } else {
                performSearch(searchText)
            }
        }

        // 初始化RecyclerView
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // 设置列表项点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val consultData = searchResults[position]
            val consultJson = Gson().toJson(consultData)
            val configJson = Gson().toJson(config)
            // 启动详情页并传递数据
            if (!consultData.content.isNullOrBlank()) {
                val intent = Intent(this, ConsultContentActivity::class.java).apply {
                    putExtra(StringCipher.encrypt(""), consultJson)
                    putExtra(StringCipher.encrypt(""), configJson)
                }
                startActivity(intent)
            }
        }
    }

    private fun initData() {
        // 加载空白图标
        ImageLoader2.with(applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.nullIcon)

        // 获取主题配置数据
        val configJson = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (!configJson.isNullOrBlank()) {
            config = Gson().fromJson(configJson, ConsultSearchViewData::class.java)

            // 设置主题色
            binding.searchButton.setBackgroundColor(Color.parseColor(config.themeColor))

            // 应用背景设置
            ViewBackgroundBinder.applyBackground(config, binding.root)
        }

        // 获取咨询数据列表
        val consultListJson = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (!consultListJson.isNullOrBlank()) {
            allConsults = Gson().fromJson(
                consultListJson,
                object : TypeToken<MutableList<ConsultData>>() {}.type
            )
        }

        // 获取初始搜索关键词
        val searchKey = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // A blank initial keyword shows the toast and leaves the list empty, just as a blank
        // manual search does.
        performSearch(searchKey)
    }

    private fun performSearch(searchText: String) {
        if (searchText.isBlank()) {
            ToastHelper2.showToast(this, StringCipher.encrypt(""), 1000)
            return
        }

        // Cleared before filtering, so no results carry over from an earlier keyword.
        searchResults.clear()

        // 执行搜索过滤
        allConsults.forEach { item ->
            if ((item.content?.contains(searchText) == true)||(item.title?.contains(searchText) == true)) {
                searchResults.add(item)
            }
        }

        // 更新UI
        if (searchResults.isEmpty()) {
            adapter.setList(searchResults)
            binding.group.visibility = View.VISIBLE
        } else {
            adapter.setList(searchResults)
            binding.group.visibility = View.GONE
        }
    }
}
