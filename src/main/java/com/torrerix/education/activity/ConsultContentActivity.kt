/*
 * Shows one consult's title and scrollable content, passed in as JSON through the intent, and lets
 * the user add it to or remove it from a collected list kept in MMKV as a JSON array.
 * onViewInflate wires the click handlers first, then initData decodes the consult and a
 * ConsultSearchViewData config, which sets the background and decides whether the collect button
 * is shown. Whether the consult counts as collected comes from checking the stored list, and
 * toggleCollect rewrites that whole list after each click.
 */
package com.torrerix.education.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultDetailBinding
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

class ConsultContentActivity : BaseActivity<EducationActivityConsultDetailBinding>() {

    private var consultData: ConsultData? = null
    /**
     * Icon URLs for the collected and uncollected states, both produced by StringCipher when the
     * activity is constructed.
     */
    private val collectedIconUrl = StringCipher.encrypt("")
    private val uncollectedIconUrl = StringCipher.encrypt("")

    override fun inflateBinding(): EducationActivityConsultDetailBinding {
        return EducationActivityConsultDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    /**
     * Reads the stored JSON list under a StringCipher key; a missing or blank value gives a new
     * empty mutable list, so callers can add to the result straight away.
     */
    private fun getCollectList(): MutableList<ConsultData> {
        val mmkv = MmkvManager.getInstance(this)
        val json = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        return if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(
                json,
                object : TypeToken<MutableList<ConsultData>?>() {}.type
            )
        }
    }

    /**
     * Serializes the whole list and overwrites the stored value, so storage holds exactly the list
     * passed in last.
     */
    private fun saveCollectList(consultList: List<ConsultData>) {
        val json = Gson().toJson(consultList)
        val mmkv = MmkvManager.getInstance(this)
        mmkv.putString(StringCipher.encrypt(""), json)
    }

    private fun initData() {
        // 获取咨询详情数据
        val consultJson = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // A missing or blank extra leaves consultData null and the title and content views
        // unchanged.
        if (!consultJson.isNullOrBlank()) {
            consultData = Gson().fromJson(consultJson, ConsultData::class.java)
            binding.title.text = consultData?.title
            binding.content.text = consultData?.content
        }

        // 获取配置数据
        val configJson = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (!configJson.isNullOrBlank()) {
            val config = Gson().fromJson(configJson, ConsultSearchViewData::class.java)
            ViewBackgroundBinder.applyBackground(config, binding.root)

            // 处理收藏按钮显示逻辑
            if (config.isCollect == 1) {
                ImageLoader2.with(applicationContext)
                    .load(uncollectedIconUrl)
                    .into(binding.collect)
                binding.collect.visibility = View.VISIBLE
            } else {
                binding.collect.visibility = View.GONE
            }
        }

        // 加载收藏状态图标
        if (getCollectList().contains(consultData)) {
            ImageLoader2.with(applicationContext)
                .load(collectedIconUrl)
                .into(binding.collect)
        }
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.backText.setOnClickListener { finish() }
        // Lets the content TextView scroll by itself without a surrounding ScrollView.
        binding.content.movementMethod = ScrollingMovementMethod.getInstance()

        binding.collect.setOnClickListener {
            toggleCollect()
        }
    }

    /**
     * Reloads the list from storage on every click, so each toggle starts from what was last
     * saved; for example, with stored [A] while showing A, contains is true, A is removed and an
     * empty array is saved.
     */
    private fun toggleCollect() {
        val collectList = getCollectList()
        if (collectList.contains(consultData)) {
            // 取消收藏
            collectList.remove(consultData)
            // 更新图标状态
            ImageLoader2.with(applicationContext)
                .load(uncollectedIconUrl)
                .into(binding.collect)
        } else {
            // 添加收藏
            collectList.add(consultData!!)
            // 更新图标状态
            ImageLoader2.with(applicationContext)
                .load(collectedIconUrl)
                .into(binding.collect)
        }
        saveCollectList(collectList)
    }
}
