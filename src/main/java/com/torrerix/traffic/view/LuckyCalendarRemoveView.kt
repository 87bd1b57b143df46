/*
 * Shows a calendar card. render starts a background HTTP fetch, parses the reply with Gson into
 * LuckyCalendarData, and then fills the date, suit and avoid texts on the main thread. The four
 * season icon URLs come from removeData, which setDataJson sets. setDataJson must therefore run
 * before render, or no view is filled. Each season icon is first loaded unselected, and then the
 * icon for the fetched month is reloaded as selected and its label is shown.
 */
package com.torrerix.traffic.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.LuckyCalendarData
import com.torrerix.traffic.data.LuckyRemoveCalendarViewData
import com.torrerix.traffic.databinding.TrafficLuckyRemoveViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import unnamed.ImageLoader2
import unnamed.StringCipher

class LuckyCalendarRemoveView : JsonBaseView {

    private val binding: TrafficLuckyRemoveViewBinding = TrafficLuckyRemoveViewBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * This is parsed in setDataJson and supplies the eight season icon URLs. While it is null,
     * initView changes no view at all.
     */
    private var removeData: LuckyRemoveCalendarViewData? = null
    /**
     * This is replaced on each successful fetch and read only inside initView.
     */
    private var calendarData: LuckyCalendarData? = null


    constructor(context: Context) : this(context, null)

    /**
     * The binding is inflated without a parent, so its root is attached here. The one-argument
     * constructor delegates here, so both paths attach it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }


    @SuppressLint("")
    private fun initView() {
        // Fetch the calendar data off the main thread, then fill the views on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val request = Request.Builder()
                .url(StringCipher.encrypt(""))
                .build()
            // On a network failure the coroutine ends quietly and no view is updated.
            val response = try { OkHttpClient().newCall(request).execute() } catch (e: IOException) { return@launch }
            // The body is read before the status is checked, and it can be read only once. It
            // stays null when the response has no body.
            val body = response.body()?.string()
            // Non-success responses skip every view update.
            if (response.isSuccessful)
                withContext(Dispatchers.Main) {
                    // A null body makes Gson return null, so calendarData becomes null and the
                    // text and highlight block below is skipped.
                    calendarData =
                        Gson().fromJson(body, LuckyCalendarData::class.java)
                    removeData?.let {
                        // All four icons get their unselected image first. The selected load below
                        // is issued afterwards on one of these same views.
                        ImageLoader2.with(context)
                            .load(it.unselectSpringUrl)
                            .into(binding.springIcon)
                        ImageLoader2.with(context)
                            .load(it.unselectSummerUrl)
                            .into(binding.summerIcon)
                        ImageLoader2.with(context)
                            .load(it.unselectAutumnUrl)
                            .into(binding.autumnIcon)
                        ImageLoader2.with(context)
                            .load(it.unselectWinterUrl)
                            .into(binding.winterIcon)
                        calendarData?.apply {
                            binding.dateText.text = StringCipher.encrypt("")+
                                year +  "" + month + "" + day + ""
                            binding.dayText.text = day
                            binding.oldDateText.text = animal + StringCipher.encrypt("") +
                                lMonth + "" + lDate
                            binding.gzDateText.text = "${gzYear} ${gzMonth} $gzDate"
                            binding.suitContentText.text = suit
                            binding.avoidContentText.text = avoid
                            // Highlight the season of the current month
                            when (month.toInt()) {
                                in 3..5 -> {
                                    ImageLoader2.with(context)
                                        .load(it.selectSpringUrl)
                                        .into(binding.springIcon)
                                    binding.springText.visibility = View.VISIBLE
                                }
                                in 6..8 -> {
                                    ImageLoader2.with(context)
                                        .load(it.selectSummerUrl)
                                        .into(binding.summerIcon)
                                    binding.summerText.visibility = View.VISIBLE
                                }
                                in 9..11 -> {
                                    ImageLoader2.with(context)
                                        .load(it.selectAutumnUrl)
                                        .into(binding.autumnIcon)
                                    binding.autumnText.visibility = View.VISIBLE
                                }
                                else -> {
                                    ImageLoader2.with(context)
                                        .load(it.selectWinterUrl)
                                        .into(binding.winterIcon)
                                    binding.winterText.visibility = View.VISIBLE
                                }
                            }

                        }

                    }
                }
        }
    }


    override fun onRelease() {

    }
    /**
     * Each call starts a new fetch and redraws everything.
     */
    override fun render() {
        initView()
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun setDataJson(dataJson: String) {
        // This only stores the data. Nothing is redrawn until render runs.
        removeData = Gson().fromJson(dataJson, LuckyRemoveCalendarViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }
}
