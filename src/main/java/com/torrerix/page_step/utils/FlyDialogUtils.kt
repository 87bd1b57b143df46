/*
 * Shows a FlyViewDialog that moves from the centre of the screen to a stored target point, then
 * dismisses itself and runs the caller's callback. The target is singleton state shared by all
 * callers, so setTargetPosition should come before startFly, or the last target (initially 0,0) is
 * used.
 */
package com.torrerix.page_step.utils

import android.content.Context
import com.torrerix.page_step.dialog.FlyViewDialog

object FlyDialogUtils {

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    private var targetX = 0f
    private var targetY = 0f

    fun setTargetPosition(x: Float, y: Float) {
        targetX = x
        targetY = y
    }

    fun startFly(context: Context, callback: () -> Unit) {
        // The variable is declared first so the completion lambda can refer to the dialog being
        // built.
        var flyViewDialog: FlyViewDialog? = null
        // On a 1080×2340 screen the start point is (540, 1170).
        flyViewDialog = FlyViewDialog(context, getScreenWidth(context) / 2F, getScreenHeight(context) / 2F, targetX, targetY) {
            flyViewDialog?.dismiss()
            callback.invoke()
        }
        flyViewDialog.show()
    }
}
