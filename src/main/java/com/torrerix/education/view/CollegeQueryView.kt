/*
 * Shows a searchable list of schools in a view configured by JSON, filtered by a type spinner, a
 * province spinner and a keyword box. setDataJson parses the configuration into queryData, and
 * render then builds the spinners, click handlers and list, and asks the view model to load
 * schools for the configured data code. When schools arrive they are stored in allSchools, the
 * first 100 are shown, and the spinner listeners are attached. Each later change of type, province
 * or a search-button press runs filterSchools, which narrows allSchools and pushes the result into
 * the adapter.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.CollegeQueryAdapter
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.databinding.EducationViewCollegeQueryBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringCipher

class CollegeQueryView : JsonBaseView {
    private val binding: EducationViewCollegeQueryBinding =
        EducationViewCollegeQueryBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        addView(binding.root)
    }

    private val viewmodel by lazy {
        JsonEducationViewModel()
    }

    /**
     * Created in setupViews only when queryData is present; the schools observer and filterSchools
     * both call setList on it.
     */
    private lateinit var adapter: CollegeQueryAdapter

    // 全体数据
    private var allSchools = listOf<SchoolData>()

    //筛选后的数据
    private var filteredSchools = listOf<SchoolData>()

    /**
     * Set by setDataJson and read once by setupViews; if it is still null there, no schools are
     * requested and no adapter is built.
     */
    private var queryData: CollegeQueryViewData? = null

    //筛选数据
    private var schoolType = StringCipher.decode("")
        set(value) {
            // Storing before filtering matters because filterSchools receives the new type
            // directly but reads the province from its own field.
            field = value
            filterSchools(
                binding.searchInput.text.toString(), value, schoolProvince
            )
        }
    private var schoolProvince = StringCipher.decode("")
        set(value) {
            // The new province is filtered together with the current search text and the current
            // type.
            field = value
            filterSchools(
                binding.searchInput.text.toString(), schoolType, value
            )
        }

    /**
     * setDataJson has to run first, because setupViews reads queryData to request data and create
     * the adapter.
     */
    override fun render() {
        setupViews()
    }

    override fun setDataJson(dataJson: String) {
        queryData = Gson().fromJson(dataJson, CollegeQueryViewData::class.java)
    }


    private fun setupViews() {

        //初始化筛选框
        val typeAdapter = ArrayAdapter.createFromResource(
            context, R.array.university_type_string, R.layout.component_cus_spinner_text_item
        )
        typeAdapter.setDropDownViewResource(R.layout.component_cus_spinner_down)
        binding.typeSpinner.adapter = typeAdapter
        val provinceAdapter = ArrayAdapter.createFromResource(
            context, R.array.province_string, R.layout.component_cus_spinner_text_item
        )
        provinceAdapter.setDropDownViewResource(R.layout.component_cus_spinner_down)
        binding.provinceSpinner.adapter = provinceAdapter

        //搜索点击
        binding.searchButton.setOnClickListener {
            binding.searchInput.clearFocus()
            // The system service is cast to InputMethodManager so the keyboard can be hidden
            // before the search runs.
            val imm = context.getSystemService(StringCipher.decode("")) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
            filterSchools(
                binding.searchInput.text.toString(), schoolType, schoolProvince
            )
        }
        //点击下拉选择框
        binding.typeSelectContainer.setOnClickListener {
            binding.typeSpinner.performClick()
        }

        binding.provinceSelectContainer.setOnClickListener {
            binding.provinceSpinner.performClick()
        }

        // 观察学校数据
        viewmodel.schools.observe(this) { schools ->
            allSchools = schools
            // 更新adapter的数据
            adapter.setList(schools.take(100))

            // These offsets and both listeners are assigned again on every emission of schools.
            binding.typeSpinner.dropDownVerticalOffset = 48
            binding.typeSpinner.dropDownHorizontalOffset = -20
            binding.provinceSpinner.dropDownHorizontalOffset = -20
            binding.provinceSpinner.dropDownVerticalOffset = 48
            // The listeners are attached only after the first data arrives, so a spinner selection
            // cannot filter an empty allSchools.
            binding.typeSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // The selected item's string form goes through the schoolType setter,
                        // which refilters the list.
                        schoolType = parent?.getItemAtPosition(position).toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
            binding.provinceSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        schoolProvince = parent?.getItemAtPosition(position).toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        }

        // Sends the data code, 1 and 1000 to the view model, with the schools source observed
        // above as the target.
        queryData?.let { it ->
            // 加载学校数据
            viewmodel.requestSplitData(
                it.dataCode, 1, 1000, SchoolData::class.java, viewmodel.schools
            )

            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it can parse.
            binding.searchButton.setBackgroundColor(Color.parseColor(it.themeColor))

            adapter = CollegeQueryAdapter(it)
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        binding.schoolList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.schoolList.adapter = adapter
    }

    /**
     * Narrows the data in three steps: the type picks a slice of allSchools, the province keeps
     * matching schools, and the keyword keeps matching names.
     */
    private fun filterSchools(
        searchKeyword: String? = null, type: String, province: String
    ) {
        // 根据选中的类型筛选学校
        when (type) {
            // Each type constant picks a fixed slice of 100 schools. For example, with 350 schools
            // the third branch gives items 200 to 299 and the fourth gives 300 to 349. If the type
            // matches no branch, filteredSchools keeps its last value.
            StringCipher.decode("") -> {
                filteredSchools = allSchools.take(100)
            }
            StringCipher.decode("") -> {
                filteredSchools = allSchools.drop(100).take(100)
            }
            StringCipher.decode("") -> {
                filteredSchools = allSchools.drop(200).take(100)
            }
            StringCipher.decode("") -> {
                filteredSchools = allSchools.drop(300).take(100)
            }
        }
        val result: List<SchoolData>
        // A null, empty or whitespace-only keyword skips name matching.
        if (searchKeyword.isNullOrBlank()) {
            result = if (province == StringCipher.decode("")) {
                adapter.setList(filteredSchools)
                filteredSchools
            } else {
                filteredSchools.filter {
                    // Every character of the selected province must appear somewhere in the
                    // school's province, in any order. For example, "AB" matches "BCA" but not
                    // "AC".
                    province.all { char ->
                        it.province.contains(char)
                    }
                }
            }
        } else {
            result = if (province == StringCipher.decode("")) {
                adapter.setList(filteredSchools)
                filteredSchools.filter {
                    // The name test passes in both directions, ignoring case. The keyword "tech"
                    // matches the name "Tech Institute", and the keyword "North Tech Institute
                    // campus" matches the name "Tech Institute".
                    it.name.contains(searchKeyword, ignoreCase = true) || searchKeyword.contains(
                        it.name,
                        ignoreCase = true
                    )
                }
            } else {
                filteredSchools.filter {
                    province.all { char ->
                        it.province.contains(char)
                    } && (it.name.contains(searchKeyword, ignoreCase = true) || searchKeyword.contains(
                        it.name, ignoreCase = true
                    ))
                }
            }
        }


        // 更新adapter数据
        adapter.setList(result.toMutableList())
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }
}
