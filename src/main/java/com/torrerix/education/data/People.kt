/*
 * A person record with name, gender, relation, a flag and two numbers.
 */
package com.torrerix.education.data

data class People(
    var name: String,
    var gender: String,
    var relation: String,
    var state: Boolean,
    var phNumber: Int,
    var number: Int,
    var extra: String = ""
)
