/*
 * Shows a read-only view of record data passed as JSON in an intent extra, parsed into
 * BaseJsonViewData, given to enjoyHealthView and used to style the root view. Leaving by either
 * the on-screen back control or the system back action posts healthViewClosed so other screens can
 * react.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthViewBinding
import unnamed.SharedEventHub
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

class EnjoyHealthViewActivity :
    BaseActivity<com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthViewBinding>() {

    override fun onViewInflate() {

        val healthData = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // With a missing or blank extra, enjoyHealthView gets no data and no background is
        // applied.
        if (healthData.isNotBlank()) {
            val baseJsonViewData = Gson().fromJson(healthData, BaseJsonViewData::class.java)
            val enjoyHealthView = getBinding().enjoyHealthView
            enjoyHealthView.data = baseJsonViewData
            ViewBackgroundBinder.applyBackground(baseJsonViewData, getBinding().root)
        }
        getBinding().back.setOnClickListener {
            // The event is posted before finish here, whereas the system back path below posts it
            // after finishing.
            notifyRefresh()
            finish()
        }
    }

    /**
     * super.onBackPressed closes the activity first; the event is still posted afterwards.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        notifyRefresh()
    }

    override fun inflateBinding(): com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthViewBinding {
        return com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthViewBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    private fun notifyRefresh() {
        SharedEventHub.healthViewClosed().postValue(true)
    }
}
