/*
 * Lets the user edit three numeric targets (car count, miles and step count), held in the view
 * model's currentValues map under keys 0, 1 and 2. On inflation the saved targets are loaded into
 * that map and shown in three inputs, an optional theme passed as a JSON extra is applied, and
 * three icons are loaded. Typing, the minus and plus buttons and their long-press repeats all
 * write into the same map, and typeChanged redraws the field whose value changed. The confirm
 * button checks all three inputs, saves the map, posts a refresh event and closes the screen.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.databinding.TrafficActivityStepCountTargetBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import unnamed.setRepeatOnLongPress
import unnamed.ImageLoader2
import unnamed.SharedEventHub
import unnamed.StringCipher
import unnamed.ToastHelper2
import unnamed.ViewBackgroundBinder

class StepCountTargetActivity : BaseActivity<TrafficActivityStepCountTargetBinding>() {

    /**
     * Holds currentValues, which every listener in this screen reads or writes, so all edits meet
     * in one map.
     */
    private val viewModel = StepCountRecordViewmodel()

    override fun inflateBinding(): TrafficActivityStepCountTargetBinding {
        return TrafficActivityStepCountTargetBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        // Runs after initView, so the text watchers are already attached; each setText in
        // readTargets fires a watcher that writes the same value back into the map.
        readTargets()
    }

    private fun readTargets() {
        // Replaces the map with a mutable copy of the stored targets, so later edits change this
        // copy until saveTargets is called.
        viewModel.currentValues = viewModel.loadTargets(this@StepCountTargetActivity).toMutableMap()

        binding.carCountInput.setText(viewModel.currentValues[0].toString())
        binding.milesCountInput.setText(viewModel.currentValues[1].toString())
        binding.stepCountInput.setText(viewModel.currentValues[2].toString())

        // The theme is optional: a missing extra becomes a blank string and the theming block is
        // skipped, leaving the layout's default look.
        val json = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (json.isNotBlank()) {
            val data = Gson().fromJson(json, BaseJsonViewData::class.java)
            ViewBackgroundBinder.applyBackground(data, binding.root)
            // The confirm button's colour comes from themeColor in the same JSON that supplies the
            // background.
            binding.certainButton.setBackgroundColor(Color.parseColor(data.themeColor))
        }

        ImageLoader2.with(applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.carIcon)

        ImageLoader2.with(applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.milesIcon)

        ImageLoader2.with(applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.stepIcon)
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        binding.certainButton.setOnClickListener {
            // Trimming first means input such as " 12 " is accepted as 12.
            val carInputText = binding.carCountInput.text.toString().trim()
            val milesInputText = binding.milesCountInput.text.toString().trim()
            val stepInputText = binding.stepCountInput.text.toString().trim()

            // Blank input is rejected before any toInt call, so the conversions below only see
            // non-blank text.
            if (carInputText.isBlank() || milesInputText.isBlank() || stepInputText.isBlank()) {
                ToastHelper2.showToast(this@StepCountTargetActivity, StringCipher.encrypt(""), 1000L)
                return@setOnClickListener
            }

            val carInputNum = carInputText.toInt()
            val milesInputNum = milesInputText.toInt()
            val stepInputNum = stepInputText.toInt()

            // A zero target is rejected too; for example 12, 0 and 5000 shows the toast and
            // nothing is saved.
            if (carInputNum == 0 || milesInputNum == 0 || stepInputNum == 0) {
                ToastHelper2.showToast(this@StepCountTargetActivity, StringCipher.encrypt(""), 1000L)
                return@setOnClickListener
            }

            // The parsed values are written into the map again here, so what is saved matches the
            // trimmed text on screen.
            viewModel.currentValues[0] = carInputNum
            viewModel.currentValues[1] = milesInputNum
            viewModel.currentValues[2] = stepInputNum

            viewModel.saveTargets(viewModel.currentValues, this@StepCountTargetActivity)

            // Other screens listening on refreshEvent learn that the targets changed; it is posted
            // before finish so it is sent even as this screen closes.
            SharedEventHub.refreshEvent.postValue(true)
            finish()
        }

        binding.carCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Clearing a field stores 0 rather than leaving the old value, so the map always
                // holds one Int per key while the user types.
                val updateValue = p0?.let { if (it.isNotBlank()) it.toString().toInt() else 0 } ?: 0
                viewModel.currentValues[0] = updateValue
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        binding.milesCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val updateValue = p0?.let { if (it.isNotBlank()) it.toString().toInt() else 0 } ?: 0
                viewModel.currentValues[1] = updateValue
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        binding.stepCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val updateValue = p0?.let { if (it.isNotBlank()) it.toString().toInt() else 0 } ?: 0
                viewModel.currentValues[2] = updateValue
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Each minus or plus button only calls adjustValue with its key and a direction; the new
        // value reaches the input through typeChanged.
        binding.carLessButton.setOnClickListener {
            viewModel.adjustValue(0, false)
        }

        binding.carAddButton.setOnClickListener {
            viewModel.adjustValue(0, true)
        }

        binding.milesLessButton.setOnClickListener {
            viewModel.adjustValue(1, false)
        }

        binding.milesAddButton.setOnClickListener {
            viewModel.adjustValue(1, true)
        }

        binding.stepLessButton.setOnClickListener {
            viewModel.adjustValue(2, false)
        }

        binding.stepAddButton.setOnClickListener {
            viewModel.adjustValue(2, true)
        }

        bindLongClickListeners()

        // The observer receives a key and rewrites only that input from the map; its setText fires
        // the watcher, which stores the same number again.
        viewModel.typeChanged.observe(this) {
            updateCountText(it)
        }
    }

    private fun updateCountText(it: Int?) {
        // Any value other than 0, 1 or 2, including null, leaves all inputs unchanged.
        when (it) {
            0 -> binding.carCountInput.setText(viewModel.currentValues[0].toString())
            1 -> binding.milesCountInput.setText(viewModel.currentValues[1].toString())
            2 -> binding.stepCountInput.setText(viewModel.currentValues[2].toString())
        }
    }

    /**
     * Each button also gets a repeating long-press action that is the same as its single click, so
     * holding it changes the value in steps.
     */
    private fun bindLongClickListeners() {
        binding.carLessButton.setRepeatOnLongPress(onClick = {
            viewModel.adjustValue(0, false)
        })
        binding.carAddButton.setRepeatOnLongPress(onClick = {
            viewModel.adjustValue(0, true)
        })
        binding.milesLessButton.setRepeatOnLongPress(onClick = {
            viewModel.adjustValue(1, false)
        })
        binding.milesAddButton.setRepeatOnLongPress(onClick = {
            viewModel.adjustValue(1, true)
        })
        binding.stepLessButton.setRepeatOnLongPress(onClick = {
            viewModel.adjustValue(2, false)
        })
        binding.stepAddButton.setRepeatOnLongPress(onClick = {
            viewModel.adjustValue(2, true)
        })
    }
}
