package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationActivityExtraTodoAddBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.view.RoundSwitch
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.DimenUtil
import unnamed.StringCipher

@SuppressLint("", "DefaultLocale")
class ExtraTodoAddActivity: BaseActivity<EducationActivityExtraTodoAddBinding>() {

    /**
     * Filled from the Intent in initView; reading it before then throws because it is lateinit.
     */
    private lateinit var viewData: ExtraTodoViewData
    /**
     * Non-null only when an existing entity came with the Intent. It decides between
     * copy-and-update and a new entity on save, and whether the remove button shows.
     */
    private var entity: ExtraTodoEntity? = null
    /**
     * Initial day in epoch millis, replaced in initView by the Intent value, or left at the
     * current time when that extra is absent.
     */
    private var date: Long = System.currentTimeMillis()

    private val daoLazy = lazy {
        ExtraTodoDatabase.getDatabase(this).getExtraTodoDao()
    }
    /**
     * The factory takes the DAO from daoLazy, so the database is opened the first time the view
     * model is requested.
     */
    private val viewModelLazy = viewModels<ExtraTodoViewModel> {
        ExtraTodoViewModelFactory(getDao())
    }
    private val viewModel get() = viewModelLazy.value
    private val dateFormat = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
    /**
     * Built lazily on first click. The callback formats year, month and day into a string and
     * parses it back with dateFormat to get that day's millis. monthOfYear is 0-based, hence month
     * + 1.
     */
    private val datePickerLazy = lazy {
        DatePickerDialog(this) { dateInfo ->
            val year = dateInfo.year
            val month = dateInfo.monthOfYear
            val day = dateInfo.dayOfMonth
            val dayString = String.format(StringCipher.decrypt(""), year, month + 1, day)
            val date = dateFormat.parse(dayString)
            // parse can return null, and then the selected day stays unchanged.
            if (date != null) {
                viewModel.setDayStartMillis(date.time)
            }
        }
    }
    private val datePicker get() = datePickerLazy.value
    /**
     * Each time picker turns the chosen hour and minute into a day offset through
     * viewModel.parseTime. The value is accepted only if start stays strictly before end;
     * otherwise a toast is shown and nothing changes. A missing end value counts as 0, so while no
     * end is set, every start of 0 or more is rejected.
     */
    private val startTimePickerLazy = lazy {
        TimePickerDialog(this) { timeInfo ->
            val hour = timeInfo.hour
            val minute = timeInfo.minute
            val timeString = String.format(StringCipher.decrypt(""), hour, minute)
            val startMillis = viewModel.parseTime(timeString)
            val endMillis = viewModel.endMillis.value ?: 0L
            if (startMillis >= endMillis) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            viewModel.setStartMillis(startMillis)
        }
    }
    private val startTimePicker get() = startTimePickerLazy.value
    private val endTimePickerLazy = lazy {
        TimePickerDialog(this) { timeInfo ->
            val hour = timeInfo.hour
            val minute = timeInfo.minute
            val timeString = String.format(StringCipher.decrypt(""), hour, minute)
            val endMillis = viewModel.parseTime(timeString)
            val startMillis = viewModel.startMillis.value ?: 0L
            // Equal start and end are rejected too, so a zero-length span can never be set from
            // the pickers.
            if (endMillis <= startMillis) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            viewModel.setEndMillis(endMillis)
        }
    }
    private val endTimePicker get() = endTimePickerLazy.value
    /**
     * Reused by showDate on every update; LiveData observers run on the main thread, so it is only
     * touched there.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Turns the switch on only when the span exactly equals the all-day length that parseTime
     * returns for the fixed string; any other span leaves it off.
     */
    private fun updateSwitchState(endMillis: Long, startMillis: Long) {
        val allDayDuration = endMillis - startMillis
        val state = allDayDuration == viewModel.parseTime(StringCipher.decrypt(""))
        binding.checkBox.checked = state
    }

    private fun showDate(millis: Long) {
        calendar.setTimeInMillis(millis)
        // Zeroing the time fields makes the label depend only on the day. MONTH is 0-based, so +1
        // is added before formatting.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        binding.dateText.text = String.format(StringCipher.decrypt(""), calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
    }

    private fun showStartTime(millis: Long) {
        binding.startTimeText.text = viewModel.formatTime(millis)
    }

    private fun showEndTime(millis: Long) {
        binding.endTimeText.text = viewModel.formatTime(millis)
    }

    private fun getDao() = daoLazy.value

    private fun initView() {
        // Missing view data is fatal: the activity throws instead of running without its colors.
        val viewData = (intent.getSerializableExtra(StringCipher.decrypt("")) as ExtraTodoViewData?)
            ?: throw NullPointerException(StringCipher.decrypt(""))
        this.viewData = viewData
        // parseColor throws IllegalArgumentException for a color string it cannot parse.
        val themeColor = Color.parseColor(viewData.themeColor)
        val surfaceColor = Color.parseColor(viewData.surfaceColor)
        val containerColor = Color.parseColor(viewData.containerColor)
        binding.titleEdit.setBackgroundColor(containerColor)
        binding.dateChooser.setBackgroundColor(containerColor)
        binding.startTimeChooser.setBackgroundColor(containerColor)
        binding.endTimeChooser.setBackgroundColor(containerColor)
        binding.placeEdit.setBackgroundColor(containerColor)
        binding.descriptionEdit.setBackgroundColor(containerColor)
        binding.checkBox.checkedThumbColor = themeColor
        // An alpha of 50 out of 255 gives the switch track a faint tint of the theme color.
        binding.checkBox.checkedContainerColor = ColorUtils.setAlphaComponent(themeColor, 50)
        date = intent.getLongExtra(StringCipher.decrypt(""), System.currentTimeMillis())
        viewModel.setMode(intent.getIntExtra(StringCipher.decrypt(""), 0))

        entity = intent.getSerializableExtra(StringCipher.decrypt("")) as? ExtraTodoEntity?
        val todoEntity = entity
        if (todoEntity != null) {
            binding.titleEdit.setText(todoEntity.title)
            binding.placeEdit.setText(todoEntity.place)
            binding.descriptionEdit.setText(todoEntity.description)
            // Splits the stored absolute times into a day start plus offsets. For example, an
            // entity starting at day start + 32,400,000 ms becomes start offset 32,400,000 (9
            // hours).
            val dayStartMillis = viewModel.getDayRange(todoEntity.startMillis).first
            viewModel.setDayStartMillis(dayStartMillis)
            val todoStartMillis = todoEntity.startMillis - dayStartMillis
            val todoEndMillis = todoEntity.endMillis - dayStartMillis
            viewModel.setStartMillis(todoStartMillis)
            viewModel.setEndMillis(todoEndMillis)
            // post queues the switch update until after initView returns, so it is not set in the
            // middle of setup.
            binding.checkBox.post {
                updateSwitchState(todoEndMillis, todoStartMillis)
            }
        }
        viewModel.setMode(intent.getIntExtra(StringCipher.decrypt(""), 0))
        viewModel.selectDate(date)

        binding.checkBox.apply {
            switchSize = RoundSwitch.SwitchSize(DimenUtil.dpToPx(66), DimenUtil.dpToPx(32))
            // Checking the switch forces the span from 0 to the all-day length; unchecking it
            // keeps the current times.
            setOnCheckedListener { isChecked ->
                viewModel.setAllDay(isChecked)
                if (isChecked) {
                    viewModel.setStartMillis(0)
                    viewModel.setEndMillis(viewModel.parseTime(StringCipher.decrypt("")))
                }
            }
        }
        binding.back.setOnClickListener(this::onCancelClick)
        binding.topRightButton.apply {
            setText(StringCipher.decrypt(""))
            setBackgroundColor(Color.parseColor(viewData.themeColor))
            setTextColor(Color.WHITE)
            setOnClickListener(this@ExtraTodoAddActivity::onConfirmClick)
        }
        binding.dateChooser.setOnClickListener(this::onDatePickClick)
        binding.dateText.setText(dateFormat.format(date))
        binding.startTimeChooser.setOnClickListener(this::onStartTimeClick)
        binding.endTimeChooser.setOnClickListener(this::onEndTimeClick)
        // Remove is offered only when an existing entity is being edited.
        binding.remove.visibility = if (entity == null) View.GONE else View.VISIBLE
        binding.remove.setOnClickListener(this::onRemoveClick)
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        val title = binding.titleEdit.text?.toString()
        val place = binding.placeEdit.text?.toString()
        val description = binding.descriptionEdit.text?.toString()
        // Absolute times are rebuilt from the day held in nowMillis; with no value there, the day
        // range of 0 ms is used.
        val dayStartMillis = viewModel.getDayRange(viewModel.nowMillis.value ?: 0L).first
        val startMillis = viewModel.startMillis.value ?: 0L
        val endMillis = viewModel.endMillis.value ?: 0L
        // Title is checked before place, so only the first missing field is reported.
        if (title.isNullOrBlank()) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        } else if (place.isNullOrBlank()) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        } else {
            // Editing an existing todo keeps its id
            val todo = entity?.copy(
                title = title,
                place = place,
                startMillis = dayStartMillis + startMillis,
                endMillis = dayStartMillis + endMillis,
                description = description ?: ""
            ) ?: ExtraTodoEntity(
                title = title,
                place = place,
                startMillis = dayStartMillis + startMillis,
                endMillis = dayStartMillis + endMillis,
                description = description ?: ""
            )
            // finish runs only inside the callback passed to saveTodo, so the screen stays open
            // until the view model calls it back.
            viewModel.saveTodo(viewModel.mode.value ?: 0, todo) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    private fun onDatePickClick(view: View) {
        datePicker.show()
    }

    private fun onStartTimeClick(view: View) {
        // While all-day is on, the time pickers do not open, which keeps the forced span.
        if (binding.checkBox.checked) {
            return
        }
        startTimePicker.show()
    }

    private fun onEndTimeClick(view: View) {
        if (binding.checkBox.checked) {
            return
        }
        endTimePicker.show()
    }

    /**
     * The activity finishes right after requesting deletion, without waiting for it to complete.
     */
    private fun onRemoveClick(view: View) {
        val todoEntity = entity
        if (todoEntity != null) {
            viewModel.deleteTodo(todoEntity)
        }
        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Observers are tied to this activity's lifecycle, so the labels update only while it is
     * started and stop once it is destroyed.
     */
    private fun observeViewModel() {
        viewModel.nowMillis.observe(this, this::showDate)
        viewModel.startMillis.observe(this, this::showStartTime)
        viewModel.endMillis.observe(this, this::showEndTime)
    }

    /**
     * initView must run before observeViewModel because it sets viewData and seeds the view model
     * values that the observers then display.
     */
    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    /**
     * Builds the view binding from this activity's LayoutInflater without a parent view.
     */
    override fun inflateBinding() = EducationActivityExtraTodoAddBinding.inflate(LayoutInflater.from(this))

}
