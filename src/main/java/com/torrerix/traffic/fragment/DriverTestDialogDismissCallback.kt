package com.torrerix.traffic.fragment

import android.view.View

/** The mock exam's submit dialog asks nothing more of the page when it closes. */
object DriverTestDialogDismissCallback : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
