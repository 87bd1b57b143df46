/*
 * Click handler that starts step counting in the given fragment: it checks a permission first and,
 * when it is not held, asks for it and starts counting from the request's callback.
 */
package com.torrerix.page_step.fragment

import android.view.View
import unnamed.PermissionHelper
import unnamed.StringCipher

/**
 * Step permission on StepHomeFragment: counting starts once the permission is granted.
 */
class StepPermissionClickListener(private val fragment: StepHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (PermissionHelper.hasPermission(fragment.requireContext(), StringCipher.encrypt(""))) {
            fragment.initStepCount()
        } else {
            // Both branches end in the same initStepCount call; here that call is deferred to the
            // callback passed to the request.
            PermissionHelper.requestPermissionCancelable(fragment.requireActivity(), StringCipher.encrypt(""), StringCipher.encrypt("")) {
                fragment.initStepCount()
            }
        }
    }
}
