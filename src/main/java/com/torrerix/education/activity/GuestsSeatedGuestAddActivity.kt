/*
 * Lets the user enter a guest's name, relation, phone, number, gender and extra text, then writes
 * that guest into one event's guest list and saves the whole event list. onViewInflate loads the
 * events through the view model and reads the mode and indexes from the launching intent. In
 * update mode it also fills the fields from the stored guest before setupListeners wires the back
 * icon, gender radio group and done button. The gender field is shared state: it is set from the
 * stored guest or the checked radio button and read by saveGuest. saveGuest validates the input,
 * builds a People, replaces or appends it, saves, shows a toast and finishes.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationActivityGuestsSeatedAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.StringCipher

/**
 * Secondary page: add/update a guest of an event.
 *
 */
class GuestsSeatedGuestAddActivity : BaseActivity<EducationActivityGuestsSeatedAddGuestsBinding>() {
    
    private lateinit var viewData: BaseJsonViewData
    
    
    private var mode = -1 // 1 = 更新, 其他 = 添加
    /**
     * eventIndex selects the event in events, and peopleIndex selects a guest in that event's
     * peopleList; peopleIndex is read from the intent only in update mode, so in add mode it stays
     * 0 and is not used.
     */
    private var eventIndex = 0
    private var peopleIndex = 0
    
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Holds the full loaded list; saveGuest changes one event's peopleList and passes the whole
     * list back to the view model.
     */
    private lateinit var events: MutableList<Event>

    /**
     * Holds the checked radio button's text; empty means no gender is chosen, which validateInput
     * rejects.
     */
    private var gender: String = ""

    override fun inflateBinding(): EducationActivityGuestsSeatedAddGuestsBinding {
        return EducationActivityGuestsSeatedAddGuestsBinding.inflate(layoutInflater)
    }
    
    override fun onViewInflate() {
        events = viewModel.loadEvents(this)
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        mode = intent.getIntExtra(StringCipher.encrypt(""), -1)
        eventIndex = intent.getIntExtra(StringCipher.encrypt(""), 0)
        // The watcher is attached before the update-mode setText, so a prefilled extra text also
        // refreshes the counter, e.g. 12 characters show 12 followed by the suffix.
        binding.extraEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = binding.extraEdit.length()
                binding.extraSizeText.text = "$length${StringCipher.encrypt("")}"
            }
        })
        if (mode == 1) {
            peopleIndex = intent.getIntExtra(StringCipher.encrypt(""), 0)
            val people = events[eventIndex].peopleList[peopleIndex]

            binding.nameEdit.setText(people.name)
            binding.relationEdit.setText(people.relation)
            binding.phoneEdit.setText(people.phNumber)
            binding.numberEdit.setText(people.number)
            binding.extraEdit.setText(people.extra)
            // Set directly because the radio group listener is attached only later in
            // setupListeners, so checking a radio button here does not update gender.
            gender = people.gender ?: ""
            checkGender(people.gender)
        }

        setupListeners()
    }

    private fun setupListeners() {
        binding.backIcon.setOnClickListener { finish() }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                // A checkedId of -1 comes from clearCheck and leaves gender as it was; otherwise
                // gender becomes the button's label.
                val rb = requireViewById<RadioButton>(checkedId)
                gender = rb.text.toString()
            }
        }

        binding.doneEdit.setOnClickListener { saveGuest() }
    }

    /**
     * Maps a stored gender string to its radio button; null or any other value clears the
     * selection.
     */
    private fun checkGender(gender: String?) {
        when (gender) {
            StringCipher.encrypt("") -> binding.maleRadio.isChecked = true
            StringCipher.encrypt("") -> binding.femaleRadio.isChecked = true
            else -> binding.radioGroup.clearCheck()
        }
    }

    private fun saveGuest() {
        val name = binding.nameEdit.text.toString().trim()
        val relation = binding.relationEdit.text.toString().trim()
        val phone = binding.phoneEdit.text.toString().trim()
        val numberStr = binding.numberEdit.text.toString().trim()
        val extra = binding.extraEdit.text.toString().trim()

        if (!validateInput(name, phone, gender)) return

        // The phone and number strings are stored as Int, and the fourth argument is always false.
        val person = People(name, gender, relation, false, phone.toInt(), numberStr.toInt(), extra = extra)

        if (mode == 1) {
            // 更新模式
            events[eventIndex].peopleList[peopleIndex] = person
        } else {
            // 添加模式
            events[eventIndex].peopleList.add(person)
        }
        viewModel.saveEvents(this, events)

        Toast.makeText(this, if (mode == 1) StringCipher.encrypt("") else StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Checks run in the order name, phone, gender, extra length; the first failure shows its own
     * toast and returns false, so an empty name with an empty phone shows only the name message.
     * An extra text of 200 characters passes, and one of 201 is rejected.
     */
    private fun validateInput(name: String, phone: String, gender: String): Boolean {
        if (name.isEmpty()) {
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (phone.isEmpty()) {
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (gender.isEmpty()) {
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.extraEdit.length() > 200) {
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }
}
