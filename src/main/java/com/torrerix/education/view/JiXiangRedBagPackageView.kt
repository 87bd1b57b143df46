package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.JiXiangRedBagPackageActivity1
import com.torrerix.education.activity.JiXiangRedBagPackageActivity2
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter1
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter2
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationViewJixiangRedbagPackageBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringCipher

/**
 * The red-envelope cover packages: the packages in a row (a tap opens the package's covers), and the
 * covers of the package its tab picks (selection, hot, popular: the first three packages; a tap opens
 * that cover).
 */
class JiXiangRedBagPackageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewJixiangRedbagPackageBinding.inflate(LayoutInflater.from(context))
    private var viewData = JiXiangRedBagPackageViewData()
    private val packageAdapter = JiXiangRedBagPackageAdapter1()
    private val coverAdapter = JiXiangRedBagPackageAdapter2()
    private val viewModel = JsonEducationViewModel()
    private var packages: List<JiXiangRedBagPackageData> = emptyList()
    private var selectedTab = 0

    override fun render() {
        addView(binding.root)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.recycler1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler1.adapter = packageAdapter
        binding.recycler2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler2.adapter = coverAdapter
        packageAdapter.setOnItemClickListener { _, _, position -> openPackage(packages[position]) }
        coverAdapter.setOnItemClickListener { _, _, position -> openCover(packages[selectedTab], position) }
        listOf(binding.selection, binding.hot, binding.popular).forEachIndexed { index, tab ->
            tab.setOnClickListener { selectTab(index) }
        }
        viewModel.jiXiangRedBagPackage.observe(this) {
            packages = it ?: emptyList()
            packageAdapter.setList(packages)
            selectTab(selectedTab)
        }
        viewModel.requestSplitData(
            StringCipher.encrypt(""), 1, 100, JiXiangRedBagPackageData::class.java,
            viewModel.jiXiangRedBagPackage
        )
        selectTab(0)
    }

    private fun selectTab(index: Int) {
        selectedTab = index
        val themeColor = Color.parseColor(viewData.themeColor)
        listOf(binding.selection, binding.hot, binding.popular).forEachIndexed { i, tab ->
            tab.setBackgroundColor(if (i == index) themeColor else Color.TRANSPARENT)
        }
        coverAdapter.setList(packages.getOrNull(index)?.imgList ?: emptyList())
    }

    private fun openPackage(data: JiXiangRedBagPackageData) {
        val intent = Intent(context, JiXiangRedBagPackageActivity1::class.java)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), data)
        context.startActivity(intent)
    }

    private fun openCover(data: JiXiangRedBagPackageData, position: Int) {
        val intent = Intent(context, JiXiangRedBagPackageActivity2::class.java)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), data)
        intent.putExtra(StringCipher.encrypt(""), position)
        context.startActivity(intent)
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, JiXiangRedBagPackageViewData::class.java)
        }
    }
}
