/*
 * Keeps the book list as one Gson JSON string in private SharedPreferences and reads the bundled
 * asset only while nothing is saved. setApplicationContext must run before requestData or
 * saveDataList, because both use the lateinit context and would throw otherwise.
 */
package com.torrerix.education.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** 书架：保存的书单，没有保存过时读随包的书单 */
object ReadBookManager {
    private const val PREFS_NAME = "education_read_book"
    private const val BOOKS_KEY = "books"
    private const val DEFAULT_BOOKS_ASSET = "education_read_books.json"

    private val gson = Gson()
    /**
     * TypeToken keeps the element type, so Gson builds ReadBookItemData objects rather than
     * generic maps.
     */
    private val listType = object : TypeToken<MutableList<ReadBookItemData>>() {}.type
    private lateinit var appContext: Context

    fun setApplicationContext(context: Context) {
        // Only the application context is kept, so the object holds no reference to the caller's
        // screen.
        appContext = context.applicationContext
    }

    fun requestData(): MutableList<ReadBookItemData> {
        // A null preference means nothing has been saved yet; after the first saveDataList the
        // asset is no longer read.
        val json = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BOOKS_KEY, null)
            ?: appContext.assets.open(DEFAULT_BOOKS_ASSET).use { String(it.readBytes()) }
        // Kotlin's String(bytes) decodes the asset as UTF-8.
        return gson.fromJson(json, listType)
    }

    fun saveDataList(books: Collection<ReadBookItemData>) {
        // The whole list replaces the stored one; apply writes in the background, so the call
        // returns before the disk write.
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(BOOKS_KEY, gson.toJson(books))
            .apply()
    }
}
