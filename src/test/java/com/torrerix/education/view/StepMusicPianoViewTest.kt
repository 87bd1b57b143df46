/*
 * Robolectric tests of StepMusicPianoView's recording flow and of its start-up with empty data.
 * The first test records two key presses and names the take in the save dialog. It then checks
 * three things: the history dialog, the JSON kept in shared preferences, and the audio file that
 * JSON points to. The second test only requires that a key still handles a click when setDataJson
 * gets an empty string.
 */
package com.torrerix.education.view

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.dialog.StepMusicPianoHistoryDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StepMusicPianoViewTest {

    @Test
    fun aRecordedTuneIsSavedUnderItsNameAndListedInTheHistory() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val piano = StepMusicPianoView(activity)
        piano.setDataJson("{\"themeColor\":\"#3366FF\"}")
        activity.setContentView(piano)

        // The record button toggles. The first tap starts recording, and the tap after the two
        // keys stops it and opens the save dialog.
        piano.findViewById<View>(R.id.record)!!.performClick()
        piano.findViewById<View>(R.id.white1)!!.performClick()
        piano.findViewById<View>(R.id.black2)!!.performClick()
        piano.findViewById<View>(R.id.record)!!.performClick()
        val save = ShadowDialog.getLatestDialog()
        // The title typed here must come back as the stored record's title field.
        save.findViewById<EditText>(R.id.edit)!!.setText("scale")
        save.findViewById<View>(R.id.save)!!.performClick()

        piano.findViewById<View>(R.id.record_history)!!.performClick()
        // The history dialog must list exactly one entry, the take just saved.
        val history = ShadowDialog.getLatestDialog() as StepMusicPianoHistoryDialog
        val list = history.findViewById<RecyclerView>(R.id.recycler)!!
        assertEquals(1, list.adapter!!.itemCount)
        // The saved records are read as raw JSON text; !! fails the test if nothing was stored.
        val recording = activity.getSharedPreferences("", 0).getString("", null)!!
        assertTrue(recording.contains("\"title\":\"scale\""))
        // The regex captures the filePathText value, the path of the recorded file.
        val file = File(Regex("\"filePathText\":\"([^\"]+)\"").find(recording)!!.groupValues[1])
        // A RIFF container starts with those four ASCII bytes, so this shows an audio file was
        // actually written.
        assertEquals("RIFF", file.readBytes().copyOfRange(0, 4).toString(Charsets.US_ASCII))
    }

    @Test
    fun aPianoWithBlankDataIsShownAndItsKeysPlay() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val piano = StepMusicPianoView(activity)
        piano.setDataJson("")
        activity.setContentView(piano)

        // performClick returns true only when a click listener ran, so this proves the key is
        // wired up.
        assertTrue(piano.findViewById<View>(R.id.white1)!!.performClick())
    }
}
