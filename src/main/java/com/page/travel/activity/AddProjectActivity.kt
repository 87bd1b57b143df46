/*
 * A form page that creates a travel project. readIntentData fills both date fields with today's
 * date and wires the back and save buttons. save trims the fields, rejects an empty name, lets
 * TravelProjectStore.getDayCount check the date pair, appends the new project, sets
 * LoadStateHolder's state to true and closes the page.
 */
package com.page.travel.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.databinding.ActivityAddProjectBinding
import unnamed.LoadStateHolder
import unnamed.TravelProjectStore

/** Adds a travel project: where to, a note and its first and last day (yyyy.MM.dd). */
class AddProjectActivity : BaseActivity<ActivityAddProjectBinding>() {
    private var template: TravelTemplate? = null

    override fun inflateBinding(): ActivityAddProjectBinding =
        ActivityAddProjectBinding.inflate(LayoutInflater.from(this))

    override fun readIntentData() {
        // If the extra is missing or has the wrong type, template is left null instead of
        // throwing.
        template = intent.getSerializableExtra(EXTRA_TEMPLATE) as? TravelTemplate
        val today = TravelProjectStore.getTodayDateString()
        binding.etStartDate.setText(today)
        binding.etEndDate.setText(today)
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener { save() }
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        val start = binding.etStartDate.text.toString().trim()
        val end = binding.etEndDate.text.toString().trim()
        if (name.isEmpty()) {
            binding.etName.error = "?"
            return
        }
        try {
            // The result is discarded; the call is made only to check the dates. An
            // IllegalArgumentException rejects them, and its message is shown on the end date
            // field.
            TravelProjectStore.getDayCount(start, end)
        } catch (e: IllegalArgumentException) {
            binding.etEndDate.error = e.message
            return
        }
        // imageRes is 0, so the list shows its placeholder picture, and the project id comes from
        // the bean's random UUID default.
        TravelProjectStore.appendTravelProject(
            this, TravelProjectBean(name, 0, binding.etRemark.text.toString().trim(), start, end)
        )
        LoadStateHolder.getStateLiveData().value = true
        finish()
    }

    companion object {
        private const val EXTRA_TEMPLATE = "template"

        fun start(context: Context, template: TravelTemplate) {
            context.startActivity(Intent(context, AddProjectActivity::class.java).putExtra(EXTRA_TEMPLATE, template))
        }
    }
}
