/*
 * A countdown card that lets the user pick a category from a JSON-fed dropdown, pick a target date
 * for it, and see how many whole days remain from today's midnight. setDataJson must run before
 * render, because every color, the list items and the date dialog read countdownData.
 * setDataListJson pushes the category list into the view model, and render inflates the layout,
 * wires listeners and then observes the view model. The selected type is the hub: setting it
 * triggers bindLabel, which reads that category's stored timestamp from the MMKV store and writes
 * the day count. A minute-long loop re-reads the saved label so the count stays current.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoCountdownViewData
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.databinding.EducationItemDropdownTextBinding
import com.torrerix.education.databinding.EducationViewExtraTodoCountdownBinding
import com.torrerix.education.viewmodel.ExtraTodoCountdownViewModel
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DensityUtils
import unnamed.MmkvManager
import unnamed.StringCipher

@SuppressLint("DefaultLocale")
class ExtraTodoCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Assigned only in setDataJson, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countdownData: ExtraTodoCountdownViewData

    private val bindingLazy = lazy { EducationViewExtraTodoCountdownBinding.inflate(LayoutInflater.from(context)) }
    private val binding: EducationViewExtraTodoCountdownBinding
        get() = bindingLazy.value

    /**
     * Obtained through the activity's viewModels delegate, so the view model is scoped to the
     * hosting activity rather than to this view.
     */
    private val viewModelLazy = getActivity().viewModels<ExtraTodoCountdownViewModel>()
    private val viewModel get() = viewModelLazy.value

    private val adapterLazy = lazy {
        BindingAdapter<WrongNotesDefaultData, EducationItemDropdownTextBinding>(
            EducationItemDropdownTextBinding::inflate
        ) { adapter, itemBinding, item, appendices ->
            itemBinding.label.text = item.name
            itemBinding.label.setTextColor(Color.parseColor(countdownData.themeColor))
            // Selecting an item saves it as the last label in the background, makes it the current
            // type (which recomputes the day count), and closes the dropdown.
            itemBinding.root.setOnClickListener {
                lifecycleScope.launch {
                    putLabel(item.name)
                }
                viewModel.setType(item.name)
                viewModel.setState(false)
            }
        }
    }
    private val adapter get() = adapterLazy.value

    /**
     * The pattern here has to match the text built from the picked date in the dialog callback, or
     * parsing that text fails.
     */
    private val dateFormat = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
    private val dateChooseDialogLazy = lazy {
        DatePickerDialog(context) { result ->
            val timeStr = String.format(StringCipher.decrypt(""), result.year, result.monthOfYear + 1, result.dayOfMonth)
            val date = dateFormat.parse(timeStr) ?: return@DatePickerDialog
            val timeStamp = date.time
            lifecycleScope.launch {
                // With no type selected the picked date is discarded; the dayNumber click handler
                // already blocks opening the dialog in that case.
                viewModel.type.value?.let { type ->
                    putCountdown(type, timeStamp)
                    viewModel.setType(type) // trigger label update
                }
            }
        }.apply {
            // Button colors and padding are set in the show listener, once the dialog's buttons
            // and window exist.
            setOnShowListener {
                getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(Color.parseColor(countdownData.themeColor))
                getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.WHITE)
                window!!.decorView.setPadding(
                    DensityUtils.dpToPx(20f),
                    DensityUtils.dpToPx(20f),
                    DensityUtils.dpToPx(20f),
                    DensityUtils.dpToPx(20f)
                )
            }
        }
    }
    private val dateChooseDialog get() = dateChooseDialogLazy.value

    private lateinit var kvStore: MMKV

    /**
     * Holds the label saved by putLabel, or null if none has been saved yet.
     */
    private val lastedLabel
        get() = kvStore.getString(StringCipher.decrypt(""), null)

    /**
     * Midnight of the current day in the default time zone; at 15:30 it gives 00:00:00.000 of the
     * same date.
     */
    private val todayZeroTimestamp : Long
        get() {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        countdownData = Gson().fromJson(dataJson, ExtraTodoCountdownViewData::class.java)
    }

    /**
     * Input that does not start with the expected prefix is ignored, leaving the current list
     * unchanged.
     */
    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.startsWith(StringCipher.decrypt(""))) return
        val dataTypeToken = object : TypeToken<List<WrongNotesDefaultData>>() {}
        val dataList = Gson().fromJson<List<WrongNotesDefaultData>>(dataListJson, dataTypeToken.type)
        viewModel.setData(dataList)
    }

    override fun onResume() {

    }

    /**
     * setupViews must run before observing, because it opens kvStore, which bindLabel reads as
     * soon as the type observer fires.
     */
    override fun render() {
        addView(binding.root)
        setupViews()
        observeViewModel()
    }

    override fun onPause() {

    }

    override fun onRelease() {

    }

    private fun observeViewModel() {
        viewModel.data.observe(this) { bindList(it) }
        viewModel.state.observe(this) { updateVisibility(it) }
        viewModel.type.observe(this) { bindLabel(it) }
    }


    private fun setupViews() {
        kvStore = MmkvManager.getInstance(context, StringCipher.decrypt(""))
        binding.title.setTextColor(Color.parseColor(countdownData.themeColor))
        binding.type.setBackgroundColor(Color.parseColor(countdownData.buttonColor))
        binding.type.setTextColor(Color.parseColor(countdownData.themeColor))
        binding.arrowDown.setColorFilter(Color.parseColor(countdownData.themeColor))
        binding.dayNumber.setTextColor(Color.parseColor(countdownData.themeColor))
        binding.dayText.setTextColor(Color.parseColor(countdownData.themeColor))
        binding.root.setBackgroundColor(Color.parseColor(countdownData.surfaceColor))
        binding.root.setBorderColor(Color.parseColor(countdownData.borderColor))
        binding.dropdownMenuBg.setBackgroundColor(Color.parseColor(countdownData.buttonColor))
        binding.dropdownMenu.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.dropdownMenu.adapter = adapter
        binding.root.setOnClickListener {
            viewModel.setState(false)
        }
        binding.type.setOnClickListener {
            // A null state counts as closed, so the first tap opens the menu.
            viewModel.setState(!(viewModel.state.value ?: false))
        }
        binding.dayNumber.setOnClickListener {
            if (viewModel.type.value.isNullOrEmpty()) {
                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dateChooseDialog.show()
        }
        // Restores the saved selection immediately so the label shows without waiting for the
        // loop.
        viewModel.setType(lastedLabel)
        // The loop re-applies the saved label on the main thread once a minute so the day count
        // rolls over after midnight; it stops when lifecycleScope is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                withContext(Dispatchers.Main) { viewModel.setType(lastedLabel) }
                delay(60 * 1000L)
            }
        }
    }


    private fun updateVisibility(show: Boolean) {
        val vis = if (show) VISIBLE else GONE
        binding.dropdownMenu.visibility = vis
        binding.dropdownMenuBg.visibility = vis
    }

    private fun bindList(list: List<WrongNotesDefaultData>) {
        adapter.setItems(list)
    }

    private fun bindLabel(label: String?) {
        // Only a null label skips the lookup below, so an empty label still shows the placeholder
        // and reads a count.
        binding.type.text = if (label.isNullOrEmpty()) StringCipher.decrypt("") else label
        label?.let {
            lifecycleScope.launch {
                var day = 0L
                val countdownTimeStamp = getCountdown(it)
                val zeroTimestamp = todayZeroTimestamp
                // The count stays 0 when nothing is stored, which gives a timestamp of 0, or when
                // the target is not after today's midnight. A target of tomorrow's midnight is
                // 86,400,000 ms later and gives 1.
                if (countdownTimeStamp > zeroTimestamp) day = daysBetween(zeroTimestamp, countdownTimeStamp)
                withContext(Dispatchers.Main) {
                    binding.dayNumber.text = day.toString()
                }
            }
        }
    }

    private fun daysBetween(start: Long, end: Long): Long {
        // toDays truncates, so 36 hours gives 1 day.
        val diff = abs(end - start)
        return TimeUnit.MILLISECONDS.toDays(diff)
    }

    private suspend fun getCountdown(name: String) = withContext(Dispatchers.IO) {
        // The key is a fixed prefix plus the category name, so each category keeps its own
        // timestamp; 0 is returned when none is saved.
        kvStore.getLong(StringCipher.decrypt("") + name, 0L)
    }

    private suspend fun putCountdown(name: String, timeStamp: Long) = withContext(Dispatchers.IO) {
        kvStore.putLong(StringCipher.decrypt("") + name, timeStamp)
    }

    /**
     * Not suspending, so it writes on the caller's thread.
     */
    private fun putLabel(name: String) = kvStore.putString(StringCipher.decrypt(""), name)

}
