/*
 * Middle level of the isNewUser wrapper; its NewUserProcess is null by default.
 */
package com.torrerix.page_step.data

data class NewUserData(val newUserProcess: NewUserProcess? = null)
