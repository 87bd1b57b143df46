/*
 * Bottom-aligned calendar that shows one month as a grid and returns a picked day. onViewInflate
 * wires the listeners, shows the month holding the initial timestamp and attaches the view model's
 * health records to the adapter. The month arrows go through the view model, whose monthLiveData
 * drives onDateChanged to rebuild the grid. The today button and the first display go straight
 * through showMonth. Picking a day passes its timestamp to dateSelectedCallback and closes the
 * dialog.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.data.CalenderData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.adapter.EnjoyHealthAdapter
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import java.util.Calendar
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4

/**
 * 享健康日历对话框，用于按月显示日期并选择日期
 * 
 * @param context 上下文
 * @param date 初始显示的日期（时间戳）
 * @param lifecycleOwner 生命周期所有者，用于LiveData观察
 * @param dateSelectedCallback 日期选择回调函数
 */
class EnjoyHealthDialog(
    context: Context,
    private val date: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val dateSelectedCallback: (Long) -> Unit
) :
    BaseDialog<TrafficDialogEnjoyHealthBinding>(context) {
    
    // 初始化ViewModel，用于管理日期相关数据
    private val viewModel = EnjoyHealthViewModel()
    
    // 初始化适配器，用于显示日历日期列表
    private val adapter = EnjoyHealthAdapter()

    /**
     * 显示指定月份的日历
     * 
     * @param mDate 要显示的日期（时间戳）
     * 
     * 功能：
     * - 获取指定日期所在月份的所有日期
     * - 更新适配器数据显示该月份的日期网格
     * - 高亮选中的日期并更新顶部显示的日期文本
     */
    private fun showMonth(mDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so a March timestamp yields 2 here and 3 is passed on.
        val month = calendar.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.getMonthDates(year, month)
        adapter.setList(dates)

        dates.forEachIndexed { index, date ->
            // 遍历所有日期，找到与当前选中日期相同的日期并高亮显示
            if (date.date == mDate) {
                adapter.setSelectedPosition(index)
                getBinding().date.text = TimeUtils4.formatDateDefault(
                    date.date
                )
            }
        }
    }

    /**
     * 设置UI交互监听器
     * 
     * 功能：
     * - 设置关闭按钮点击事件
     * - 设置向上导航按钮点击事件
     * - 设置向下导航按钮点击事件
     * - 观察月份变化并更新UI
     * - 初始化RecyclerView和适配器
     * - 设置返回今天按钮点击事件
     * - 设置日期项点击事件
     */
    private fun setupListeners() {
        getBinding().close.setOnClickListener {
            dismiss()
        }
        getBinding().up.setOnClickListener {
            viewModel.nextMonth()
        }
        getBinding().back.setOnClickListener {
            viewModel.previousMonth()
        }
        // The arrow taps only change the view model. The grid is rebuilt when the new month value
        // arrives, and that only happens while lifecycleOwner is active.
        viewModel.monthLiveData.observe(lifecycleOwner) {
            onDateChanged(it)
        }
        // Seven columns, one per weekday.
        getBinding().recycler.layoutManager = GridLayoutManager(context, 7)
        getBinding().recycler.adapter = adapter
        showMonth(date)
        adapter.setDataMap(viewModel.loadHealthRecords(context))
        getBinding().backToday.setOnClickListener {
            // Today is passed as its day start so that it can equal an entry's timestamp in
            // showMonth.
            showMonth(CalendarUtil.getDayStart(System.currentTimeMillis()))
        }
        adapter.setOnItemClickListener { _, _, i ->
            adapter.setSelectedPosition(i)
            // The clicked entry is cast to CalenderData.Date, and its timestamp is returned before
            // the dialog closes.
            dateSelectedCallback.invoke((adapter.data[i] as CalenderData.Date).date)
            dismiss()
        }
    }

    /**
     * 绑定视图viewBinding
     */
    override fun inflateBinding(): TrafficDialogEnjoyHealthBinding {
        return TrafficDialogEnjoyHealthBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * 实现抽象方法，初始化视图组件
     * 
     * 功能：
     * - 设置事件监听器
     * - 加载并显示图片资源
     */
    override fun onViewInflate() {
        setupListeners()
        ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(getBinding().back)
        ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(getBinding().up)
    }

    /**
     * 设置对话框位于屏幕底部
     * 
     * 重写父类方法，指定对话框显示在屏幕底部
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 日期变化时的回调处理
     * 
     * @param l 新的日期（时间戳）
     * 
     * 功能：
     * - 更新日期显示文本
     * - 重新加载并显示当月日历
     */
    private fun onDateChanged(l: Long) {
        getBinding().date.text = (TimeUtils4.formatDateDefault(l))
        // setCalendarTime runs before currentYearMonthDay. The first two values taken from that
        // result give the year and month to load. Unlike showMonth, this does not set a selected
        // position.
        TimeUtils4.setCalendarTime(l)
        val (year, month) = TimeUtils4.currentYearMonthDay()
        adapter.setList(CalendarUtil.getMonthDates(year, month))
    }
}
