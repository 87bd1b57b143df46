/*
 * Renders a learning-statistics panel: today's learning minutes, idiom and poem counts, a row of
 * five trophies, and a multi-day line chart in DataLineView. setDataJson parses the display
 * configuration into viewData, and onResume calls initView, which loads images, adds the time
 * elapsed since the last resume to the stored daily total and writes it back. Chart records reach
 * dataObserver through the activity-scoped view model. Swipes from the chart move selectedDate by
 * one day and observe again; dataLoaded and loadingMore make each swipe wait for its records.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.IdiomDataStatisticsViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewIdiomDataStatisticsBinding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import kotlinx.coroutines.launch
import unnamed.DateUtils2
import unnamed.DayLearnIdiomPoemDao
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * Implements DataLineView.MoveCallback so swipe gestures on the chart reach onSwipeLeft and
 * onSwipeRight.
 */
class IdiomDataStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs), DataLineView.MoveCallback {
    /**
     * Inflated without a parent and attached in init.
     */
    private val binding = EducationViewIdiomDataStatisticsBinding.inflate(LayoutInflater.from(context))
    private var viewData: IdiomDataStatisticsViewData? = null
    /**
     * Lazy, so the database is opened only when the view model factory first needs the DAO.
     */
    private val dao: DayLearnIdiomPoemDao by lazy { DayLearnIdiomPoemDatabase.getInstance(context).getDao() }
    /**
     * Scoped to the host activity, so the view model outlives this view and is shared with
     * anything else in that activity.
     */
    private val viewModel by getActivity().viewModels<IdiomDataViewModel> { IdiomDataViewModelFactory(dao) }
    private val storage = MmkvManager.getInstance3(context)
    /**
     * Set true only by dataObserver and reset by each swipe, so a second swipe before records
     * arrive is ignored.
     */
    private var dataLoaded = false
    /**
     * Marks that the pending observation was started by a swipe and not by initView.
     */
    private var loadingMore = false
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private val oneDayMillis = 24 * 60 * 60 * 1000L

    init {
        addView(binding.root)
    }

    /**
     * Starts at DateUtils2.startOfDay(); swipes move it in whole-day steps.
     */
    private var selectedDate = DateUtils2.startOfDay()

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Replaces the whole configuration; if this never runs before onResume, viewData stays null
     * and initView only registers the observer.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomDataStatisticsViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun initView() {
        // Registered before the viewData check, so the chart fills even without configuration.
        viewModel.observeIdiomsByDate(selectedDate, this, dataObserver)

        viewData?.let {
            binding.dataView.setMoveCallback(this)

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            binding.tvIdiom.setTextColor(Color.parseColor(it.themeColor))
            binding.tvTime.setTextColor(Color.parseColor(it.themeColor))
            binding.tvPoem.setTextColor(Color.parseColor(it.themeColor))

            it.statisticsBgImg.let { url -> GlideUtils.loadImage(url, binding.dayStatContainer) }

            it.lineBgImg.let { url -> GlideUtils.loadImage(url, binding.dataViewContainer) }

            it.achieveImg.let { url -> GlideUtils.loadImage(url, binding.timeContainer) }


            it.timeIcon.let { url -> GlideUtils.loadImage(url, binding.ivTime) }

            it.idiomIcon.let { url -> GlideUtils.loadImage(url, binding.ivIdiom) }

            it.poemIcon.let { url -> GlideUtils.loadImage(url, binding.ivPoem) }

            // All five trophies start gray; the coroutine below overwrites the earned ones.
            it.trophyGrayImg.let { url -> GlideUtils.loadImage(url, binding.ivLong1) }
            it.trophyGrayImg.let { url -> GlideUtils.loadImage(url, binding.ivLong2) }
            it.trophyGrayImg.let { url -> GlideUtils.loadImage(url, binding.ivLong3) }
            it.trophyGrayImg.let { url -> GlideUtils.loadImage(url, binding.ivLong4) }
            it.trophyGrayImg.let { url -> GlideUtils.loadImage(url, binding.ivLong5) }


            // Time since the last stored timestamp, then the timestamp is reset to now
            var duration = System.currentTimeMillis() - storage.getLong(StringDecoder.decode(""), System.currentTimeMillis())
            // Resetting after the read makes the next initView measure only from now; with no
            // stored value the default is now, so the elapsed time starts near 0.
            storage.putLong(StringDecoder.decode(""), System.currentTimeMillis())
            lifecycleScope.launch {
                // If no entity exists for selectedDate, nothing below runs and the elapsed time is
                // not saved, though the timestamp above was already reset.
                viewModel.getPoemByDate(selectedDate)?.let { entity ->
                    duration += entity.dayLearnLong
                    // Integer minutes, e.g. a stored 1,200,000 ms plus 600,000 ms elapsed gives
                    // 1,800,000 ms, shown as 30.
                    binding.tvTime.setText((duration / (1000 * 60)).toString())
                    binding.tvIdiom.setText(entity.dayLearnIdiom.toString())
                    binding.tvPoem.setText(entity.dayLearnPoem.toString())
                    // One trophy lights up per reached minute threshold
                    if(duration >= 0
                        && duration / (1000 * 60) > 60) {
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong3)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong4)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong5)
                    }else if(duration >= 0
                        && duration / (1000 * 60) > 45){
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong3)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong4)
                    }else if(duration >= 0
                        && duration / (1000 * 60) > 30){
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong3)
                    }else if(duration >= 0
                        && duration / (1000 * 60) > 15){
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                    }else if(duration >= 0
                        && duration / (1000 * 60) > 5) {
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                    }
                    // Storing the summed total means the next resume adds only the newly elapsed
                    // time.
                    viewModel.updateDateOfLearnTime(selectedDate, duration)
                }
            }
        }
    }

    override fun onResume() {
        initView()
    }

    override fun onRelease() {

    }

    override fun onPause() {

    }

    override fun render() {

    }

    /**
     * Moves one day later; the guard drops swipes while records are still pending.
     */
    override fun onSwipeLeft() {
        if (dataLoaded) {
            dataLoaded = false
            this.loadingMore = true
            selectedDate += oneDayMillis
            // Registers the same observer again for the new date.
            viewModel.observeIdiomsByDate(selectedDate, this, dataObserver)
        }
    }

    /**
     * Same as onSwipeLeft, but one day earlier.
     */
    override fun onSwipeRight() {
        if (dataLoaded) {
            dataLoaded = false
            this.loadingMore = true
            selectedDate -= oneDayMillis
            viewModel.observeIdiomsByDate(selectedDate, this, dataObserver)
        }
    }

    private val dataObserver = Observer<List<DayLearnIdiomPoemEntity>> { records ->
        // After a swipe, fewer than a week of records leaves the chart unchanged
        if (loadingMore) {
            // selectedDate stays shifted even though the chart keeps the old data; the flags are
            // reset so swipes work again.
            if (records.size < 7) {
                dataLoaded = true
                loadingMore = false
                return@Observer
            }
        }
        // An empty list outside a swipe leaves dataLoaded false, so swipes stay blocked until a
        // non-empty list arrives.
        if (records.isNotEmpty()) {
            val dateData = mutableListOf<String>()
            val poemData = mutableListOf<String>()
            val idiomData = mutableListOf<String>()
            val timeData = mutableListOf<String>()
            for (item in records) {
                // Inserting at index 0 reverses the order, so the chart shows the records
                // last-to-first; e.g. month index 0 and day 5 give "1.5".
                dateData.add(
                    0,
                    (DateUtils2.getMonth(item.date) + 1).toString() + "." + DateUtils2.getDayOfMonth(
                        item.date
                    )
                )
                poemData.add(0, item.dayLearnPoem.toString())
                idiomData.add(0, item.dayLearnIdiom.toString())
                // Integer minutes, so 90,000 ms becomes "1".
                timeData.add(0, (item.dayLearnLong / (60 * 1000)).toString())

            }

            binding.dataView.setIdiomData(idiomData)
            binding.dataView.setPoemData(poemData)
            binding.dataView.setDateData(dateData)
            binding.dataView.setTimeData(timeData)
            // The chart line colors are fixed values, not taken from themeColor.
            binding.dataView.setPoemPaintColor(Color.parseColor(StringDecoder.decode("")))
            binding.dataView.setIdiomPaintColor(Color.parseColor(StringDecoder.decode("")))
            binding.dataView.setTimePaintColor(Color.parseColor(StringDecoder.decode("")))


            dataLoaded = true
            loadingMore = false
        }

    }

}
