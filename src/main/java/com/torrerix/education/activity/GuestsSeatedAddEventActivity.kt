/*
 * Lets the user create a new event or edit an existing one from a form, then writes the whole
 * event list back through GuestsSeatedViewModel. The event list is loaded once when the activity
 * object is built. onViewInflate pre-fills the form from that list in edit mode and wires every
 * listener. The done button validates the fields in a fixed order, then either changes the chosen
 * entry in place or puts a new Event at the front, saves the list and closes. A theme option panel
 * can be toggled open, and tapping an option fills the theme field.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationGuestsSeatedAddEventBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringCipher

class GuestsSeatedAddEventActivity : BaseActivity<EducationGuestsSeatedAddEventBinding>() {

    private lateinit var viewData: BaseJsonViewData

    /**
     * Tracks whether the theme option panel (liner) was opened by the toggle button; it flips on
     * every tap of click.
     */
    private var expanded = false

    private val viewModel = GuestsSeatedViewModel()

    /**
     * Loaded while the activity is constructed. This same mutable list fills the form, is changed
     * by the done handler and is handed to saveEvents, so edits go straight into it.
     */
    private val events = viewModel.loadEvents(this)

    override fun inflateBinding(): EducationGuestsSeatedAddEventBinding
        = EducationGuestsSeatedAddEventBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The cast to the non-null BaseJsonViewData type throws if the extra is absent or of
        // another type, so callers must supply it; its bgImgUrl sets the screen background.
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        bindClickListeners()
        
        // 1 means the event at the given position is edited, otherwise a new one is added
        val add = intent.getIntExtra(StringCipher.encrypt(""), -1)
        if (add == 1) {
            // Defaults to 0 when the extra is missing and is used directly as a list index, so it
            // must lie within events.
            val pos = intent.getIntExtra(StringCipher.encrypt(""), 0)
            binding.name.setText(events[pos].name)
            binding.theme.setText(events[pos].theme)
            binding.date.text = events[pos].date
            binding.location.setText(events[pos].location)
            // The stored invited count is an Int, shown as its decimal text so the done handler
            // can parse it back.
            binding.asd.setText(events[pos].invited.toString())
            binding.extra.setText(events[pos].extra)
        }
        
        binding.back.setOnClickListener {

            finish()
        }
        
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the counter shows the current character count followed
                // by a fixed suffix; location and extra below use the same pattern.
                binding.nameSize.text = "${s.toString().length}${StringCipher.encrypt("")}"
            }
        })
        
        binding.location.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.locationSize.text = "${s.toString().length}${StringCipher.encrypt("")}"
            }
        })
        
        binding.extra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.extraSize.text = "${s.toString().length}${StringCipher.encrypt("")}"
            }
        })
        
        binding.click.setOnClickListener {
            // When closed, a tap shows liner and turns the arrow to 270 degrees; when open, it
            // hides liner and turns the arrow back to 180; the flag then flips.
            if (expanded) {
                binding.liner.visibility = android.view.View.INVISIBLE
                binding.click.rotation = 180F
            } else {
                binding.liner.visibility = android.view.View.VISIBLE
                binding.click.rotation = 270F
            }
            expanded = !expanded
        }
        
        binding.date.setOnClickListener {
            com.torrerix.component.dialog.DatePickerDialog(this) {
                // One is added to monthOfYear, then year, month and day are concatenated with no
                // separator between them.
                binding.date.text = "${it.year}${it.monthOfYear + 1}${it.dayOfMonth}"
            }.show()
        }
        
        // Fields are trimmed and checked in the order name, theme, date, location, invited. The
        // first failure shows a toast and returns without saving, while extra may stay empty.
        binding.done.setOnClickListener {
            val name = binding.name.text.toString().trim()
            val theme = binding.theme.text.toString().trim()
            val date = binding.date.text.toString().trim()
            val location = binding.location.text.toString().trim()
            val invited = binding.asd.text.toString().trim()
            val extra = binding.extra.text.toString().trim()

            if (name.isBlank()) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (theme.isBlank()) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            if (date.isBlank()) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (location.isBlank()) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            if (invited.isBlank()) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            // parseInt rejects text that is not a whole number or lies outside the Int range, such
            // as "12a" or "3000000000", and the handler stops with a toast.
            val invitedNum = try {
                Integer.parseInt(invited)
            } catch (e: NumberFormatException) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            // A value such as "0" or "-3" parses but is still rejected here.
            if (invitedNum <= 0) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            if (add == 1) {
                // The position is read again from the intent with the same default of 0, so the
                // entry shown at start is the one overwritten.
                val pos = intent.getIntExtra(StringCipher.encrypt(""), 0)
                events[pos].name = name
                events[pos].theme = theme
                events[pos].date = date
                events[pos].location = location
                events[pos].invited = invitedNum
                events[pos].extra = extra
            } else {
                // New events start with an empty ArrayList as their last field and are inserted at
                // index 0, so they appear first in the list.
                val newEvent = Event(
                    name,
                    theme,
                    date,
                    location,
                    invitedNum,
                    extra,
                    ArrayList()
                )
                events.add(0, newEvent)
            }
            
            // The whole list, not just the changed entry, goes to saveEvents before the screen
            // closes.
            viewModel.saveEvents(this, events)
            finish()
        }
    }
    
    /**
     * Connects each of the five theme option views to its own fill function.
     */
    private fun bindClickListeners() {
        binding.marrige.setOnClickListener {
            fillThemeFromOption5()
        }
        binding.other.setOnClickListener {
            fillThemeFromOption2()
        }
        binding.eatting.setOnClickListener {
            fillThemeFromOption1()
        }
        binding.meeting.setOnClickListener {
            fillThemeFromOption3()
        }
        binding.study.setOnClickListener {
            fillThemeFromOption4()
        }
    }

    /**
     * Copies the tapped option's label into the theme field and hides the option panel; the four
     * functions below do the same for their own options.
     */
    private fun fillThemeFromOption1() {
        binding.theme.setText(binding.eatting.text)
        binding.liner.visibility = View.INVISIBLE
    }

    private fun fillThemeFromOption2() {
        binding.theme.setText(binding.other.text)
        binding.liner.visibility = View.INVISIBLE
    }

    private fun fillThemeFromOption3() {
        binding.theme.setText(binding.meeting.text)
        binding.liner.visibility = View.INVISIBLE
    }

    private fun fillThemeFromOption4() {
        binding.theme.setText(binding.study.text)
        binding.liner.visibility = View.INVISIBLE
    }

    private fun fillThemeFromOption5() {
        binding.theme.setText(binding.marrige.text)
        binding.liner.visibility = View.INVISIBLE
    }
}
