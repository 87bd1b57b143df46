/*
 * Shows saved driver exam records for one of two subjects, and lets the user switch subject, start
 * a test or open an analysis screen. Records are read from MMKV as a JSON array, parsed with Gson
 * into DriverExam objects and handed to the RecyclerView adapter; when nothing is stored, the
 * nullExam placeholder is shown instead. Tab clicks set the subject in the view model. A collector
 * then restyles the tabs, copies the subject into examType and reloads the list. When a started
 * test returns, examType decides which loader runs.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.data.DriverExam
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverPredictActivity
import com.torrerix.traffic.activity.DriverTestActivity1
import com.torrerix.traffic.adapter.DriverExamAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverTest1Binding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.launch
import unnamed.AppInitializer
import unnamed.MmkvManager
import unnamed.StringCipher

class DriverExamFragment : BaseFragment<TrafficFragmentDriverTest1Binding>() {
    /**
     * This instance is replaced in onViewInflate, so each new view gets a fresh adapter.
     */
    private var adapter= DriverExamAdapter()

    /**
     * Holds 1 or 2, copied from the view model's subject. It chooses the loader after a test
     * returns and is passed to DriverPredictActivity.
     */
    private var examType = 1
    
    private val viewModel: DriverTestViewModel = DriverTestViewModel()
    /**
     * Coroutines launched here are cancelled when the view is destroyed. Reading this before the
     * view exists throws, because viewLifecycleOwner is not yet available.
     */
    private val fragmentScope get() = viewLifecycleOwner.lifecycleScope

    /**
     * This is registered as a property initializer, so it happens during construction, which
     * registerForActivityResult requires. The callback ignores the result code and always reloads
     * the list for the current examType.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (examType == 1) {
            loadData() // 重新加载数据
        } else {
            loadSub4Data()
        }
    }

    private fun loadSub4Data() {
        val mmkv = MmkvManager.getInstance(requireContext())
        // The stored string defaults to empty, and the Elvis covers the nullable return type. A
        // missing key and a blank value both end in the empty branch.
        val jsonString = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        if (jsonString.isNotBlank()) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the ArrayList<DriverExam> element type that
            // erasure would otherwise drop.
            val type = object : TypeToken<ArrayList<DriverExam>>() {}.type
            // Gson throws on malformed JSON, and nothing here catches it.
            val data: ArrayList<DriverExam> = gson.fromJson(jsonString, type)
            adapter.setList(data)
            binding.nullExam.visibility= View.GONE
        } else {
            // Clearing the adapter stops records from the other subject staying visible.
            adapter.setList(arrayListOf())
            binding.nullExam.visibility= View.VISIBLE
        }
    }

    private fun loadData() {
        val mmkv = MmkvManager.getInstance(requireContext())
        val jsonString = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        if (jsonString.isNotBlank()) {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<DriverExam>>() {}.type
            val data: ArrayList<DriverExam> = gson.fromJson(jsonString, type)
            adapter.setList(data)
            binding.nullExam.visibility= View.GONE
        } else {
            adapter.setList(arrayListOf())
            binding.nullExam.visibility= View.VISIBLE
        }
    }


    override fun inflateBinding(): TrafficFragmentDriverTest1Binding {
        // Both initializers get the application context, so they do not hold on to the hosting
        // activity. They run before any view or database use below.
        DatabaseProvider.setContext(requireContext().applicationContext)

        AppInitializer.init(requireContext().applicationContext)
        return TrafficFragmentDriverTest1Binding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        // When the fragment is detached, the error drawable is null and no color is parsed.
        val nullDraw = if (context == null) null else ColorDrawable(Color.parseColor(StringCipher.encrypt("")))
        GlideUtils.load(
            requireContext().applicationContext,
            binding.root,
            StringCipher.encrypt(""),
            error = nullDraw,
        )
        val (sub1BackgroundColor, sub1TextColor) = Pair(
            Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt(""))
        )
        val (sub4BackgroundColor, sub4TextColor) = Pair(
            Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt(""))
        )

        // 初始化 ViewModel 数据
        viewModel.initData()
        // The database must be initialized here, before the collector below triggers a load.
        viewModel.initDatabase(requireContext()) // 初始化数据库
        binding.sub1.setOnClickListener {
            viewModel.setSubject(1)  // 选择科目1
        }

        binding.sub4.setOnClickListener {
            viewModel.setSubject(2)  // 选择科目4
        }

        binding.startTest.setOnClickListener {
            val intent = Intent(requireContext(), DriverTestActivity1::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewModel.subject.value)
            // Launching through resultLauncher rather than startActivity is what makes the list
            // refresh when the test screen closes.
            resultLauncher.launch(intent)
        }

        // 监听 ViewModel 的数据变化
        fragmentScope.launch {
            viewModel.subject.collect { selectedSubject ->
                Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + selectedSubject) // Log the selected subject

                when (selectedSubject) {
                    1 -> {
                        // 切换到科目1
                        binding.sub1.setBackgroundResource(R.drawable.round20_white_half)
                        binding.sub4.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.sub1.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.sub4.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.times1.text = StringCipher.encrypt("")
                        // examType is set before loading, so a later result callback reloads the
                        // same subject's list.
                        examType = selectedSubject
                        loadData()
                    }
                    2 -> {
                        // 切换到科目4
                        binding.sub1.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.sub4.setBackgroundResource(R.drawable.round20_white_half)
                        binding.sub1.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.sub4.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.times1.text = StringCipher.encrypt("")
                        examType = selectedSubject
                        loadSub4Data()
                    }
                }
            }
        }
        
        fragmentScope.launch {

        }
        
        binding.testAnalysis.setOnClickListener {
            val intent = Intent(requireContext(), DriverPredictActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), examType)
            startActivity(intent)
        } 
        
        adapter= DriverExamAdapter()
        binding.driverRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.driverRecycler.adapter = adapter
        // This is the first load, using the default examType of 1, and it is replaced once the
        // subject collector switches subject.
        loadData()
    }

    companion object {
        @JvmField
        val TAG:String = StringCipher.encrypt("")
    }
}
