/*
 * Shows a daily water-intake tracker as a horizontal row of cups, where each click adds one cup's
 * volume to a running total displayed against the target. The total, cup volume, cup count,
 * per-cup list and selected cup are loaded from MMKV in onResume and written back in onPause,
 * together with today's date and a record saved through the view model. render must run before
 * onResume, because render creates the adapter that onResume fills. State saved on an earlier day
 * is dropped in favour of the default plan, and the change-plan dialog resets progress to the plan
 * it returns.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.adapter.WalkEasilyDrinkAdapter
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ComponentWalkEasilyDrinkViewBinding
import com.torrerix.component.dialog.WalkEasilyDrinkChangePlanDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel

import unnamed.AppConfig2
import unnamed.MmkvManager
import unnamed.StringCipher

class WalkEasilyDrinkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding =
        ComponentWalkEasilyDrinkViewBinding.inflate(LayoutInflater.from(context))
    private var viewData: WalkEasilyDrinkViewData? = null

    /**
     * Volume drunk today, in the same unit as cupVolume; the target shown beside it is cupCount *
     * cupVolume, for example 6 * 200 = 1200.
     */
    private var drinkCount = 0
    private var cupVolume = 200
    private var cupCount = 6
    private var selectedIndex = 0

    private lateinit var adapter: WalkEasilyDrinkAdapter
    /**
     * One entry per cup, filled with zeros by default; after a click it is replaced by the list
     * the adapter hands back.
     */
    var list = mutableListOf<Int>()

    private val viewModel = WalkEasilyDrinkViewModel()

    /**
     * Reads the saved values with defaults of 0, 200 and 6, so a first run starts at 0/1200.
     */
    override fun onResume() {
        //获取饮水数据
        drinkCount = MmkvManager.getInstance(context).getInt(StringCipher.encrypt(""), 0)
        cupVolume =
            MmkvManager.getInstance(context).getInt(StringCipher.encrypt(""), 200)
        cupCount = MmkvManager.getInstance(context).getInt(StringCipher.encrypt(""), 6)
        binding.have.text =
            StringCipher.encrypt("")+ "${drinkCount}/${cupCount * cupVolume}" + StringCipher.encrypt("")
        val json =
            MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "")
                ?: ""
        if (json.isNotBlank()) {
            val gson = Gson()
            val listType = object : TypeToken<MutableList<Int>>() {}.type
            // The parsed list replaces the field outright, so its length follows what was saved
            // rather than cupCount.
            list = gson.fromJson(json, listType)
        } else {
            for (index in 0 until cupCount) {
                list.add(0)
            }
        }
        val appChannel =
            MmkvManager.getInstance(context)
                .getString(StringCipher.encrypt(""), "") ?: ""
        // Compares the date stored by onPause with today; on a new day all progress and the plan
        // return to six cups of 200.
        if (appChannel != AppConfig2.today()) {
            list.clear()
            drinkCount = 0
            selectedIndex = 0
            cupVolume = 200
            cupCount = 6
            for (index in 0 until 6) {
                list.add(0)
            }
        }
        // adapter is lateinit and is only assigned in initView, so calling this before render
        // throws.
        adapter.updateDataList(list)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, WalkEasilyDrinkViewData::class.java)
    }

    override fun render() {
        // The saved selection is read before initView so the adapter is built with it.
        selectedIndex =
            MmkvManager.getInstance(context).getInt(StringCipher.encrypt(""), 0)
        addView(binding.root)
        initView()
        applyThemeColor()
    }

    private fun applyThemeColor() {
        // parseColor throws if themeColor is null or not a colour string, so setDataJson must
        // supply it before render.
        val color = Color.parseColor(viewData?.themeColor)
        binding.history.setTextColor(color)
        binding.changePlan.setBackgroundColor(color)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    /**
     * Storing today's date here lets the next onResume tell whether the saved progress belongs to
     * the current day; the record is keyed by the start of that day.
     */
    override fun onPause() {
        //更新饮用水数据
        MmkvManager.getInstance(context).putInt(StringCipher.encrypt(""), drinkCount)
        MmkvManager.getInstance(context).putInt(StringCipher.encrypt(""), cupVolume)
        MmkvManager.getInstance(context).putInt(StringCipher.encrypt(""), cupCount)
        val json = Gson().toJson(list)
        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), json)
        MmkvManager.getInstance(context).putInt(StringCipher.encrypt(""), selectedIndex)
        MmkvManager.getInstance(context)
            .putString(StringCipher.encrypt(""), AppConfig2.today())
        viewModel.saveDrinkRecord(
            drinkCount,
            context,
            CalendarUtil.getDayStart(System.currentTimeMillis())
        )
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Each click adds one cup's volume no matter which cup is clicked, for example 200 becomes
        // 400; the adapter's list and the clicked position become the view's state.
        adapter = WalkEasilyDrinkAdapter(
            context,
            selectedIndex,
            list
        ) { mutableList, position ->
            //点击加1杯
            drinkCount += cupVolume
            list = mutableList
            selectedIndex = position
            binding.have.text =
                StringCipher.encrypt("")+ "$drinkCount/${cupCount * cupVolume}" + StringCipher.encrypt("")
            adapter.updateDataList(list)
            adapter.setSelectedPosition(selectedIndex)
        }
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter


        initClick()
    }

    private fun initClick() {
        binding.changePlan.setOnClickListener {
            //展示弹窗
            WalkEasilyDrinkChangePlanDialog(
                context,
                cupCount,
                cupVolume
            ) { count, volume ->
                cupCount = count
                cupVolume = volume
                // A new plan restarts the total at zero and rebuilds the list with count zeros,
                // with the selection on the first cup.
                drinkCount = 0
                binding.have.text =
                    StringCipher.encrypt("")+ "${drinkCount}/${cupCount * cupVolume}" + StringCipher.encrypt(
                        ""
                    )
                list.clear()
                selectedIndex = 0
                for (index in 0 until count) {
                    list.add(0)
                }
                adapter.updateDataList(list)
                adapter.setSelectedPosition(selectedIndex)
            }.show()

        }
        binding.history.setOnClickListener {
            val intent = Intent(context, WalkEasilyDrinkActivity::class.java)
            // Passes the parsed view data, which is null if setDataJson never ran.
            intent.putExtra(StringCipher.encrypt(""), viewData)
            context.startActivity(intent)
        }
    }
}
