package com.torrerix.traffic.fragment

/** The mock exam's submit dialog asks nothing more of the page when it closes. */
object DriverTestDialogDismissCallback : () -> Unit {
    override fun invoke() {
    }
}
