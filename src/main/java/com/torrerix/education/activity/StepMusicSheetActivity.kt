/*
 * Shows step-music sheets in one of two modes chosen by an int extra: a single list from
 * StepMusicSheetViewModel, or a browse history that BrowseHistoryManager splits into three
 * recent-day groups. onViewInflate reads the extras, loads the background and decoration images,
 * then either fills sheetAdapter itself or passes the three grouped lists to updateSections. Every
 * adapter opens StepMusicSheetImgActivity on item click, passing the tapped item, the shared
 * browseData and an int flag of 2 from the single list or 1 from the history sections.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetsBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import java.io.Serializable
import unnamed.BrowseHistoryManager
import unnamed.ImageLoader2
import unnamed.StringCipher

class StepMusicSheetActivity : BaseActivity<EducationActivityStepMusicSheetsBinding>() {
    /**
     * Set from the intent in onViewInflate and forwarded unchanged to every
     * StepMusicSheetImgActivity launch, so no click listener may fire before onViewInflate has
     * run.
     */
    private lateinit var browseData: BaseJsonViewData
    /**
     * The single-list adapter is built with 2 and the three section adapters with 1; each section
     * adapter only ever shows its own group.
     */
    private val sheetAdapter = StepMusicSheetAdapter(2)
    private val todayAdapter = StepMusicSheetAdapter(1)
    private val yesterdayAdapter = StepMusicSheetAdapter(1)
    private val beforeAdapter = StepMusicSheetAdapter(1)
    override fun inflateBinding(): EducationActivityStepMusicSheetsBinding {
        return EducationActivityStepMusicSheetsBinding.inflate(layoutInflater)
    }
    override fun onViewInflate() {
        // 获取传过来的类型
        val type = intent.getIntExtra(StringCipher.encrypt(""), -1)
        // The caller must supply this extra; if it is absent, the cast of null to the non-null
        // type throws and the screen never builds.
        browseData = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData
        GlideUtils.loadImage(browseData.bgImgUrl, binding.root)
        binding.back.setOnClickListener { finish() }
        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.back)
        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.container)
        val sheetViewModel = StepMusicSheetViewModel()
        val sheets: MutableList<StepMusicSheetData> = sheetViewModel.getSheets(this)
        // The int extra defaults to -1, so only an explicit 1 picks the single-list mode and any
        // other value, including a missing extra, shows the history sections.
        if (type == 1) {
            binding.container2.visibility = View.GONE
            binding.tip.visibility = View.GONE
            binding.title.text = StringCipher.encrypt("")
            // When the list is empty, the empty image is loaded but emptyText keeps its layout
            // visibility, unlike the history branch, which hides it.
            if (sheets.size == 0) {
                binding.recycler.visibility = View.GONE
                ImageLoader2.with(this)
                    .load(StringCipher.encrypt(""))
                    .into(binding.empty)
            } else {
                binding.empty.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
                binding.recycler.layoutManager = LinearLayoutManager(this)
                // The click listener below indexes the same sheets list, so positions stay aligned
                // only while this list is the adapter's data.
                sheetAdapter.setNewData(sheets)
                binding.recycler.adapter = sheetAdapter
            }
        } else {
            val collect = BrowseHistoryManager.groupByRecentDays(this)
            binding.title.text = StringCipher.encrypt("")
            // A missing group key yields an empty list instead of null, so updateSections always
            // receives three non-null lists; map swaps each history record for its stepMusicData.
            val todays = collect[StringCipher.encrypt("")]?.map { it.stepMusicData }?.toMutableList() ?: mutableListOf()
            val yesterdays = collect[StringCipher.encrypt("")]?.map { it.stepMusicData }?.toMutableList() ?: mutableListOf()
            val beforyesterdays = collect[StringCipher.encrypt("")]?.map { it.stepMusicData }?.toMutableList() ?: mutableListOf()
            Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + todays.size)
            Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + yesterdays.size)
            Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + beforyesterdays.size)
            updateSections(todays, yesterdays, beforyesterdays)
        }
        // Only sheetAdapter gets its listener here; it is attached in both modes but only shown in
        // mode 1.
        sheetAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val intent = Intent(this, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), sheets[position] as Serializable)
            intent.putExtra(StringCipher.encrypt(""), browseData)
            intent.putExtra(StringCipher.encrypt(""), 2);
            startActivity(intent)
        }
        binding.back.setOnClickListener { finish() }
    }
    private fun updateSections(
        todays: MutableList<StepMusicSheetData>,
        yesterdays: MutableList<StepMusicSheetData>,
        beforyesterdays: MutableList<StepMusicSheetData>
    ) {
        // If all three groups are empty, the section container becomes INVISIBLE (keeping its
        // space), the empty image is loaded, and the method returns before any recycler gets a
        // layout manager or adapter.
        if (todays.isEmpty() && yesterdays.isEmpty() && beforyesterdays.isEmpty()) {
            binding.container2.visibility = View.INVISIBLE
            ImageLoader2
                .with(this)
                .load(StringCipher.encrypt(""))
                .into(binding.empty)
            return
        }
        binding.container2.visibility = View.VISIBLE
        binding.empty.visibility = View.INVISIBLE
        binding.emptyText.visibility = View.GONE
        // Each empty group hides its divider view, header and recycler together; for example, with
        // 0 today and 3 yesterday items, only the yesterday and earlier blocks are shown.
        if (todays.isEmpty()) {
            binding.view1.visibility = View.GONE
            binding.today.visibility = View.GONE
            binding.recycler1.visibility = View.GONE
        }
        if (yesterdays.isEmpty()) {
            binding.view2.visibility = View.GONE
            binding.yesterday.visibility = View.GONE
            binding.recycler2.visibility = View.GONE
        }
        if (beforyesterdays.isEmpty()) {
            binding.view3.visibility = View.GONE
            binding.afterday.visibility = View.GONE
            binding.recycler3.visibility = View.GONE
        }
        // Layout managers and adapters are still attached to hidden recyclers, which then just
        // hold empty data.
        binding.recycler1.layoutManager = LinearLayoutManager(this)
        binding.recycler2.layoutManager = LinearLayoutManager(this)
        binding.recycler3.layoutManager = LinearLayoutManager(this)
        todayAdapter.setNewData(todays)
        yesterdayAdapter.setNewData(yesterdays)
        beforeAdapter.setNewData(beforyesterdays)
        // Each listener captures its own list, so a tap at position 0 in the yesterday section
        // sends yesterdays[0], with flag 1 for every history section.
        todayAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val intent = Intent(this, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), todays[position] as Serializable)
            intent.putExtra(StringCipher.encrypt(""), browseData)
            intent.putExtra(StringCipher.encrypt(""), 1);
            startActivity(intent)
        }
        yesterdayAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val intent = Intent(this, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), yesterdays[position] as Serializable)
            intent.putExtra(StringCipher.encrypt(""), browseData)
            intent.putExtra(StringCipher.encrypt(""), 1);
            startActivity(intent)
        }
        beforeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val intent = Intent(this, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), beforyesterdays[position] as Serializable)
            intent.putExtra(StringCipher.encrypt(""), browseData)
            intent.putExtra(StringCipher.encrypt(""), 1);
            startActivity(intent)
        }
        binding.recycler1.adapter = todayAdapter
        binding.recycler2.adapter = yesterdayAdapter
        binding.recycler3.adapter = beforeAdapter
    }
}
