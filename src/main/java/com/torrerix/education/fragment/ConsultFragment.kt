/*
 * Shows a fixed list of ConsultData items in a vertical RecyclerView. When an item with non-blank
 * content is tapped, it turns that item and the shared BaseJsonViewData into JSON and passes both
 * to ConsultContentActivity as intent extras. Both values come in through the constructor and are
 * not changed here.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationFragmentRecyclerBinding
import unnamed.StringCipher

class ConsultFragment(private val dataList: List<ConsultData>, private val data: BaseJsonViewData) : BaseFragment<EducationFragmentRecyclerBinding>() {

    val adapter = ConsultAdapter()

    override fun onViewInflate() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // The click position below indexes the same dataList, so the adapter's items and this list
        // must stay in the same order.
        adapter.setList(dataList)
        adapter.setOnItemClickListener { _, _, position ->
            val itemData = dataList[position]
            val itemDataJson = Gson().toJson(itemData)
            val dataJson = Gson().toJson(data)
            // Only items with content open the detail screen
            if (!itemData.content.isNullOrBlank()) {
                Intent(requireContext(), ConsultContentActivity::class.java).also {
                    // The extra keys come from StringCipher.decode, so ConsultContentActivity must
                    // read them back with the same decoded keys.
                    it.putExtra(StringCipher.decode(""), itemDataJson)
                    it.putExtra(StringCipher.decode(""), dataJson)
                    startActivity(it)
                }
            }
        }
    }

    override fun inflateBinding(): EducationFragmentRecyclerBinding {
        // Inflated without a parent, so the root view takes no layout params from a container.
        return EducationFragmentRecyclerBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
