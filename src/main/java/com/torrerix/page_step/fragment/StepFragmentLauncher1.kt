package com.torrerix.page_step.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

object StepFragmentLauncher1 {

    // The screens StepHomeFragment starts hand back nothing it reads.
    val noOpResultCallback = ActivityResultCallback<ActivityResult> { }
}
