package com.torrerix.component.util

import android.content.Context
import java.io.IOException

/** Reads the text files the app ships in its assets. */
object FileReadUtils {
    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** The text of asset [fileName], or "" where there is none. */
    fun readFile(context: Context?, fileName: String): String {
        val source = context ?: appContext ?: return ""
        return try {
            source.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            ""
        }
    }
}
