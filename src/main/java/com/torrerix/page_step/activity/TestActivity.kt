/*
 * Hosts a GameTimeFragment for testing: the activity inflates its view binding from its own
 * context, then adds the fragment into the binding's container view once that view is inflated.
 */
package com.torrerix.page_step.activity

import android.view.LayoutInflater
import com.torrerix.component.activity.BaseActivity
import com.torrerix.page_step.databinding.StepActivityTestBinding
import com.torrerix.page_step.fragment.GameTimeFragment

class TestActivity: BaseActivity<StepActivityTestBinding>() {

    override fun inflateBinding(): StepActivityTestBinding {
        return StepActivityTestBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        supportFragmentManager.beginTransaction().add(binding.container.id, GameTimeFragment()).commitAllowingStateLoss()
    }


    fun doNothing(){

    }
}
