/*
 * Shows a driving-test screen with two subject tabs and a list of past exam records read from
 * key-value storage. The host is expected to call setDataJson before render. initView reads
 * viewData for the theme color and passes it on to the activities it launches. render builds the
 * view once and sets initialized. After that, onResume reloads the records for whichever subject
 * examType holds. Tab taps go through the view model's subject flow, whose collector recolors the
 * tabs, updates examType and loads the matching list, so examType is state shared by that
 * collector, onResume and the analysis button.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverPredictActivity
import com.torrerix.traffic.activity.DriverTestActivity1
import com.torrerix.traffic.adapter.DriverExamAdapter
import com.torrerix.component.data.DriverExam
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficViewDriverExamBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.launch
import unnamed.AppInitializer
import unnamed.MmkvManager
import unnamed.StringCipher

class DriverExamView : JsonBaseView {
    /**
     * Keeps onResume from reloading before render has inflated and attached the layout.
     */
    private var initialized : Boolean  = false
    private val binding = TrafficViewDriverExamBinding.inflate(LayoutInflater.from(context))
    /**
     * Starting color used by the tab collector; initView replaces it with the color parsed from
     * viewData when data was supplied.
     */
    private var themeColor = Color.parseColor(StringCipher.encrypt(""))
    private var adapter = DriverExamAdapter()
    /**
     * Current subject, 1 or 2, kept in step with the subject flow; onResume and the analysis
     * button read it.
     */
    private var examType = 1
    private val viewModel = DriverTestViewModel()
    /**
     * Stays null until setDataJson runs; while null, no theme color is applied and null is sent in
     * the activity extras.
     */
    private var viewData = null as DriverExamViewData?

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun render() {
        initView()
        initialized = true
    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON makes Gson throw, and nothing here catches it.
        viewData = Gson().fromJson(dataJson, DriverExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onPause() {

    }

    override fun onRelease() {

    }

    /**
     * After render, re-reads the stored records for the current subject, e.g. examType 2 calls
     * getSub4Data, so results saved on another screen show on return.
     */
    override fun onResume() {
        if (initialized) {
            if (examType == 1) {
                getData()
            } else {
                getSub4Data()
            }
        }
    }

    private fun initView() {
        // These setup calls run before viewModel.initDatabase further down.
        DatabaseProvider.setContext(context.applicationContext)
        val application = context.applicationContext
        AppInitializer.init(application)
        addView(binding.root)
        viewData?.let {
            // Color.parseColor throws on a string it cannot read, so a bad themeColor in the data
            // JSON stops initView here.
            themeColor = Color.parseColor(it.themeColor)
            binding.linearLayout2.setBackgroundColor(themeColor)
            binding.startTestText.setBackgroundColor(themeColor)
        }
        viewModel.initData()
        viewModel.initDatabase(context)
        binding.sub1Text.setOnClickListener {
            // The tabs only set the subject value (the sub4 tab sets 2); the collector below does
            // the recoloring and loading.
            viewModel.setSubject(1)
        }
        binding.sub4Text.setOnClickListener {
            viewModel.setSubject(2)
        }
        binding.startTestText.setOnClickListener {
            val intent = Intent(context, DriverTestActivity1::class.java)
            // Passes the current subject value from the flow and the parsed view data to the test
            // activity.
            intent.putExtra(StringCipher.encrypt(""), viewModel.subject.value)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            context.startActivity(intent)
        }
        // Highlight the selected subject tab and load its saved exam records
        lifecycleScope.launch {
            // Each emitted subject swaps the two tabs' colors so the chosen tab has themeColor
            // text, records examType and loads that subject's records; any value other than 1 or 2
            // changes nothing.
            viewModel.subject.collect {
                Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + it)
                when (it) {
                    1 -> {
                        binding.sub4Text.setBackgroundColor(themeColor)
                        binding.sub1Text.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.sub1Text.setTextColor(themeColor)
                        binding.sub4Text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.times1Text.text = StringCipher.encrypt("")
                        examType = 1
                        getData()
                    }
                    2 -> {
                        binding.sub1Text.setBackgroundColor(themeColor)
                        binding.sub4Text.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.sub4Text.setTextColor(themeColor)
                        binding.sub1Text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.times1Text.text = StringCipher.encrypt("")
                        examType = 2
                        getSub4Data()
                    }
                }
            }
        }
        binding.testAnalysisImage.setOnClickListener {
            val intent = Intent(context, DriverPredictActivity::class.java)
            // Sends examType, so the analysis screen follows the last subject the collector
            // handled.
            intent.putExtra(StringCipher.encrypt(""), examType)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            context.startActivity(intent)
        }
        // The RecyclerView and every later setList call use this instance.
        adapter = DriverExamAdapter()
        binding.driverRecycler.layoutManager = LinearLayoutManager(context)
        binding.driverRecycler.adapter = adapter
        // Loads subject 1 records as the first list, matching examType's starting value of 1.
        getData()
    }

    /**
     * Reads a JSON array of DriverExam from MMKV. A missing or blank string clears the list and
     * shows the empty-state layout; otherwise the parsed list is shown and that layout hidden.
     */
    private fun getData() {
        val data = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "")
        if (data.isNullOrBlank()) {
            adapter.setList(ArrayList())
            binding.nullExamLayout.visibility = View.VISIBLE
        } else {
            val list: ArrayList<DriverExam> = Gson().fromJson(data, object : TypeToken<ArrayList<DriverExam>>() {}.type)
            adapter.setList(list)
            binding.nullExamLayout.visibility = View.GONE
        }
    }

    /**
     * Same steps as getData, for subject 2, using the key given on the next line.
     */
    private fun getSub4Data() {
        val data = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "")
        if (data.isNullOrBlank()) {
            adapter.setList(ArrayList())
            binding.nullExamLayout.visibility = View.VISIBLE
        } else {
            val list: ArrayList<DriverExam> = Gson().fromJson(data, object : TypeToken<ArrayList<DriverExam>>() {}.type)
            adapter.setList(list)
            binding.nullExamLayout.visibility = View.GONE
        }
    }
}
