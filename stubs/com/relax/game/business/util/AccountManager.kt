// Stand-in for the vendor's AccountManager (com.relax.game, not served): sign-in with a social
// account. This host has no sign-in service: every sign-in answers not signed in.
package com.relax.game.business.util

import android.app.Activity
import com.relax.game.data.bean.SocialInfo
import com.umeng.socialize.bean.SHARE_MEDIA

class AccountManager {

    interface AuthCallback {
        fun onSuccess(socialInfo: SocialInfo)
        fun onFail(msg: String)
    }

    interface LoginCallback {
        fun onSuccess(socialInfo: SocialInfo)
        fun onFail(msg: String)
    }

    companion object {
        const val NOT_SIGNED_IN = "not signed in"

        @JvmStatic
        fun authorize(activity: Activity, media: SHARE_MEDIA, callback: AuthCallback) = callback.onFail(NOT_SIGNED_IN)

        @JvmStatic
        fun login(activity: Activity, media: SHARE_MEDIA, callback: LoginCallback) = callback.onFail(NOT_SIGNED_IN)
    }
}
