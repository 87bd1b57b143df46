/*
 * Shows a horizontal tab strip above a detail list and fills it in one of two modes chosen by
 * collectType: collected exam titles in a two-column grid, or consult entries grouped by their
 * classify value in a vertical list. Each mode loader reads fresh data from the view model,
 * rebuilds the tabs, and replaces the tab click listener set in initView. binding.group is made
 * visible when the shown list is empty. Item clicks open ExamActivity with an Exam built from the
 * collected questions, or ConsultContentActivity with the entry and viewData passed as JSON
 * extras.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.CommonTabStyle2Adapter
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.adapter.TitleExamAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.databinding.EducationFragmentTitleColltectBinding
import com.torrerix.education.viewmodel.TitleCollectViewmodel
import unnamed.ImageLoader2
import unnamed.StringCipher.ENCRYPT

/**
 * collectType is fixed for the fragment's life and picks the loader in both initView and onResume;
 * viewData supplies the theme colour and is forwarded to the opened activities.
 */
class TitleCollectFragment(private val collectType: TitleCollectType, private val viewData: BaseJsonViewData) :
    BaseFragment<EducationFragmentTitleColltectBinding>() {
    private val tabAdapter = CommonTabStyle2Adapter()
    private val viewModel = TitleCollectViewmodel()
    private val examAdapter = TitleExamAdapter()
    private val consultAdapter = ConsultAdapter()
    private val imageUrl = ENCRYPT("")
    /**
     * Remembers the tab chosen in title mode so onResume can restore it after reloading.
     */
    private var selectedPosition = 0
    /**
     * Adds a tab only for each non-empty collected list, documents first, so a tab's index depends
     * on which lists have items; if only qualities are collected, their tab sits at index 0.
     */
    private fun loadTitleList() {
        val titleList = viewModel.loadExamQuestions(requireContext())
        val examArray: List<TitleCollectData> = viewModel.getCollectedDocuments(requireContext())
        val teacherExamArray = viewModel.getCollectedQualities(requireContext())
        val tabList = ArrayList<String>()
        if (examArray.isNotEmpty()) {
            tabList.add(ENCRYPT(""))
        }
        if (teacherExamArray.isNotEmpty()) {
            tabList.add(ENCRYPT(""))
        }
        binding.recyclerDetail.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerDetail.adapter = examAdapter
        // The map is keyed by title type; the click handler below reads the questions for the
        // clicked item from it.
        examAdapter.examQuestionMap = titleList
        examAdapter.setTintColor(Color.parseColor(viewData.themeColor))
        // Clamps a stale selection: with tab 1 selected and the documents then emptied, tabList
        // has one entry, so 1 >= 1 resets the selection to 0 and moves the adapter there too. An
        // empty tabList also lands here, and updateListVisibility guards that case.
        if (selectedPosition >= tabList.size) {
            selectedPosition = 0
            tabAdapter.setSelectedPositionSilently(0)
        }
        updateListVisibility(tabList, examArray, this, teacherExamArray, selectedPosition)
        tabAdapter.setNewData(tabList)

        // Captures the lists from this load, so clicks reflect the data as of the last reload.
        tabAdapter.setOnItemClickListener { _, _, i ->
            tabAdapter.setSelectedPosition(i)
            selectedPosition = i
            updateListVisibility(tabList, examArray, this, teacherExamArray, i)
        }
        examAdapter.setOnItemClickListener { _, _, i ->
            // The selected tab decides which collected list and exam type the clicked item belongs to
            val itemType = if (tabAdapter.getSelectedPosition() == 0 && tabList[0] == ENCRYPT("")
            ) {
                examArray[i].titleType
            } else if (tabAdapter.getSelectedPosition() == 0 && tabList[0] == ENCRYPT("")) {
                teacherExamArray[i].titleType
            } else if (tabAdapter.getSelectedPosition() == 1 && tabList[1] == ENCRYPT("")) {
                examArray[i].titleType
            } else {
                teacherExamArray[i].titleType
            }
            val title = itemType.value
            val examType =
                if (tabAdapter.getSelectedPosition() == 0 && tabList[0] == ENCRYPT("")) {
                    ExamType.Computer
                } else if (tabAdapter.getSelectedPosition() == 0 && tabList[0] == ENCRYPT("")) {
                    ExamType.Teacher
                } else if (tabAdapter.getSelectedPosition() == 1 && tabList[1] == ENCRYPT("")) {
                    ExamType.Computer
                } else {
                    ExamType.Teacher
                }

            // A missing key falls back to an empty list, so Exam always receives a list.
            val examQuestionsList = titleList[itemType] ?: ArrayList()
            val exam = Exam(
                title,
                examType,
                ExamAction.Answer,
                examQuestionsList,
                true,
                true,
                true
            )
            ExamActivity.start(requireContext(), exam, viewData, itemType)
        }
    }

    /**
     * Chooses the list by comparing the label at index i with fixed labels. If tabList is empty or
     * the label matches neither, only the empty-state group is shown and the adapter keeps its
     * previous items. Callers must pass an i below tabList.size whenever tabList is non-empty.
     */
    private fun updateListVisibility(
        tabList: List<String>,
        examArray: List<TitleCollectData>,
        fragment: TitleCollectFragment,
        teacherExamArray: List<TitleCollectData>,
        i: Int
    ) {
        if (tabList.isNotEmpty() && tabList[i] == ENCRYPT("")) {
            if (examArray.isEmpty()) {
                fragment.binding.group.visibility = View.VISIBLE
            } else {
                fragment.binding.group.visibility = View.GONE
            }
            fragment.examAdapter.setList(examArray)

        } else if (tabList.isNotEmpty() && tabList[i] == ENCRYPT("")) {
            if (teacherExamArray.isEmpty()) {
                fragment.binding.group.visibility = View.VISIBLE
            } else {
                fragment.binding.group.visibility = View.GONE
            }
            fragment.examAdapter.setList(teacherExamArray)
        } else {
            fragment.binding.group.visibility = View.VISIBLE
        }
    }

    /**
     * Groups entries by classify in a LinkedHashMap so tabs keep first-seen order: classify values
     * A, B, A give tabs [A, B], with A holding the first and third entries.
     */
    private fun loadConsultList() {
        val consultMap = LinkedHashMap<String, MutableList<ConsultData>>()
        val tabList = ArrayList<String>()
        for (item in viewModel.loadConsultData(requireContext())) {
            val list = consultMap.getOrPut(item.classify) { mutableListOf() }
            list.add(item)
            consultMap[item.classify] = list
            if (!tabList.contains(item.classify)) {
                tabList.add(item.classify)
            }
        }
        tabAdapter.setNewData(tabList)
        // Replaces the listener set in initView; each tab shows its own group of entries.
        tabAdapter.setOnItemClickListener { _, _, i ->
            val list = consultMap[tabList[i]]
            tabAdapter.setSelectedPosition(i)
            consultAdapter.setNewData(list)
            if (list?.isEmpty() == true) {
                binding.group.visibility = View.VISIBLE
            } else {
                binding.group.visibility = View.GONE
            }

        }
        binding.recyclerDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerDetail.adapter = consultAdapter
        if (tabList.isEmpty()) {
            consultAdapter.setNewData(ArrayList())
            binding.group.visibility = View.VISIBLE
        } else {
            // Uses the adapter's current selection; onResume resets it to 0 before this runs, so
            // the index is in range whenever tabList is non-empty.
            consultAdapter.setNewData(consultMap[tabList[tabAdapter.getSelectedPosition()]])
            binding.group.visibility = View.GONE
        }
        // The lookup follows the currently selected tab. Entries with null or blank content open
        // nothing.
        consultAdapter.setOnItemClickListener { _, _, i ->
            val consult = consultMap[tabList[tabAdapter.getSelectedPosition()]]!!.get(i)
            val strConsult = Gson().toJson(consult)
            val str = Gson().toJson(viewData)
            val test = consult.content
            if (!test.isNullOrBlank()) {
                val intent = Intent(requireContext(), ConsultContentActivity::class.java)
                intent.putExtra(ENCRYPT(""), strConsult)
                intent.putExtra(ENCRYPT(""), str)
                startActivity(intent)
            }
        }
    }

    override fun onViewInflate() {
        initView()
    }

    /**
     * The tab listener set here only moves the selection until a mode loader replaces it.
     */
    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = tabAdapter
        ImageLoader2.with(requireContext().applicationContext).load(imageUrl).into(binding.nullIv)
        tabAdapter.updateSelectBackgroundColor(viewData.themeColor)
        tabAdapter.setOnItemClickListener { _, _, i ->
            tabAdapter.setSelectedPosition(i)
        }
        when (collectType) {
            TitleCollectType.Title -> loadTitleList()
            TitleCollectType.Consult -> {
                loadConsultList()
            }
        }
    }

    /**
     * Inflates without a parent view, from the fragment's current context.
     */
    override fun inflateBinding(): EducationFragmentTitleColltectBinding {
        return EducationFragmentTitleColltectBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Title mode restores the remembered tab, and loadTitleList clamps it if tabs have
     * disappeared. Consult mode always restarts at the first tab.
     */
    override fun onResume() {
        super.onResume()
        tabAdapter.setSelectedPositionSilently(0)
        when (collectType) {
            TitleCollectType.Title -> {
                tabAdapter.setSelectedPositionSilently(selectedPosition)
                loadTitleList()
            }

            TitleCollectType.Consult -> {
                loadConsultList()
            }
        }
    }
}
