/*
 * Shows a vertical list of SayingData items inside a JSON-driven base view and opens
 * SayingTestActivity when an item is tapped. The host passes JSON through setDataJson and
 * setDataListJson, which fill data and dataList. render then attaches the adapter and hands it
 * dataList. A tap serializes the whole list back to JSON and sends it, together with data and the
 * tapped position, as intent extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.SayingTestActivity
import com.torrerix.education.adapter.SayingAdapter
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationViewSayingTestListBinding

import unnamed.StringCipher

class SayingTestView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
): JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent, then attached by hand in init.
     */
    val binding = EducationViewSayingTestListBinding.inflate(LayoutInflater.from(context))
    val adapter = SayingAdapter()

    var data = BaseJsonViewData()
    var dataList: List<SayingData> = ArrayList()

    init {
        addView(binding.root)
    }

    /**
     * Must run after setDataListJson, because dataList reaches the adapter only through the
     * setList call here.
     */
    private fun initRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, SayingTestActivity::class.java)
            // The whole list is sent, not just the tapped item, so the opened screen receives
            // every saying along with the starting position.
            val json = Gson().toJson(dataList)
            intent.putExtra(StringCipher.encrypt(""), data)
            intent.putExtra(StringCipher.encrypt(""), json)
            intent.putExtra(StringCipher.encrypt(""), position)
            context.startActivity(intent)
        }
        adapter.setList(dataList)
    }

    override fun render() {
        initRecyclerView()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current value, which starts as an empty BaseJsonViewData.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The TypeToken keeps the generic List<SayingData> type, which a plain class literal
            // would lose to erasure.
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<SayingData>>() {}.type)
        }
    }

}
