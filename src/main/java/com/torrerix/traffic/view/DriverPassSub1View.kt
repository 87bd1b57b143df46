/*
 * Builds a date-picking sub view whose state lives only in its binding and in MMKV string storage.
 * On render it attaches its layout, loads an icon and a background image, and shows two stored
 * date strings if present. Tapping the pick text opens a date dialog, and the callback writes the
 * picked date and a date three years later to storage and to the two text views. The JSON setters
 * and lifecycle hooks do nothing.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.databinding.TrafficViewDriverPassSub1Binding
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class DriverPassSub1View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so it only appears once render adds it; calling render twice
     * would add the same root again, which Android rejects because the view already has a parent.
     */
    private val binding = TrafficViewDriverPassSub1Binding.inflate(LayoutInflater.from(context))

    override fun render() {
        addView(binding.root)
        ImageLoader2.with(context).load(StringCipher.encrypt("")).into(binding.iconImage)
        GlideUtils.loadBackground(
            StringCipher.encrypt(""),
            binding.root
        )
        // The first stored string feeds finalTimeText behind a prefix, and the second feeds
        // timePickerText.
        val insuredPerson = MmkvManager.getInstance3(context).getString(
            StringCipher.encrypt(""), ""
        )
        val person = MmkvManager.getInstance3(context).getString(
            StringCipher.encrypt(""), ""
        )
        // A null, empty or blank stored value leaves the layout's default text in place.
        person?.let {
            if (!it.isNullOrBlank()) binding.timePickerText.text = it
        }
        insuredPerson?.let {
            if (!it.isNullOrBlank()) binding.finalTimeText.text = StringCipher.encrypt("")+it
        }
        binding.timePickerText.setOnClickListener {
            // monthOfYear is zero-based, hence the +1, and the fields are not zero-padded, so year
            // 1, monthOfYear 0 and dayOfMonth 7 store "4-1-7" and "1-1-7".
            val dialog = DatePickerDialog(context, callback = {
                // Final date: three years after the picked date
                val value = "${it.year + 3}-${it.monthOfYear + 1}-${it.dayOfMonth}"
                MmkvManager.getInstance3(context).putString(
                    StringCipher.encrypt(""), value
                )
                binding.finalTimeText.text = StringCipher.encrypt("")+value

                val value2 = "${it.year}-${it.monthOfYear + 1}-${it.dayOfMonth}"
                MmkvManager.getInstance3(context).putString(
                    StringCipher.encrypt(""), value2
                )
                binding.timePickerText.text = value2
            })
            // Each tap creates and shows a new dialog.
            dialog.show()
        }
    }

    override fun onRelease() {
    }

    /**
     * JSON input is ignored; content comes only from storage and the picker.
     */
    override fun setDataJson(dataJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onPause() {

    }

    override fun onResume() {

    }
}
