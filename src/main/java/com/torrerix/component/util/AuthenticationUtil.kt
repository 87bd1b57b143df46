package com.torrerix.component.util

import android.content.Context

/**
 * Real-name authentication before the answer search. The app holds no real-name verification service, so
 * every request is answered "not verified, not audited" and the search stays closed.
 */
object AuthenticationUtil {

    fun authentication(
        context: Context,
        themeColor: String,
        bgImgUrl: String,
        callback: (isAuthenticated: Boolean, isExam: Boolean) -> Unit
    ) {
        callback(false, false)
    }
}
