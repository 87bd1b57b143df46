/*
 * Lets the user create or edit a countdown entry with a name, remark and end date, then saves it
 * through GoldTopViewModel. onViewInflate creates the view model, reads the intent extras to theme
 * the screen and prefill the fields, then wires the buttons. endDate and editIndex are shared
 * state: initData sets both, the date picker overwrites endDate, and submit uses editIndex to
 * choose between replacing and adding. Month values are zero-based like Calendar.MONTH, so every
 * displayed date adds one to the month.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.DateInfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationActivityGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import java.util.Calendar
import unnamed.StringCipher

class GoldTopTimerActivity : BaseActivity<EducationActivityGoldTopTimerBinding>() {
    private lateinit var viewModel: GoldTopViewModel

    private var endDate: DateInfo? = null
    /**
     * Holds -1 until a type-2 intent supplies an index; submit replaces an existing entry only
     * when this is not -1.
     */
    private var editIndex = -1

    override fun inflateBinding() = EducationActivityGoldTopTimerBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // Created before initData and the click listeners, because submit calls into it.
        viewModel = GoldTopViewModel()
        initView()
        initData()
        bindClickListeners()
    }

    private fun initView() { }

    private fun bindClickListeners() {
        binding.dateEdit.setOnClickListener {
            showDatePickerDialog()
        }

        binding.yesButton.setOnClickListener {
            submit()
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        // The view data extra is required, so the screen throws instead of opening without it.
        val viewData = intent.getSerializableExtra(StringCipher.decode(""))
                ?: throw NullPointerException(StringCipher.decode(""))
        val typedData = viewData as GoldTopTimerViewData

        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        binding.yesButton.setBackgroundColor(Color.parseColor(typedData.themeColor))
        GlideUtils.loadImage(typedData.bgImgUrl, binding.root)

        val type = intent.getIntExtra(StringCipher.decode(""), -1)
        // Type 2 opens an existing entry for editing; any other value, including the -1 default,
        // starts a new entry.
        if (type == 2) {
            val d = intent.getSerializableExtra(StringCipher.decode(""))
                ?: throw NullPointerException(StringCipher.decode(""))
            val data = d as GoldTopTimerData
            editIndex = intent.getIntExtra(StringCipher.decode(""), -1)
            binding.nameEdit.setText(data.name)
            binding.remarkEdit.setText(data.beizhu)
            endDate = data.endTime
            // monthOfYear is zero-based, so a stored monthOfYear of 0 is shown as 1月.
            binding.dateEdit.setText(
                    "${endDate?.year}年${endDate?.monthOfYear?.plus(
                            1
                    )}月${endDate?.dayOfMonth}日"
            )
        } else {
            // A new entry defaults to tomorrow, the earliest date the picker accepts; Calendar.add
            // rolls the month and year over, so the last day of a year becomes the first day of
            // the next.
            val day = Calendar.getInstance().also {
                it.add(Calendar.DATE, 1)
            }
            endDate = DateInfo(
                    day.get(Calendar.YEAR),
                    day.get(Calendar.MONTH),
                    day.get(Calendar.DAY_OF_MONTH)
            )
            binding.dateEdit.setText(
                    "${endDate?.year}年${endDate?.monthOfYear?.plus(
                            1
                    )}月${endDate?.dayOfMonth}日"
            )
        }
    }

    private fun showDatePickerDialog() {
        DatePickerDialog(this) { date ->
            val calendar = Calendar.getInstance()
            // Compares year, then month, then day against today. If today is month 5, day 10, then
            // picking month 5, day 10 is rejected and month 5, day 11 is accepted.
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

            // Only dates after today are accepted
            if (date.year < currentYear ||
                (date.year == currentYear && date.monthOfYear < currentMonth) ||
                (date.year == currentYear && date.monthOfYear == currentMonth && date.dayOfMonth <= currentDay)
            ) {
                // A rejected pick only shows a toast and leaves endDate and the text field
                // unchanged.
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@DatePickerDialog
            }

            endDate = DateInfo(date.year, date.monthOfYear, date.dayOfMonth)
            binding.dateEdit.setText(
                "${endDate?.year}年${endDate?.monthOfYear?.plus(
                    1
                )}月${endDate?.dayOfMonth}日"
            )
        }.show()
    }

    private fun submit() {
        val name = binding.nameEdit.text.toString().trim()
        val eventNote = binding.remarkEdit.text.toString().trim()

        // The name is trimmed first, so a name made only of spaces is rejected.
        if (name.isBlank()) {
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // The endDate!! below depends on this check.
        if (endDate == null) {
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        val data = GoldTopTimerData(
            name, endDate!!, eventNote
        )

        // Edit mode is read from the intent again; a type-2 intent with no index extra still adds
        // a new entry.
        val type = intent.getIntExtra(StringCipher.decode(""), -1)
        if (type == 2 && editIndex != -1) {
            viewModel.replaceTask(this, data, editIndex)
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            viewModel.addTask(this, data)
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
        }

        // Closes the screen after either save path, so a second tap cannot save the same entry
        // twice.
        finish()
    }
}
