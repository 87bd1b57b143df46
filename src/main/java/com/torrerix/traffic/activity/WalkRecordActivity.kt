/*
 * Lists walking records for one calendar year and lets the user move between years and delete a
 * record. loadRecords reads the stored map from WalkTimeViewModel and keeps the entries whose
 * JSON-encoded WalkDate key has the chosen year. It sums each kept entry's steps and time into one
 * row. records and the adapter hold the rows in the same order, so deleteRecord can remove by
 * position from both, then save the map and post it through SharedEventHub.
 */
package com.torrerix.traffic.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.WalkRecordAdapter
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficActivityWalkRecordBinding
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import java.util.Calendar
import unnamed.ImageLoader2
import unnamed.SharedEventHub
import unnamed.StringCipher

class WalkRecordActivity : BaseActivity<TrafficActivityWalkRecordBinding>() {
    private var currentYear = 0
    private val viewModel = WalkTimeViewModel()
    /**
     * Rows in adapter order. Each pairs the parsed date key with a summary built in loadRecords.
     */
    private var records = ArrayList<Pair<WalkDate, WalkTimeData>>()
    private var adapter = WalkRecordAdapter()

    /**
     * Re-reads the stored map, removes the entry for the row at position, and saves the map. The
     * key is rebuilt by serialising the row's WalkDate with Gson, so that serialisation must equal
     * the string the entry was stored under.
     */
    private fun deleteRecord(position: Int) {
        val map = viewModel.loadWalkRecords(this)
        // removeAt throws if position is outside records.
        val valueToRemove = records.removeAt(position)
        val keyToRemove = Gson().toJson(valueToRemove.first)
        map.remove(keyToRemove)
        // 持久化修改后的数据
        viewModel.saveWalkRecords(map, this)
        adapter.removeAt(position)
        Log.d(StringCipher.encrypt(""), map.toString())
        // 通知数据已更新
        SharedEventHub.getWalkDataLiveData().postValue(map)
    }

    private fun initView() {
        // Starts at the current calendar year. The arrow buttons move it one year at a time with
        // no bound and reload the list.
        currentYear = Calendar.getInstance().get(Calendar.YEAR)
        binding.dateText.text = currentYear.toString()
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.lastButton.setOnClickListener {
            currentYear -= 1
            binding.dateText.text = currentYear.toString()
            loadRecords();
        }
        binding.nextButton.setOnClickListener {
            currentYear += 1
            binding.dateText.text = currentYear.toString()
            loadRecords();
        }
        binding.recordList.layoutManager = LinearLayoutManager(this)
        binding.recordList.adapter = adapter
        // Only taps on the itemWalk_close child reach the child-click listener, which deletes that
        // row.
        adapter.addChildClickViewIds(R.id.itemWalk_close)
        adapter.setOnItemChildClickListener { _, _, position ->
            deleteRecord(position)
        }
    }

    private fun loadRecords() {
        // 从 Intent 获取 targetBack
        val targetBack = intent.getStringExtra(StringCipher.encrypt("")) ?: ""

        // 只有当 targetBack 不为空时才加载图片
        if (targetBack.isNotBlank()) {
            ImageLoader2.with(applicationContext).load(targetBack).into(binding.background)
        }
        // records is cleared and rebuilt from storage on every load, so rows from different years
        // never mix.
        records.clear()
        val map = viewModel.loadWalkRecords(this)
        for (entry in map.entries) {
            // Each key is parsed from JSON into a WalkDate so its year can be read.
            val dayItem = Gson().fromJson(entry.key, WalkDate::class.java)
            if (dayItem.year == currentYear) {
                var totalTime = 0
                var totalSteps = 0
                val valueList = entry.value
                // Steps and time are summed over all of that day's entries.
                valueList.forEach {
                    totalSteps += it.step
                    totalTime += it.time
                }
                // Distance is steps × 0.7 / 1000 and calories are steps × 0.045, each formatted
                // with a StringCipher format string. For example, 2000 steps give 1.4 and 90.0
                // before formatting. Zero steps use a fixed string for distance instead.
                records.add(
                    Pair(
                        dayItem, WalkTimeData(
                            if (totalSteps == 0) StringCipher.encrypt("") else String.format(
                                StringCipher.encrypt(""),
                                (totalSteps * 0.7) / (1 * 1000)
                            ), totalTime, String.format(
                                StringCipher.encrypt(""),
                                (totalSteps * 0.045)
                            ), "", 0, totalSteps
                        )
                    )
                )
            }
        }
        adapter.setList(records)
        if (records.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    override fun inflateBinding(): TrafficActivityWalkRecordBinding {
        return TrafficActivityWalkRecordBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // initView must run first so currentYear is set before loadRecords filters by it.
        initView()
        loadRecords()
    }
}
