package com.torrerix.component.data

/** The greeting texts a card starts with, by kind of greeting; a kind with none starts with blank fields. */
object GreetingData {

    class Greeting(val title: String, val statement: String)

    private val dataMap = mutableMapOf<String, Greeting>()

    fun getDataMap(): Map<String, Greeting> = dataMap
}
