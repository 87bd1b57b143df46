/*
 * A FrameLayout card that lists one type of stored excellence plans for a date key, loaded through
 * ExcellenceViewmodel and filtered in setRecords. The click listener is wired on attach, so taps
 * work only once the view is in a window. Tapping an item's border stamps that plan with the
 * current time, saves the plans and reloads the list. Call setType or setTypeTitle before
 * showDate, because the filter reads the current type.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ExcellenceRecordAdapter
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationViewExcellenceRecordBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.ImageLoader2
import unnamed.StringCipher

class ExcellenceRecordView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The layout is inflated without a parent, so addView supplies the FrameLayout as its
        // container.
        binding = EducationViewExcellenceRecordBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    val binding: EducationViewExcellenceRecordBinding

    val adapter = ExcellenceRecordAdapter()

    private fun setupList() {
        binding.recycler.run {
            // This runs on every attach, so re-attaching rebuilds the layout manager and registers
            // the listener again.
            layoutManager = LinearLayoutManager(context)
            adapter = this@ExcellenceRecordView.adapter
        }
        adapter.addChildClickViewIds(R.id.border_tv)
        // Tapping the border stamps the plan with the current time, saves it and reloads the list
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.border_tv -> {
                    val data = adapter.data[position] as ExcellencePlanData
                    val plans = viewmodel.loadPlans(context)
                    val job = plans[date] ?: mutableListOf()
                    if (job.isNotEmpty()) {
                        // Matching depends on ExcellencePlanData equality, and nothing is saved if
                        // the stored list is empty or has no equal entry.
                        val findIndex = job.indexOf(data)
                        if (findIndex != -1) {
                            // The adapter's own item is changed in place before it is written back
                            // under the same date key.
                            data.planDate = System.currentTimeMillis()
                            job[findIndex] = data
                            plans[date] = job
                            viewmodel.savePlans(plans, context)
                            showDate(date)
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupList()
    }

    val viewmodel = ExcellenceViewmodel()
    /**
     * Plans are looked up by this exact millisecond value, so the construction-time default rarely
     * matches a stored key unless showDate sets it.
     */
    var date: Long = System.currentTimeMillis()

    private var type: Int = 0

    fun showDate(date: Long): ExcellenceRecordView {
        this.date = date
        // A date with no stored plans gives an empty list, which shows the icon.
        setRecords(viewmodel.loadPlans(context)[date] ?: mutableListOf())
        return this
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun getType() = type

    fun setTypeTitle(type: Int): ExcellenceRecordView {
        setType(type)
        // Only types 0 to 3 change the title; any other value sets the type but leaves the title
        // as it was.
        when (type) {
            0 -> binding.title.text = StringCipher.encrypt("")
            1 -> binding.title.text = StringCipher.encrypt("")
            2 -> binding.title.text = StringCipher.encrypt("")
            3 -> binding.title.text = StringCipher.encrypt("")
        }
        return this
    }


    fun setGradientBackground(startColor: String, endColor: String) {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
        binding.root.background = gradientDrawable
    }

    fun setBackgroundImage(url: String): ExcellenceRecordView {
        GlideUtils.load(url, binding.root)
        return this
    }

    fun setStripColor(color:Int): ExcellenceRecordView {
        binding.titleBottomBg.setBackgroundColor(color)
        return this
    }

    fun loadImage(url: String): ExcellenceRecordView {
        // The application context keeps the load from holding onto the view's own context.
        ImageLoader2.with(context.applicationContext)
            .load(url)
            .into(binding.icon)
        return this
    }

    // Shows only the plans of this view's type, in reverse order; the icon is shown when there are none
    fun setRecords(planList: List<ExcellencePlanData>): ExcellenceRecordView {
        // For example, stored types [0, 1, 0] with type 0 keep the two type-0 plans, with the
        // later one first.
        val list = mutableListOf<ExcellencePlanData>().apply {
            planList.forEach {
                if (it.type == type) {
                    add(it)
                }
            }
        }.reversed()
        if (list.isEmpty()) {
            adapter.setList(list)
            binding.icon.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            binding.icon.visibility = View.INVISIBLE
            adapter.setList(list)
        }
        return this
    }

}
