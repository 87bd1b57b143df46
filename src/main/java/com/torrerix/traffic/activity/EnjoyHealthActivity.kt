/*
 * Shows a form for one food entry with its amount, unit and four nutrient values, either blank for
 * a new entry or filled in and locked from a record passed in the intent. readRecord reads the
 * intent extras (type, record id, optional view styling JSON and optional record JSON), applies
 * the styling and, when a record is present, fills the fields, disables them and changes the
 * finish button's text and colour. The finish button's click handler checks that text when tapped:
 * for a new entry it validates the fields and hands them to EnjoyHealthViewModel.addHealthRecord,
 * otherwise it goes to updateAndExit. Both paths post healthRecordChanged, show a toast and close
 * the screen.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import unnamed.ImageLoader2
import unnamed.SharedEventHub
import unnamed.StringCipher
import unnamed.ToastHelper2
import unnamed.ViewBackgroundBinder

class EnjoyHealthActivity :
    BaseActivity<com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthBinding>() {

    /**
     * Id passed to the view model on both add and remove; stays 0 when the intent carries no id
     * extra.
     */
    private var recordId = 0L
    /**
     * Arrow toggle state: true while the two groups are hidden.
     */
    private var isChange = false
    /**
     * Set only when the intent carries record JSON; updateAndExit removes nothing while it is
     * null.
     */
    private var model: EnjoyHealthData? = null
    private val traffic = EnjoyHealthViewModel()
    /**
     * Entry type from the intent, -1 when the extra is absent; copied into each new
     * EnjoyHealthData.
     */
    private var type = -1


    private fun readRecord() {
        ImageLoader2.with(applicationContext).load(StringCipher.encrypt("")).into(getBinding().topIv)
        ImageLoader2.with(applicationContext).load(StringCipher.encrypt("")).into(getBinding().arrow)
        type = intent.getIntExtra(StringCipher.encrypt(""), -1)
        recordId = intent.getLongExtra(StringCipher.encrypt(""), 0L)
        val jsonViewData = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (jsonViewData.isNotBlank()) {
            val baseJsonViewData = Gson().fromJson(jsonViewData, BaseJsonViewData::class.java)
            ViewBackgroundBinder.applyBackground(baseJsonViewData, getBinding().root)
        }
        val healthData = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (healthData.isNotBlank()) {
            model = Gson().fromJson(healthData, EnjoyHealthData::class.java)
            getBinding().finish.text = StringCipher.encrypt("")
            getBinding().finish.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            getBinding().foodName.isEnabled = false
            getBinding().numberName.isEnabled = false
            getBinding().unitName.isEnabled = false
            getBinding().carName.isEnabled = false
            getBinding().proteinName.isEnabled = false
            getBinding().fatName.isEnabled = false
            getBinding().cName.isEnabled = false
            getBinding().foodName.setText(model?.foodName)
            getBinding().numberName.setText(model?.number.toString())
            getBinding().unitName.setText(model?.unit)
            getBinding().carName.setText(model?.car.toString())
            getBinding().proteinName.setText(model?.protein.toString())
            getBinding().fatName.setText(model?.fat.toString())
            getBinding().cName.setText(model?.c.toString())
        }
        // The first tap hides both groups, the next restores them; invisibleGroup keeps its layout
        // space while goneGroup collapses.
        getBinding().arrow.setOnClickListener {
            isChange = isChange.not()
            if (isChange) {
                getBinding().invisibleGroup.visibility = View.INVISIBLE
                getBinding().goneGroup.visibility = View.GONE
            } else {
                getBinding().invisibleGroup.visibility = View.VISIBLE
                getBinding().goneGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewInflate() {
        // Listeners are set before readRecord runs, which works because the finish handler reads
        // the button text at click time, after readRecord may have changed it.
        initView()
        readRecord()
    }

    override fun inflateBinding(): com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthBinding {
        return com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().finish.setOnClickListener {
            // The button text tells a new entry apart from an existing record passed in the intent
            if (getBinding().finish.text == StringCipher.encrypt("")) {
                val foodName = getBinding().foodName.text.toString().trim()
                val numberName = getBinding().numberName.text.toString().trim()
                val unitName = getBinding().unitName.text.toString().trim()
                val carName = getBinding().carName.text.toString().trim()
                val proteinName = getBinding().proteinName.text.toString().trim()
                val fatName = getBinding().fatName.text.toString().trim()
                val cName = getBinding().cName.text.toString().trim()
                // The || chain stops at the first blank field, so only that field's toast appears
                // and fields are checked in screen order.
                if (validateField(StringCipher.encrypt(""), foodName) ||
                    validateField(StringCipher.encrypt(""), numberName) ||
                    validateField(StringCipher.encrypt(""), unitName) ||
                    validateField(StringCipher.encrypt(""), carName) ||
                    validateField(StringCipher.encrypt(""), proteinName) ||
                    validateField(StringCipher.encrypt(""), fatName) ||
                    validateField(StringCipher.encrypt(""), cName)
                ) {
                    return@setOnClickListener
                }
                // Only type, name, amount and unit go through the constructor; the nutrient values
                // are set afterwards.
                val healthData = EnjoyHealthData(
                    type,
                    foodName,
                    numberName.toInt(),
                    unitName
                )
                // Fields are already known to be non-blank here, but non-integer input still falls
                // back to 0, e.g. "12.5" gives car = 0.
                healthData.car = carName.toIntOrNull() ?: 0
                healthData.protein = proteinName.toIntOrNull() ?: 0
                healthData.fat = fatName.toIntOrNull() ?: 0
                healthData.c = cName.toIntOrNull() ?: 0
                traffic.addHealthRecord(healthData, this, recordId)
                // Tells observers of healthRecordChanged that the stored records changed, before
                // this screen closes.
                SharedEventHub.healthRecordChanged().postValue(true)
                ToastHelper2.showToast(this, StringCipher.encrypt(""), 1000)
                finish()
            } else {
                updateAndExit()
            }
        }
    }

    private fun updateAndExit() {
        // With no record from the intent nothing is removed, yet the event, toast and finish still
        // happen.
        model?.let { healthData ->
            traffic.removeHealthRecord(
                healthData, this,
                recordId
            )
        }
        SharedEventHub.healthRecordChanged().postValue(true)
        ToastHelper2.showToast(this, StringCipher.encrypt(""), 1000)
        finish()
    }

    /**
     * Returns true when the value is blank, meaning the field is invalid, and shows name as the
     * toast message.
     */
    private fun validateField(name: String, value: String): Boolean {
        if (value.isBlank()) {
            ToastHelper2.showToast(this, name, 1000)
            return true
        }
        return false
    }
}
