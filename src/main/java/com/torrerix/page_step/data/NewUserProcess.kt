/*
 * Innermost level of the isNewUser wrapper: a single flag, false by default.
 */
package com.torrerix.page_step.data

data class NewUserProcess(val newUserProcess: Boolean = false)
