package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.GuestsSeatedActivity
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.adapter.GuestsSeatedEventView
import com.torrerix.education.databinding.EducationViewGuestSeatedBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringCipher

/**
 * 宾客座位模块：活动列表，点一个活动进入它的宾客和座位，可添加、修改、删除活动
 */
class GuestSeatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewGuestSeatedBinding.inflate(LayoutInflater.from(context))
    private val adapter = GuestsSeatedEventView()
    private val viewModel = GuestsSeatedViewModel()
    private var viewData = BaseJsonViewData()

    override fun render() {
        addView(binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.add.setOnClickListener { openEvent(GuestsSeatedAddEventActivity::class.java, -1, 0) }
        adapter.setOnItemClickListener { _, _, position -> openEvent(GuestsSeatedActivity::class.java, 0, position) }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // 1 = 修改这个活动
                R.id.edit -> openEvent(GuestsSeatedAddEventActivity::class.java, 1, position)
                R.id.delete -> {
                    val events = viewModel.loadEvents(context)
                    events.removeAt(position)
                    viewModel.saveEvents(context, events)
                    showEvents()
                }
            }
        }
    }

    private fun openEvent(screen: Class<*>, mode: Int, position: Int) {
        val intent = Intent(context, screen)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), mode)
        intent.putExtra(StringCipher.encrypt(""), position)
        context.startActivity(intent)
    }

    private fun showEvents() {
        val events = viewModel.loadEvents(context)
        adapter.setList(events)
        binding.emp.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun onResume() {
        showEvents()
    }
}
