/*
 * An event's details, its invited count and a list of People.
 */
package com.torrerix.education.data

data class Event(
    var name: String,
    var theme: String,
    var date: String,
    var location: String,
    var invited: Int,
    var extra: String,
    val peopleList: ArrayList<People>
)
