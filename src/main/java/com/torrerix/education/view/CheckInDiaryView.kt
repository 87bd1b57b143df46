/*
 * Shows two collapsible lists of check-in diary entries, one pending and one done, styled from
 * JSON config. setDataJson must run before render, because render and the click handlers read
 * viewData. render loads both lists through the view model, gives them to two adapters and wires
 * every click handler. Checkbox clicks move an entry between the two mutable lists, and each
 * change is followed by setList so the adapter order matches the list. onResume seeds defaults and
 * collapses empty lists, and onPause saves both lists.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.CheckInDateActivity
import com.torrerix.education.adapter.CheckInAdapter
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationViewCheckinDiaryBinding
import com.torrerix.education.viewmodel.CheckInDiaryViewModel

import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.ToastHelper2

class CheckInDiaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; render attaches the root to this view.
     */
    private val binding = EducationViewCheckinDiaryBinding.inflate(LayoutInflater.from(context))
    private var diaries = mutableListOf<CheckInDiary>()
    private var checkInDoneList = mutableListOf<CheckInDiary>()
    private var viewModel = CheckInDiaryViewModel()
    /**
     * Each flag records whether its list is expanded. Header clicks flip it, and onResume clears
     * it for an empty list so the next click expands.
     */
    private var isExpand1 = true
    private var isExpand2 = true
    private lateinit var adapter1: CheckInAdapter
    private lateinit var adapter2: CheckInAdapter
    /**
     * Assigned only by setDataJson; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: CheckInDiaryViewData

    override fun setDataJson(dataJson: String) {
        // Gson throws JsonSyntaxException on malformed JSON.
        viewData = Gson().fromJson(dataJson, CheckInDiaryViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    /**
     * Adds the binding root on every call, so a second call would add a view that already has a
     * parent; call it once.
     */
    override fun render() {
        addView(binding.root)
        diaries = viewModel.loadDiaries(context)
        checkInDoneList = viewModel.loadDiaryList(context)
        // Both adapters share the same config object.
        adapter1 = CheckInAdapter(viewData)
        adapter2 = CheckInAdapter(viewData)
        adapter1.setList(diaries)
        adapter2.setList(checkInDoneList)

        binding.recycler1.adapter = adapter1
        binding.recycler2.adapter = adapter2
        binding.recycler1.layoutManager = LinearLayoutManager(context)
        binding.recycler2.layoutManager = LinearLayoutManager(context)

        // If expanded, hides the list and sets the arrow rotation to 0; otherwise shows it,
        // rotates the arrow to 90 and toasts when the list is empty. The flag flips after either
        // branch.
        binding.daiban.setOnClickListener {
            if (isExpand1) {
                binding.recycler1.visibility = GONE
                binding.text1.rotation = 0f
            } else {
                binding.recycler1.visibility = VISIBLE
                binding.text1.rotation = 90f
                if (diaries.isEmpty())
                    ToastHelper2.showToast(context, "", 600L)
            }
            isExpand1 = !isExpand1
        }
        binding.wancheng.setOnClickListener {
            if (isExpand2) {
                binding.recycler2.visibility = GONE
                binding.text2.rotation = 0f
            } else {
                binding.recycler2.visibility = VISIBLE
                binding.text2.rotation = 90f
                if (checkInDoneList.isEmpty())
                    ToastHelper2.showToast(context, "", 600L)
            }
            isExpand2 = !isExpand2
        }
        binding.add.setOnClickListener {
            // Appends a blank entry to the pending list and resubmits the whole list.
            diaries.add(CheckInDiary(content = ""))
            adapter1.setList(diaries)
        }
        adapter1.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CheckInDiary
            when (view.id) {
                R.id.cancel -> {
                    // 删除按钮点击事件
                    diaries.removeAt(position)
                    adapter1.setList(diaries)
                    // Closes the first slide layout with this id found under this view, if one
                    // exists.
                    val mSlideLayout = findViewById<SlideLayout>(R.id.check_in_SlideLayout)
                    mSlideLayout?.setOpen(false, false)
                }

                // Checking pending item 2 marks it finished, removes it from diaries and inserts
                // it at index 0 of the done list, so the newest completions appear first.
                R.id.checkBox -> {
                    item.isFinish = true
                    diaries.removeAt(position)
                    checkInDoneList.add(0, item)
                    adapter1.setList(diaries)
                    adapter2.setList(checkInDoneList)
                }
            }
        }
        adapter2.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CheckInDiary
            when (view.id) {
                R.id.cancel -> {
                    // 删除按钮点击事件
                    checkInDoneList.removeAt(position)
                    adapter2.setList(checkInDoneList)
                }

                // The reverse move: the entry is unmarked and placed at the top of the pending
                // list.
                R.id.checkBox -> {
                    item.isFinish = false
                    checkInDoneList.removeAt(position)
                    diaries.add(0, item)
                    adapter1.setList(diaries)
                    adapter2.setList(checkInDoneList)
                }
            }
        }
        binding.dateIcon.setOnClickListener {
            val intent = Intent(context, CheckInDateActivity::class.java)
            intent.putExtra("", viewData)
            context.startActivity(intent)
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        binding.daiban.setTextColor(Color.parseColor(viewData.themeColor))
        binding.add.setTextColor(Color.parseColor(viewData.themeColor))
        binding.wancheng.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader2.with(context).load(viewData.dateImgUrl).into(binding.dateIcon)
    }

    /**
     * While the stored flag is still at its default of true, three blank entries are seeded.
     * Writing false afterwards means later resumes skip the seeding.
     */
    override fun onResume() {
        // Default entries are only added on the first launch
        if (MmkvManager.getInstance3(context).getBoolean("", true)) {
            diaries.add(CheckInDiary(content = ""))
            diaries.add(CheckInDiary(content = ""))
            diaries.add(CheckInDiary(content = ""))
            adapter1.setList(diaries)
        }
        MmkvManager.getInstance3(context).putBoolean("", false)
        // Only the flag and arrow change here, not visibility.
        if (diaries.isEmpty()) {
            isExpand1 = false
            binding.text1.rotation = 0f
        }
        if (checkInDoneList.isEmpty()) {
            isExpand2 = false
            binding.text2.rotation = 0f
        }
    }

    /**
     * Saves both lists through the view model, so changes made since render persist.
     */
    override fun onPause() {
        viewModel.saveDiaries(context, diaries)
        viewModel.saveDiaryList(context, checkInDoneList)
    }
}
