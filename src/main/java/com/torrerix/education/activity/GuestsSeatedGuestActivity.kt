/*
 * Lists the guests of one event and opens GuestsSeatedGuestAddActivity to edit a tapped guest or
 * add a new one. The event index and view data are read from the intent once. The guest list is
 * read again from GuestsSeatedViewModel on every onResume, so changes made on the add screen
 * appear when the user returns.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GuestsSeatedGuestAdapter
import com.torrerix.education.databinding.EducationActivityGuestsSeatedGuestBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringCipher

/**
 * 宾客名单：一个活动的宾客，点一位改他的信息，添加按钮加一位
 */
class GuestsSeatedGuestActivity : BaseActivity<EducationActivityGuestsSeatedGuestBinding>() {

    private val adapter = GuestsSeatedGuestAdapter()
    private val viewModel = GuestsSeatedViewModel()
    private lateinit var viewData: BaseJsonViewData
    private var eventIndex = 0

    override fun inflateBinding(): EducationActivityGuestsSeatedGuestBinding {
        return EducationActivityGuestsSeatedGuestBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        eventIndex = intent.getIntExtra(StringCipher.decode(""), 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.backIcon.setOnClickListener { finish() }
        // 1 = 修改第 position 位宾客，其他 = 添加
        binding.addButton.setOnClickListener { openGuest(-1, 0) }
        adapter.setOnItemClickListener { _, _, position -> openGuest(1, position) }
    }

    override fun onResume() {
        super.onResume()
        // eventIndex must be a valid index into the stored events, or this lookup throws. An empty
        // guest list brings up the empty icon.
        val guests = viewModel.loadEvents(this)[eventIndex].peopleList
        adapter.setList(guests)
        binding.emptyIcon.visibility = if (guests.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openGuest(mode: Int, peopleIndex: Int) {
        val intent = Intent(this, GuestsSeatedGuestAddActivity::class.java)
        // The view data, mode, event index and guest index go with every launch, so the add screen
        // gets the same event context whether adding or editing.
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), mode)
        intent.putExtra(StringCipher.encrypt(""), eventIndex)
        intent.putExtra(StringCipher.encrypt(""), peopleIndex)
        startActivity(intent)
    }
}
