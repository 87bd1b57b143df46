/*
 * Shows a month calendar grid in a dialog and hands the picked date's timestamp to
 * dateSelectedCallback when confirm is pressed. onViewInflate attaches an observer to the view
 * model's dateLiveData first, then wires clicks, then seeds the view model and grid from the
 * starting date. Each dateLiveData emission reformats the header and reloads the grid with that
 * month's dates from CalendarUtil. Tapping a cell stores its date in viewModel.currentDate and
 * highlights it, while the previous and next buttons only call the view model's shift methods.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.adapter.ExcellenceCalendarAdapter
import com.torrerix.education.databinding.EducationDialogExcellencePlanBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4
import java.util.Calendar

class ExcellenceCalendarDialog(
    context: Context,
    private var date: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val themeColor: String,
    private val dateSelectedCallback: (Long) -> Unit
) : BaseDialog<EducationDialogExcellencePlanBinding>(context) {

    private val calendarAdapter = ExcellenceCalendarAdapter()
    private val viewModel = ExcellenceViewmodel()

    /**
     * Index of the cell whose date equals the starting timestamp; stays -1 when no cell matches.
     */
    private var selectedIndex = -1

    override fun inflateBinding(): EducationDialogExcellencePlanBinding =
        EducationDialogExcellencePlanBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        // The observer is in place before bindData passes the starting date to the view model.
        observeSelectedDate()
        setupViews()
        bindData()
    }

    private fun setupViews() {
        // RecyclerView 设置
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = calendarAdapter

        // 初始化日期文本
        binding.date.text = TimeUtils4.formatDateDefault(date)

        // 上一个月
        binding.back.setOnClickListener {
            viewModel.shiftToPreviousWindow()
        }

        // 下一个月
        binding.up.setOnClickListener {
            viewModel.shiftToNextWindow()
        }

        // 取消按钮
        binding.cancel.setOnClickListener {
            dismiss()
        }

        // 点击item，日期放到viewModel中，并更新选中位置
        calendarAdapter.setOnItemClickListener { adapter, view, position ->
            val data = calendarAdapter.data
            // Only currentDate changes here; the confirm button reads this value.
            viewModel.currentDate = data[position].date
            calendarAdapter.setSelectedPosition(position)
        }


        // 确认按钮
        binding.certain.setOnClickListener {
            // The callback runs before the dialog is dismissed.
            dateSelectedCallback.invoke(viewModel.currentDate)
            dismiss()
        }
    }

    private fun bindData() {
        // 加载图片
        ImageLoader2.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.imageOne)
        ImageLoader2.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.imageTwo)
        ImageLoader2.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.up)
        ImageLoader2.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.back)

        // 加载背景色
        binding.bg.setBackgroundColor(Color.parseColor(themeColor))

        // 展示当前日期的数据
        viewModel.setDate(date)
        loadMonthDates(date)
        binding.date.text = TimeUtils4.formatDateDefault(date)
        // A match needs exact millisecond equality, and return@forEachIndexed only ends the
        // current lambda call, so the scan goes on and a later match overwrites selectedIndex.
        calendarAdapter.data.forEachIndexed { index, calendarDateData ->
            if (calendarDateData.date == date) {
                selectedIndex = index
                return@forEachIndexed
            }
        }
        calendarAdapter.setSelectedPosition(selectedIndex)
    }

    /**
     * 按时间戳所在的年月加载当月日期
     */
    private fun loadMonthDates(timeStamp: Long) {
        val instance = Calendar.getInstance().apply { this.timeInMillis = timeStamp }
        val year = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March timestamp gives 2 and getMonthDates receives 3.
        val month = instance.get(Calendar.MONTH) + 1
        val list = CalendarUtil.getMonthDates(year, month)
        calendarAdapter.setList(list)
    }

    private fun observeSelectedDate() {
        viewModel.dateLiveData.observe(lifecycleOwner) { newDate ->
            binding.date.post { binding.date.text = TimeUtils4.formatDateDefault(newDate) }
            loadMonthDates(newDate)
        }
    }
}
