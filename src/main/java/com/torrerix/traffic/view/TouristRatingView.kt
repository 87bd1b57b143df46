/*
 * Shows a searchable list of tourist travel entries and styles the screen from a data JSON.
 * setDataJson stores the rating settings, and render later reads them for the background, the card
 * image and the extra passed to two activities. render loads the full set from local storage, or
 * fetches it once by JSON request when storage is empty, then shows a shuffled sample of up to 30.
 * The search button swaps the shown list for regex matches over the full set, and a shared travel
 * live data can replace the shown list at any time.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.traffic.activity.TouristCollectActivity
import com.torrerix.traffic.activity.TouristEvaluateActivity
import com.torrerix.traffic.adapter.TouristAdapter
import com.torrerix.traffic.data.TouristRatingData
import com.torrerix.traffic.databinding.TrafficViewTouristBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel

import unnamed.ImageLoader2
import unnamed.TravelLiveData
import unnamed.StringCipher

class TouristRatingView(context: Context) : JsonBaseView(context) {
    private val binding: TrafficViewTouristBinding =
        TrafficViewTouristBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson gets a non-blank string; every use goes through a safe call, so
     * a missing config skips styling and sends a null extra.
     */
    private var ratingData: TouristRatingData? = null
    /**
     * The full set; searches and reshuffles draw from it, while shownTravels holds what the
     * adapter displays and what is sent to the activities.
     */
    private var allTravels: MutableList<Travel> = mutableListOf()
    private var shownTravels: MutableList<Travel> = mutableListOf()
    private val adapter = TouristAdapter()
    private val touristViewModel = TouristViewmodel()
    private var jsonViewModel: JsonViewModel = JsonViewModel()

    init {
        addView(binding.root)
        setListeners()
    }

    private fun setListeners() {
        binding.tv.setOnClickListener {
            filterTravels()
        }
        // The whole shown list goes as JSON with the tapped index, so position must refer to the
        // same shownTravels the adapter was last given.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, TouristEvaluateActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                Gson().toJson(shownTravels)
            )
            intent.putExtra(
                StringCipher.encrypt(""),
                position
            )
            intent.putExtra(
                StringCipher.encrypt(""),
                ratingData?.secondBg
            )
            context.startActivity(intent)
        }
        // Sends the same list and background extra as an item tap, but no position.
        binding.collect.setOnClickListener {
            val intent = Intent(context, TouristCollectActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                Gson().toJson(shownTravels)
            )
            intent.putExtra(
                StringCipher.encrypt(""),
                ratingData?.secondBg
            )
            context.startActivity(intent)
        }
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    private fun getTouristData() {
        allTravels = touristViewModel.loadTouristList(context).toMutableList()
        // The observer is attached before requestList so the fetched list is caught when it
        // arrives.
        if(allTravels.isEmpty()){
            jsonViewModel.dataLiveData<Travel>().observe(this){ travelList->
                travelList.forEach{
                    // Fetched entries start unrated, unplanned and with empty record and
                    // evaluation before they are saved.
                    it.rating = 0f
                    it.isPlan = false
                    it.record = ""
                    it.envalate = ""
                }
                allTravels = travelList.toMutableList()
                allTravels.shuffle()
                // take(30) gives fewer when the list is shorter: 12 fetched travels show all 12.
                shownTravels = allTravels.take(30).toMutableList()
                adapter.setList(shownTravels)
                touristViewModel.saveTouristList(allTravels,context)
            }
            // Requests page 1 with a page size of 1000.
            jsonViewModel.requestList(
                StringCipher.encrypt(""),
                1,
                1000,
                Travel::class.java,
                jsonViewModel.dataLiveData<Travel>()
            )
        }else{
            allTravels.shuffle()
            shownTravels = allTravels.take(30).toMutableList()
            adapter.setList(shownTravels)
            // The shuffled order is written back, so the next load starts from it.
            touristViewModel.saveTouristList(allTravels,context)
        }
    }

    private fun filterTravels() {
        val input = binding.search.text.toString()
        val trimmed = input.trim()

        if (trimmed.isNotBlank()) {
            shownTravels.clear()
            shownTravels.addAll(allTravels.filter {
                // Puts one fixed fragment before each escaped query character and one after the
                // last, and matches() must cover the whole name; for "ab" the pattern is fragment,
                // a, fragment, b, fragment. Escaping keeps characters such as "." literal.
                val charArray = trimmed.toCharArray()
                var regex = ""
                charArray.forEach {
                    regex += StringCipher.encrypt("") + Regex.escape(it.toString())
                }
                regex += StringCipher.encrypt("")
                Regex(regex).matches(it.name)
            })
            adapter.setList(shownTravels)
        } else {
            // A blank query drops the previous result and samples a fresh 30, without saving this
            // shuffle.
            allTravels.shuffle()
            shownTravels = allTravels.take(30).toMutableList()
            adapter.setList(shownTravels)
        }
    }

    private fun applyBackground() {
        ratingData?.let {
            // An image URL wins over the gradient; the gradient needs both colors, and
            // Color.parseColor throws IllegalArgumentException on a malformed color string.
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.load(it.bgImgUrl, binding.root)
            } else {
                if (!it.bgColorStart.isNullOrBlank() && !it.bgColorEnd.isNullOrBlank()) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,  // 渐变方向
                        intArrayOf(
                            Color.parseColor(it.bgColorStart),  // 起始颜色
                            Color.parseColor(it.bgColorEnd)   // 结束颜色
                        ))
                    binding.root.background = gradientDrawable
                }
            }
            // The card image is set whether or not a background was applied.
            if (!it.cardUrl.isNullOrBlank()) {
                ImageLoader2.with(context.applicationContext)
                    .load(it.cardUrl)
                    .into(binding.collect)
            }
        }

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps any earlier ratingData.
        if (dataJson.isNotBlank()) {
            ratingData = Gson().fromJson(dataJson, TouristRatingData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun render() {
        // Reads ratingData, so setDataJson must come before render for the styling to appear.
        applyBackground()
        setupRecyclerView()
        getTouristData()
        // Each render call adds another observer. On emission the shown list becomes the emitted
        // list and allTravels is reloaded from storage, so later searches use the stored set.
        TravelLiveData.travelList.observe(this) {
            shownTravels = it.toMutableList()
            adapter.setList(shownTravels)
            allTravels = touristViewModel.loadTouristList(context).toMutableList()
        }
    }

    override fun onRelease() {
    }

    override fun onResume() {

    }

    override fun onPause() {

    }
}
