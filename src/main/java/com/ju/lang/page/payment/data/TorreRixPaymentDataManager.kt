package com.ju.lang.page.payment.data

/** State the spend and zero-purchase pages share while one of them is open. */
object TorreRixPaymentDataManager {
    /** Seconds a dialog counts down; the opening intent sets it. */
    var COUNT_DOWN_TIME: Int = 3
    /** Which ad set the page uses (1 to 4); the opening intent sets it. */
    var FROM_TYPE: Int = 1
    /** True while no payment page is open, so a new one may start. */
    var DESTROY: Boolean = true
    var SPEND_DESTROY: Boolean = true
    var FIRST_START: Boolean = true
    var SPEND_FIRST_START: Boolean = true
    /** When the sprint dialog first showed; 0 before that. */
    var SPRINT_START_TIME: Long = 0L
}
