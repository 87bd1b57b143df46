package com.torrerix.component.util.fileSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract

import unnamed.UriResult

/** Lets the user pick a picture from the gallery; the result says whether one was picked, and which. */
class SelectPicture : ActivityResultContract<Void?, UriResult>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    override fun parseResult(resultCode: Int, intent: Intent?): UriResult {
        val uri = if (resultCode == Activity.RESULT_OK) intent?.data else null
        return UriResult(uri, uri != null)
    }
}
