/*
 * Shows a driving-test subject card where the user picks an exam date and types a score, and keeps
 * both in MmkvManager under keys built from a fixed prefix plus the subject number. setStyleData
 * stores the subject data, and render then builds the view: it adds the inflated layout, sets the
 * icon, background and subject label, and restores any saved date and score. The date dialog and
 * the score TextWatcher write back to storage on each change, and applyScoreColors recolors the
 * pass and no-pass controls from the current score. Call setStyleData before render, since the
 * label and restored values are read only then.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverPassSubsViewData
import com.torrerix.traffic.databinding.TrafficViewDriverPassSubsBinding
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class DriverPassSubsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; it joins this view only when initView calls addView.
     */
    private val binding = TrafficViewDriverPassSubsBinding.inflate(LayoutInflater.from(context))

    /**
     * Null until setStyleData is called; the listeners read it when they fire, so a later
     * setStyleData changes the storage key they write to.
     */
    private var styleData: DriverPassSubsViewData? = null

    fun setStyleData(data: DriverPassSubsViewData?) {
        styleData = data
    }

    override fun render() {
        initView()
    }

    private fun initView() {
        addView(binding.root)

        // The icon and background come from fixed strings passed through StringCipher.encrypt, so
        // they are the same for every subject.
        ImageLoader2.with(getContext()).load(StringCipher.encrypt("")).into(binding.icon)

        GlideUtils.loadBackground(
            StringCipher.encrypt(""), binding.root
        )

        // Only subjects 2, 3 and 4 set the label; any other subject, or a null styleData, leaves
        // the layout's own text.
        if (styleData?.subject == 2 && styleData != null) {
            binding.driverPassSubsText.setText(StringCipher.encrypt(""))
        } else if (styleData?.subject == 3 && styleData != null) {
            binding.driverPassSubsText.setText(StringCipher.encrypt(""))
        } else if (styleData?.subject == 4 && styleData != null) {
            binding.driverPassSubsText.setText(StringCipher.encrypt(""))
        }
        // When styleData is null the key ends in the text null, because Kotlin string
        // concatenation renders a null subject that way. A blank stored value leaves the picker's
        // default text and color.
        MmkvManager.getInstance(context)
            .getString(StringCipher.encrypt("") + (styleData?.subject), "")
            ?.let { date ->
                if (date.isNotBlank()) {
                    binding.timePicker.setText(date)
                    binding.timePicker.setTextColor(
                        Color.parseColor(
                            StringCipher.encrypt("")
                        )
                    )
                }
            }
        binding.timePicker.setOnClickListener {
            val datePickerDialog = DatePickerDialog(context) { date ->
                val str = date.year.toString() + "" + (date.monthOfYear + 1) + "" + date.dayOfMonth + ""
                MmkvManager.getInstance(context)
                    .putString(StringCipher.encrypt("") + styleData?.subject, str)
                binding.timePicker.setText(str)
                binding.timePicker.setTextColor(
                    Color.parseColor(
                        StringCipher.encrypt("")
                    )
                )
            }
            datePickerDialog.show()
        }
        // -1 means no saved score
        val savedScore = MmkvManager.getInstance(context)
            .getString(StringCipher.encrypt("") + (styleData?.subject), "")
            ?.trim()
            ?.toIntOrNull()
            ?: -1
        // Saved text that is missing, blank or not an integer gives -1, so the input stays empty
        // and the controls keep their layout colors; a stored 87 is shown as 87 and colored.
        if (savedScore != -1) {
            binding.scoreInput.setText(savedScore.toString())
            applyScoreColors(savedScore)
        }
        binding.scoreInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric input becomes -1, and that -1 is still stored as the text
                // -1, which the restore above parses back and treats as no score.
                val score = s.toString().trim().toIntOrNull() ?: -1
                MmkvManager.getInstance(context).putString(
                    StringCipher.encrypt("") + styleData?.subject,
                    score.toString()
                )

                // Runs on every edit, so clearing the field moves the controls to the
                // negative-score branch of applyScoreColors.
                applyScoreColors(score)
            }

        })
    }

    // Subject 2 passes from 80, other subjects from 90; a negative score means nothing was entered.
    private fun applyScoreColors(score: Int) {
        // Example: subject 2 with 85 takes this branch, subject 3 with 85 falls to the score >= 0
        // branch, and 95 passes for any subject, including a null styleData.
        if (score >= 90 || (styleData?.subject == 2 && score >= 80)) {
            binding.passButton.setBackgroundColor(
                Color.parseColor(
                    StringCipher.encrypt("")
                )
            )
            binding.passText.setTextColor(
                Color.parseColor(
                    StringCipher.encrypt("")
                )
            )
            binding.nopassButton.setBackgroundColor(
                Color.parseColor(
                    StringCipher.encrypt("")
                )
            )
            binding.nopassText.setTextColor(
                Color.parseColor(
                    StringCipher.encrypt("")
                )
            )
        } else {
            // A -1 from empty or non-numeric input lands in the else below, which sets its own
            // colors for all four views.
            if (score >= 0) {
                binding.nopassButton.setBackgroundColor(
                    Color.parseColor(
                        StringCipher.encrypt("")
                    )
                )
                binding.nopassText.setTextColor(
                    Color.parseColor(
                        StringCipher.encrypt("")
                    )
                )
                binding.passButton.setBackgroundColor(
                    Color.parseColor(
                        StringCipher.encrypt("")
                    )
                )
                binding.passText.setTextColor(
                    Color.parseColor(
                        StringCipher.encrypt("")
                    )
                )
            } else {
                binding.nopassButton.setBackgroundColor(
                    Color.parseColor(
                        StringCipher.encrypt("")
                    )
                )
                binding.nopassText.setTextColor(
                    Color.parseColor(
                        StringCipher.encrypt("")
                    )
                )
                binding.passButton.setBackgroundColor(
                    Color.parseColor(
                        StringCipher.encrypt("")
                    )
                )
                binding.passText.setTextColor(
                    Color.parseColor(
                        StringCipher.encrypt("")
                    )
                )
            }
        }
    }


    /**
     * The JSON setters and lifecycle hooks are empty, so this view takes its data only from
     * setStyleData and stored values.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {

    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

}
