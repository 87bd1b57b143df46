/*
 * Handles a plan tap by building a CalendarActivity intent that carries the tapped plan as Gson
 * JSON, its position, and the fragment's background and colours, then launching it through the
 * fragment's launcher.
 */
package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import kotlin.jvm.internal.Ref

import unnamed.StringCipher

/**
 * The intent is stored in the shared ObjectRef, so every holder of that reference sees the latest
 * intent built.
 */
class PlanItemClickListener(
    private val intentRef: Ref.ObjectRef<Intent>,
    private val planFragment: PlanFragment
) : PlanAdapter.OnPlanClickListener {
    /**
     * position indexes planFragment.plans directly, so an out-of-range value throws before
     * anything launches.
     */
    override fun onItemClick(position: Int) {
        // Each tap replaces the previous intent.
        intentRef.element = Intent(planFragment.requireContext(), CalendarActivity::class.java)
        //3.给意图添加数据
        val json: String = Gson().toJson(this.planFragment.plans[position])
        intentRef.element.putExtra(StringCipher.encrypt(""), json)
        intentRef.element.putExtra(StringCipher.encrypt(""), position)
        intentRef.element.putExtra(StringCipher.encrypt(""), planFragment.backgroundImg)
        intentRef.element.putExtra(StringCipher.encrypt(""), planFragment.startColor)
        intentRef.element.putExtra(StringCipher.encrypt(""), planFragment.endColor)
        // Launched only after every extra is set.
        planFragment.launcher.launch(intentRef.element)
    }
}
