/*
 * Plan list page. onViewInflate reads the page look from the arguments, loads the plans from MMKV
 * into plans and wires up the add button. Every change goes through savePlans, which writes the
 * whole list back as JSON and refreshes the adapter. A plan edited elsewhere comes back through
 * launcher with its position and replaces the plan at that position.
 */
package com.torrerix.component.fragment

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.data.Plan
import com.torrerix.component.databinding.ComponentFragmentPlanBinding

import kotlin.jvm.internal.Ref

import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * The user's plans: a title typed in adds one; a tap on a plan opens its calendar, and the plan that the
 * calendar hands back replaces it. The plans are kept in MMKV.
 */
class PlanFragment : BaseFragment<ComponentFragmentPlanBinding>() {

    val plans = mutableListOf<Plan>()
    var backgroundImg: String? = null
    var startColor: String? = null
    var endColor: String? = null
    private val adapter = PlanAdapter()

    /**
     * Registered as a field initializer, so it is in place before the fragment is created, as
     * registerForActivityResult requires.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The position is -1 when the extra is absent, which fails the indices check below.
            // With three plans, position 3 is ignored too.
            val position = data.getIntExtra(StringCipher.encrypt(""), -1)
            val json = data.getStringExtra(StringCipher.encrypt("")) ?: return@registerForActivityResult
            if (position in plans.indices) {
                plans[position] = Gson().fromJson(json, Plan::class.java)
                savePlans()
            }
        }

    override fun inflateBinding() = ComponentFragmentPlanBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The look is only stored in backgroundImg, startColor and endColor here. A blank or
        // absent argument leaves them null.
        arguments?.getString(StringCipher.encrypt(""))?.takeIf { it.isNotBlank() }?.let {
            val look = Gson().fromJson(it, ACommonData2::class.java)
            backgroundImg = look.bgImgUrl
            startColor = look.bgColorStart
            endColor = look.bgColorEnd
        }
        val json = MmkvManager.getInstance3(requireContext()).getString(StringCipher.encrypt(""), "") ?: ""
        // Cleared first so that a recreated view does not append the stored plans a second time.
        plans.clear()
        if (json.isNotBlank()) plans.addAll(Gson().fromJson<List<Plan>>(json, object : TypeToken<List<Plan>>() {}.type))
        binding.planList.layoutManager = LinearLayoutManager(requireContext())
        binding.planList.adapter = adapter
        adapter.setOnPlanClickListener(PlanItemClickListener(Ref.ObjectRef(), this))
        binding.planAdd.setOnClickListener {
            // The title is trimmed, so "  Read  " is saved as "Read" and a title of only spaces
            // adds nothing.
            val title = binding.planTitleEdit.text.toString().trim()
            if (title.isNotEmpty()) {
                plans.add(Plan(title))
                binding.planTitleEdit.setText("")
                savePlans()
            }
        }
        adapter.setList(plans)
    }

    private fun savePlans() {
        MmkvManager.getInstance3(requireContext()).putString(StringCipher.encrypt(""), Gson().toJson(plans))
        adapter.setList(plans)
    }
}
