/*
 * A read-only page for one travel project passed in as an extra. readIntentData fills in the name,
 * the date range, the day count and the remark. The template's background picture is loaded only
 * when its URL is not blank. If there is no project, the page finishes at once.
 */
package com.page.travel.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.page.travel.util.GlideUtils
import com.torrerix.page_travel.databinding.ActivityTravelDetailsBinding
import unnamed.TravelProjectStore

/** A travel project: its name, dates, how many days it spans and its note. */
class DetailsActivity : BaseActivity<ActivityTravelDetailsBinding>() {
    override fun inflateBinding(): ActivityTravelDetailsBinding =
        ActivityTravelDetailsBinding.inflate(LayoutInflater.from(this))

    override fun readIntentData() {
        // return finish() finishes the page and leaves readIntentData, so none of the lines below
        // run without a project.
        val project = intent.getSerializableExtra(EXTRA_PROJECT) as? TravelProjectBean ?: return finish()
        val template = intent.getSerializableExtra(EXTRA_TEMPLATE) as? TravelTemplate
        template?.bgImgUrl?.takeIf { it.isNotBlank() }?.let { GlideUtils.loadBackground(it, binding.root) }
        binding.tvDetailName.text = project.name
        binding.tvDetailDate.text = "${project.startDate} - ${project.endDate}"
        // This call is not wrapped in a try, unlike AddProjectActivity's save, which catches
        // IllegalArgumentException from the same call.
        binding.tvDetailDays.text = TravelProjectStore.getDayCount(project.startDate, project.endDate).toString()
        binding.tvDetailRemark.text = project.remark
        binding.ivBack.setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_PROJECT = "project"
        private const val EXTRA_TEMPLATE = "template"
        private const val EXTRA_EDIT = "edit"

        fun start(context: Context, project: TravelProjectBean, template: TravelTemplate, edit: Boolean) {
            context.startActivity(
                Intent(context, DetailsActivity::class.java).putExtra(EXTRA_PROJECT, project)
                    .putExtra(EXTRA_TEMPLATE, template).putExtra(EXTRA_EDIT, edit)
            )
        }
    }
}
