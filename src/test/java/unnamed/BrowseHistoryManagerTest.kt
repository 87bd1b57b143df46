/*
 * Seeds the browse history preferences with one record three days old and one a day old. It then
 * records one sheet twice and checks what groupByRecentDays returns.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.torrerix.education.data.StepMusicSheetData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrowseHistoryManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun onlyTheLastThreeDaysShowAndASheetBrowsedAgainShowsOnce() {
        val old = StepMusicSheetData("old", emptyList())
        val yesterday = StepMusicSheetData("yesterday", emptyList())
        val again = StepMusicSheetData("again", emptyList())
        val now = System.currentTimeMillis()
        // commit writes synchronously, so the seeded list is stored before the manager reads it.
        context.getSharedPreferences("step_music_browse_history", Context.MODE_PRIVATE).edit()
            .putString("browse_history", Gson().toJson(listOf(BrowseRecord(old, now - 3 * day), BrowseRecord(yesterday, now - day))))
            .commit()

        BrowseHistoryManager.record(context, again)
        BrowseHistoryManager.record(context, again)

        val shown = BrowseHistoryManager.groupByRecentDays(context).values.flatten().map { it.stepMusicData.name }
        // The record exactly three days old is left out, the sheet recorded twice appears once,
        // and it comes before yesterday's sheet.
        assertEquals(listOf("again", "yesterday"), shown)
    }
}
