/*
 * Persists one Music entry as JSON in private shared preferences and reads it back; each save
 * overwrites the previous one.
 */
package unnamed

import android.content.Context

import com.google.gson.Gson
import com.torrerix.education.data.Music

object MusicHistoryStore {

    private const val PREFS_NAME = "zhizhi_music_history"

    private const val LAST_PLAYED_KEY = "last_played_music"

    private val gson = Gson()

    /**
     * 将最近播放的音乐写入本地持久化
     */
    fun saveLastPlayedMusic(context: Context, music: Music) {
        // apply writes to disk asynchronously, but the in-memory value updates at once, so a read
        // right after a save sees it.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(LAST_PLAYED_KEY, gson.toJson(music))
            .apply()
    }

    /**
     * 读取最近一次播放的音乐
     */
    fun getLastPlayedMusic(context: Context): Music? {
        val json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(LAST_PLAYED_KEY, null)

        // A missing, empty or unparseable entry comes back as null instead of throwing.
        return try {
            if (json.isNullOrEmpty()) {
                null
            } else {
                gson.fromJson(json, Music::class.java)
            }
        } catch (e: Exception) {
            null
        }
    }
}
