/*
 * Shows a reading list inside a JSON-driven container view: setDataJson parses a BoCaiData, render
 * draws its background image and sign and fills a RecyclerView from ReadBookManager in shuffled
 * order, and onResume reloads the list while the shared enabled flag is on. Tapping a row opens
 * BoCaiReadActivity with that item, and tapping the image opens BoCaiEditActivity. Both get the
 * parsed BoCaiData, so setDataJson must run before render for the header and the extras to carry
 * data.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.activity.BoCaiReadActivity
import com.torrerix.education.adapter.ReadBookQuickAdapter
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadbookViewBinding
import java.util.Collections
import unnamed.ImageLoader2
import unnamed.StringCipher

class ReadBookView : JsonBaseView {
    /**
     * Inflated without a parent, so the constructor has to add its root to this view by hand.
     */
    val binding: EducationBoCaiReadbookViewBinding =
            EducationBoCaiReadbookViewBinding.inflate(LayoutInflater.from(context))
    private var boCaiData: BoCaiData? = null
    val adapter = ReadBookQuickAdapter()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
        // Gives the manager a context before render or onResume call requestData.
        ReadBookManager.setApplicationContext(context)
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps whatever BoCaiData was parsed before.
        if (!dataJson.isBlank()) {
            boCaiData = Gson().fromJson(dataJson, BoCaiData::class.java)
        }
    }

    override fun onResume() {
        // enabled lives in the companion object, so one setEnabled call switches refreshing on or
        // off for every instance.
        if (adapter != null && enabled) {
            val newData = ReadBookManager.requestData()
            // 替换列表数据
            adapter.setList(newData.toMutableList())
        }
    }

    private fun collectReadItems() {
        val readBookList = ReadBookManager.requestData()
        readBookList.filter { it.state }
    }

    override fun render() {
        // Runs only if JSON was parsed; with no data, the image and sign are left as they are.
        boCaiData?.apply {
            GlideUtils.load(context, binding.image, bgImgUrl)
            binding.sign.data = ChouQianBaseData(doubleImg)
            binding.sign.invalidate()
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(VerticalSpacingItemDecoration(12, false))
        binding.recycler.adapter = adapter
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Image loading pauses while the list is dragged or flinging and resumes once it
                // settles, which keeps scrolling smooth.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader2.with(context).resumeRequests()
                } else {
                    ImageLoader2.with(context).pauseRequests()
                }
            }
        })
        // A mutable copy is needed because Collections.shuffle reorders in place, so each render
        // shows a new random order.
        val readBookList = ReadBookManager.requestData().toMutableList()
        Collections.shuffle(readBookList)
        // 替换列表数据
        adapter.setList(readBookList)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent(context, BoCaiReadActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), item)
            intent.putExtra(StringCipher.decrypt(""), boCaiData)
            context.startActivity(intent)
        }
        binding.image.setOnClickListener {
            val intent = Intent(context, BoCaiEditActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), boCaiData)
            context.startActivity(intent)
        }
        // toMutableSet gives a LinkedHashSet, so the shuffled order is kept but duplicate items
        // are stored once.
        ReadBookManager.saveDataList(readBookList.toMutableSet())

        collectReadItems()
    }

    override fun onRelease() {

    }

    override fun onPause() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    companion object {
        /**
         * Starts false, so onResume does nothing until setEnabled(true) is called.
         */
        private var enabled = false
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        fun isEnabled(): Boolean {
            return ReadBookView.enabled
        }

    }
}
