/*
 * Shows the seat table page for one event. onViewInflate reads the event index and view data from
 * the launching intent, loads the stored events through the view model and makes the back icon
 * close the page.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationActivityGuestsSeatedSeatsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import java.util.ArrayList

import unnamed.StringCipher

/**
 * Primary page: seat table of an event.
 *
 */
class GuestsSeatedTableActivity : BaseActivity<EducationActivityGuestsSeatedSeatsBinding>() {
    
    private var eventIndex = 0
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Starts as an empty list so the field is never null before onViewInflate replaces it with the
     * loaded events.
     */
    private var events: List<Event> = ArrayList()
    
    private lateinit var viewData: BaseJsonViewData

    override fun inflateBinding(): EducationActivityGuestsSeatedSeatsBinding {
        return EducationActivityGuestsSeatedSeatsBinding.inflate(layoutInflater)
    }
    
    override fun onViewInflate() {
        eventIndex = intent.getIntExtra(StringCipher.encrypt(""), 0)
        events = viewModel.loadEvents(this)
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData
        setupListeners()
    }

    private fun setupListeners() {
        binding.backIcon.setOnClickListener { finish() }
    }
}
