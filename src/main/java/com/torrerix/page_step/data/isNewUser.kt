/*
 * Outermost level of a three-deep wrapper that reaches one Boolean through NewUserData and
 * NewUserProcess.
 */
package com.torrerix.page_step.data

@Suppress("ClassName")
data class isNewUser(val data: NewUserData = NewUserData())
