/*
 * Turns a question's option list into JSON text for a single TEXT column and back again; for
 * example, the list A, B is stored as ["A","B"].
 */
package com.torrerix.component.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a question's options as a JSON array. */
class DriverConverters {
    @TypeConverter
    fun fromList(list: List<String>): String = Gson().toJson(list)

    @TypeConverter
    fun toList(json: String): List<String> =
        Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
}
