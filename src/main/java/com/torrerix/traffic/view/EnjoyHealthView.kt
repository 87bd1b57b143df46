package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthBinding
import com.torrerix.traffic.dialog.EnjoyHealthDialog
import com.torrerix.traffic.dialog.EnjoyHealthLimitDialog
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel

import unnamed.ImageLoader2
import unnamed.SharedEventHub
import unnamed.StringCipher
import unnamed.TimeUtils4

/**
 * Shows one day's meal records split into three lists, with totals measured against a per-day
 * limit. The day can be moved with the arrow icons or picked from a dialog, and tapping the gauge
 * edits that day's limit.
 */
class EnjoyHealthView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): JsonBaseView(context, attributeSet) {
    /**
     * The binding is inflated without a parent and then attached in init, so this view becomes its
     * only container.
     */
    val binding = TrafficViewEnjoyHealthBinding.inflate(LayoutInflater.from(context))
    /**
     * Replaced by setDataJson. It must hold a parseable themeColor before render, because
     * initViews passes it to Color.parseColor, which throws IllegalArgumentException on a
     * malformed string.
     */
    var data: BaseJsonViewData = BaseJsonViewData()
    val viewmodel = EnjoyHealthViewModel()

    init {
        addView(binding.root)
    }

    /**
     * Sums every record for currentDate, whatever its type, and sets the bars and gauge from the
     * stored limit. For example, with limit.car 2000 and a total of 1500, the gauge gets 0.75 and
     * the remaining count shows 500.
     */
    private fun updateTotals() {
        // If the date has no entry, the list is empty and every total is 0.
        val list = viewmodel.loadHealthRecords(context)[viewmodel.currentDate].orEmpty()

        val totalGross = list.sumOf { it.c }
        val totalProtein = list.sumOf { it.protein }
        val totalFat = list.sumOf { it.fat }
        val totalCal = list.sumOf { it.car }

        val limit = viewmodel.getLimitForCurrentDate(context)

        binding.limitToday.text = StringCipher.encrypt("") + limit.car
        binding.cProgressView.setMax(limit.c)
        binding.proteinProgress.setMax(limit.protein)
        binding.fatProgress.setMax(limit.fat)
        binding.cProgressView.setConsume(totalGross)
        binding.proteinProgress.setConsume(totalProtein)
        binding.fatProgress.setConsume(totalFat)
        // At 2500 against 2000 this gives 1.25, which is capped to 1f below. A limit.car of 0
        // gives Infinity or NaN. Both fail the takeIf check, so the gauge also falls back to 1f.
        val percent = (totalCal.toFloat() / limit.car.toFloat())
        Log.d(StringCipher.encrypt(""), limit.car.toString())
        val num = limit.car - totalCal
        // Going over the limit shows 0 rather than a negative number.
        binding.consumeTotal.text = if(num>=0) num.toString() else 0.toString()
        binding.progress.progress = percent.takeIf { it <= 1f } ?: 1f
    }

    private fun bindListeners() {
        binding.backIcon.setOnClickListener{
            viewmodel.previousDay()
        }

        binding.upIcon.setOnClickListener{
            viewmodel.nextDay()
        }

        // Every day change, from the arrows or from the date dialog, arrives here. currentDate is
        // set before refreshContent because refreshContent and updateTotals both read it.
        viewmodel.dayLiveData.observe(this) {
            val today= CalendarUtil.getDayStart(System.currentTimeMillis())
            if(it!=today){
                binding.dateView.text = TimeUtils4.formatDateCompact(it)
            }else{
                binding.dateView.text = StringCipher.encrypt("")
            }
            viewmodel.currentDate=it
            refreshContent()
        }
        // The three meal buttons differ only in the index they pass: 0, 1 or 2. These match the
        // type values refreshContent filters on. Each also passes the data JSON and the selected
        // day.
        binding.morningFood.setOnClickListener {
            val intent = Intent(context,EnjoyHealthActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""),Gson().toJson(data))
            intent.putExtra(StringCipher.encrypt(""),0)
            intent.putExtra(StringCipher.encrypt(""),viewmodel.dayLiveData.value)
            context.startActivity(intent)
        }
        binding.lunchFood.setOnClickListener {
            val intent = Intent(context,EnjoyHealthActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""),Gson().toJson(data))
            intent.putExtra(StringCipher.encrypt(""),1)
            intent.putExtra(StringCipher.encrypt(""),viewmodel.dayLiveData.value)
            context.startActivity(intent)
        }
        binding.nightFood.setOnClickListener {
            val intent = Intent(context,EnjoyHealthActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""),Gson().toJson(data))
            intent.putExtra(StringCipher.encrypt(""),2)
            intent.putExtra(StringCipher.encrypt(""),viewmodel.dayLiveData.value)
            context.startActivity(intent)
        }

        // These maxima and zero counts are placeholders. render runs initViews next, which reaches
        // updateTotals and sets the real limits.
        binding.cProgressView.setTitle(StringCipher.encrypt(""))
        binding.cProgressView.setMax(170)
        binding.cProgressView.setConsume(0)
        binding.proteinProgress.setTitle(StringCipher.encrypt(""))
        binding.proteinProgress.setMax(70)
        binding.proteinProgress.setConsume(0)
        binding.fatProgress.setTitle(StringCipher.encrypt(""))
        binding.fatProgress.setMax(45)
        binding.fatProgress.setConsume(0)
        binding.progress.startAngle = 240f
        binding.progress.sweepAngle = 240f
        binding.consumeTotal.text = StringCipher.encrypt("")
        binding.limitToday.text = StringCipher.encrypt("")

        // The dialog gets the current day's limit. Its callback updates the bars,
        // viewmodel.limitData and the stored limit map under the selected day, then redraws. The
        // !! throws if no day has been set yet.
        binding.progress.setOnClickListener {
            EnjoyHealthLimitDialog(context,data.themeColor,viewmodel.getLimitForCurrentDate(context)){
                binding.cProgressView.setMax(it.c)
                binding.proteinProgress.setMax(it.protein)
                binding.fatProgress.setMax(it.fat)
                binding.limitToday.text = StringCipher.encrypt("")+it.car
                viewmodel.limitData=it
                val limitmap = viewmodel.loadLimitMap(context)
                limitmap[viewmodel.dayLiveData.value!!]=it
                viewmodel.saveLimitMap(limitmap,context)
                refreshContent()
            }.show()
        }

        // postValue delivers the chosen day later on the main thread. The dayLiveData observer
        // then updates currentDate and refreshes, so this callback only sets the label early.
        binding.dateView.setOnClickListener {
            EnjoyHealthDialog(context,viewmodel.currentDate,this){
                val today= CalendarUtil.getDayStart(System.currentTimeMillis())
                if(it==today){
                    binding.dateView.text = StringCipher.encrypt("")
                }else{
                    binding.dateView.text = TimeUtils4.formatDateCompact(it)
                }
                viewmodel.dayLiveData.postValue(it)
            }.show()
        }

        // Any data-changed event from the shared hub redraws from storage.
        SharedEventHub.instance.dataChangedEvent().observe(this){
            refreshContent()
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Listeners are bound before initViews so the dayLiveData observer exists before the first
     * refresh. initViews reads data, so setDataJson must come first.
     */
    override fun render() {
        bindListeners()
        initViews()
    }

    /**
     * A blank string keeps the previous data instead of resetting it.
     */
    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank()) {
            this.data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onPause() {

    }

    override fun onRelease() {
    }

    override fun onResume() {
    }

    /**
     * Loads the decorative images, configures the three meal lists and draws the first refresh.
     * After that it applies themeColor to the bars and gauge.
     */
    private fun initViews(){
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.bgImage)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.headerImage)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.panelImage)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.upIcon)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.backIcon)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.decorImage)
        binding.morningList.setViewData(data)
        binding.lunchList.setViewData(data)
        binding.nightList.setViewData(data)

        binding.morningList.setTitle(StringCipher.encrypt(""))
        binding.lunchList.setTitle(StringCipher.encrypt(""))
        binding.nightList.setTitle(StringCipher.encrypt(""))
        binding.morningList.setImgUrl(StringCipher.encrypt(""))
        binding.lunchList.setImgUrl(StringCipher.encrypt(""))
        binding.nightList.setImgUrl(StringCipher.encrypt(""))

        refreshContent()

        binding.cProgressView.setProgressColor(Color.parseColor(data.themeColor))
        binding.proteinProgress.setProgressColor(Color.parseColor(data.themeColor))
        binding.fatProgress.setProgressColor(Color.parseColor(data.themeColor))
        binding.progress.setFgColor(Color.parseColor(data.themeColor))
    }

    /**
     * Rebuilds the lists, totals and empty state for the selected day. It reads storage through
     * the viewmodel on every call.
     */
    private fun refreshContent(){
        // Store the current limit for the selected day if it has none yet
        val limitmap = viewmodel.loadLimitMap(context)
        // The first visit to a day stores its current limit under that day, so later limit lookups
        // for the day read this saved value. The key is dayLiveData.value while records are read
        // by currentDate. These match once the observer has run.
        if(!limitmap.containsKey(viewmodel.dayLiveData.value)){
            limitmap[viewmodel.dayLiveData.value!!] = viewmodel.getLimitForCurrentDate(context)
            viewmodel.saveLimitMap(limitmap, context)
        }

        // Null when the day has no entry, which is why the filters and checks below are
        // null-aware.
        val records: List<EnjoyHealthData>? =viewmodel.loadHealthRecords(context)[viewmodel.currentDate]

        // Records whose type is not 0, 1 or 2 appear in no list. updateTotals still counts them,
        // and they keep the empty view hidden.
        val morning = records?.filter { it.type == 0 }
        val lunch = records?.filter { it.type == 1 }
        val dinner = records?.filter { it.type == 2 }

        binding.morningList.date = viewmodel.currentDate
        binding.lunchList.date = viewmodel.currentDate
        binding.nightList.date = viewmodel.currentDate

        // Each list is hidden when it has nothing to show and is only refilled when it is visible.
        if (morning.isNullOrEmpty()) {
            binding.morningList.visibility = View.GONE
        } else {
            binding.morningList.setListView(morning.toMutableList())
            binding.morningList.visibility = View.VISIBLE
        }

        if (lunch.isNullOrEmpty()) {
            binding.lunchList.visibility = View.GONE
        } else {
            binding.lunchList.setListView(lunch.toMutableList())
            binding.lunchList.visibility = View.VISIBLE
        }

        if (dinner.isNullOrEmpty()) {
            binding.nightList.visibility = View.GONE
        } else {
            binding.nightList.setListView(dinner.toMutableList())
            binding.nightList.visibility = View.VISIBLE
        }

        updateTotals()

        // This checks the day's whole record list, not the three filtered lists.
        if(null==records||records.isEmpty()){
            binding.emptyView.visibility=View.VISIBLE
        }else{
            binding.emptyView.visibility=View.GONE
        }
    }
}
