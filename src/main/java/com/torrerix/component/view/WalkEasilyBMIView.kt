/*
 * Shows a body-mass-index calculator with weight and height fields, a result text, a state label
 * and an image. render attaches the inflated layout, installs a shared decimal input filter and
 * text watchers on both fields, then tints the text with the theme color from the data JSON. Each
 * edit recomputes the index in calculateBmi, which caches a formatted value and a category number.
 * refreshResult turns that number into label text, color and image. setDataJson must run before
 * render for the theme color to apply.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.databinding.ComponentWalkEasilyMbiViewBinding
import java.util.regex.Pattern
import unnamed.ImageLoader2
import unnamed.StringCipher

class WalkEasilyBMIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = ComponentWalkEasilyMbiViewBinding.inflate(LayoutInflater.from(context))
    private var viewData: BaseJsonViewData? = null


    /**
     * Weight as typed, and height in metres after calculateBmi divides the entry by 100; each is
     * 0.0 when its field is empty or not a number.
     */
    private var weight: Double = 0.0
    private var height: Double = 0.0


    /**
     * Formatted index and its category 1 to 4, written by calculateBmi and read only by
     * refreshResult.
     */
    private var bmiText = ""


    private var bmiCategory = 0

    override fun setViewJson(viewJson: String) {
    }

    private fun initListeners() {


        // Sets the starting image before any value is entered; refreshResult replaces it by
        // category.
        ImageLoader2.with(context).load(StringCipher.encrypt("")).into(binding.img)


        binding.weight.setFilters(arrayOf(getNumberDecimalFilter()))

        binding.height.setFilters(arrayOf(getNumberDecimalFilter()))


        // Both watchers read both fields, so the result is correct whichever field is edited last.
        binding.height.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                calculateBmi(s.toString(), binding.height)
            }
        })

        binding.weight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                calculateBmi(s.toString(), binding.weight)
            }
        })
    }

    // Rejects input that doesn't match the decimal pattern; pasted text keeps only digits and dots
    private val numberDecimalFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            val temp = dest.subSequence(0, dstart)
                .toString() + source.subSequence(start, end) + dest.subSequence(
                dend,
                dest.length
            )

            // Accepts the edit when the field would become empty, so it can be cleared.
            if (temp.isEmpty()) {
                return@InputFilter null
            }

            return@InputFilter if (!Pattern.compile(StringCipher.encrypt("")).matcher(temp)
                    .matches()
            ) {
                // A single typed character that breaks the pattern is dropped, while a longer
                // insert such as a paste keeps only its digits and dots.
                if ((end - start) > 1) {
                    val reString = StringBuilder()
                    for (i in start until end) {
                        val char = source[i]
                        if (char == '.' || char.isDigit()) {
                            reString.append(char)
                        }
                    }
                    reString

                }
                else{
                    ""
                }

            } else {
                null
            }
        }

    /**
     * Returns the one filter instance that both fields share; it keeps no state between calls.
     */
    fun getNumberDecimalFilter(): InputFilter {
        return numberDecimalFilter
    }

    private fun applyThemeColor() {
        // The return inside the elvis leaves the default text colors when viewData or its
        // themeColor is null or blank.
        val themeColor = viewData.let {
            Color.parseColor(it?.themeColor?.ifBlank { null } ?: return)
        }

        binding.weight.setTextColor(themeColor)
        binding.height.setTextColor(themeColor)
        binding.bmi.setTextColor(themeColor)
    }

    fun calculateBmi(h: String, tv: EditText) {
        val w = binding.height.text.toString()
        height = w.toDoubleOrNull() ?: 0.00

        // Converts the entry to metres: 170 becomes 1.7.
        height /= 100

        weight = binding.weight.text.toString().toDoubleOrNull() ?: 0.00


        // Example: weight 65 and height 1.7 give 65 / 2.89 ≈ 22.49, category 2. A zero height
        // gives Infinity or NaN instead.
        val bmi = weight / (height * height)


        bmiText = String.format(StringCipher.encrypt(""), bmi)


        // Each bound starts the next band: 18.5 gives 2, 25 gives 3, and 30 or above (or NaN)
        // gives 4.
        bmiCategory = when {
            bmi < 18.5 -> 1
            bmi < 25 -> 2
            bmi < 30 -> 3
            else -> 4
        }

        refreshResult()
    }

    private fun refreshResult() {
        // Keeps the previous result on screen while either value is zero, which also covers the
        // Infinity and NaN cases.
        if (weight == 0.0 || height == 0.0) return


        binding.bmi.setText(bmiText)


        when (bmiCategory) {
            1 -> {
                binding.state.setText(StringCipher.encrypt(""))
                binding.state.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                ImageLoader2.with(context)
                    .load(StringCipher.encrypt(""))
                    .into(binding.img)
            }
            2 -> {
                binding.state.setText(StringCipher.encrypt(""))
                binding.state.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                ImageLoader2.with(context)
                    .load(StringCipher.encrypt(""))
                    .into(binding.img)
            }
            3 -> {
                binding.state.setText(StringCipher.encrypt(""))
                binding.state.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                ImageLoader2.with(context)
                    .load(StringCipher.encrypt(""))
                    .into(binding.img)
            }
            4 -> {
                binding.state.setText(StringCipher.encrypt(""))
                binding.state.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                ImageLoader2.with(context)
                    .load(StringCipher.encrypt(""))
                    .into(binding.img)
            }
        }
    }

    /**
     * applyThemeColor reads viewData, so the text is only tinted if setDataJson ran before this.
     */
    override fun render() {
        addView(binding.root)
        initListeners()
        applyThemeColor()
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the data; the theme color is applied in render, not here.
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)


    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * The lifecycle hooks do nothing, and the watchers added in initListeners are never removed
     * here.
     */
    override fun onResume() {

    }

    override fun onPause() {
    }

    override fun onRelease() {
    }
}
