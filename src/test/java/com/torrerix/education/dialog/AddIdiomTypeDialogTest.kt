/*
 * Creates AddIdiomTypeDialog without showing it, types the type name Verbs and taps confirm. It
 * then reads the stored value back through MmkvManager and expects a JSON object mapping Verbs to
 * false.
 */
package com.torrerix.education.dialog

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import com.torrerix.education.data.IdiomNoteViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class AddIdiomTypeDialogTest {

    @Test
    fun aTypeAddedWhileNoneAreStoredIsSaved() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AddIdiomTypeDialog(activity, IdiomNoteViewData().apply { themeColor = "#3366FF" })
        // create builds the content view, so findViewById can reach the input and the button
        // without the dialog being shown.
        dialog.create()

        dialog.findViewById<EditText>(R.id.typeEd)!!.setText("Verbs")
        dialog.findViewById<View>(R.id.addSure)!!.performClick()

        assertEquals("{\"Verbs\":false}", MmkvManager.getInstance3(activity).getString("", ""))
    }
}
