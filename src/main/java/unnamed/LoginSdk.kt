/*
 * Forwards AppStateManager's login flow to a single caller callback. Each AdShowListener event
 * becomes a fresh TorreRixLoginResultData whose action names that event. init passes the
 * Application on to AppStateManager.
 */
package unnamed

import android.app.Application
import com.ju.lang.ad.data.TorreRixLoginResultData
import com.yao.guang.pack.bean.GameAccountLoginResponse

class LoginSdk {
  companion object {
    /**
     * One shared instance, created eagerly when the companion object loads.
     */
    val instance: LoginSdk = LoginSdk()
  }

  fun init(application: Application) {
    AppStateManager.getInstance().init(application)
  }

  /**
   * Returns whatever canShow reports; the callback runs once for each listener event, possibly
   * after this method returns.
   */
  fun login(callback: (data: TorreRixLoginResultData) -> Unit): Boolean {
    return AppStateManager.getInstance().canShow(object : AdShowListener {
      override fun onPrivacyPolicyClicked() {
        val result = TorreRixLoginResultData()
        result.setAction(TorreRixLoginResultData.Action.PRIVACY_POLICY_CLICKED)
        callback(result)
      }

      override fun onTouristModeEnter() {
        val result = TorreRixLoginResultData()
        result.setAction(TorreRixLoginResultData.Action.TOURIST_MODE_ENTER)
        callback(result)
      }

      override fun onLoginFailed(message: String?) {
        val result = TorreRixLoginResultData()
        result.setAction(TorreRixLoginResultData.Action.LOGIN_FAILED)
        // The message may be null and is passed on as received.
        result.setMessage(message)
        callback(result)
      }

      override fun onRegisterSuccess() {
        val result = TorreRixLoginResultData()
        result.setAction(TorreRixLoginResultData.Action.REGISTER_SUCCESS)
        callback(result)
      }

      override fun onUserProtocolClicked() {
        val result = TorreRixLoginResultData()
        result.setAction(TorreRixLoginResultData.Action.USER_PROTOCOL_CLICKED)
        callback(result)
      }

      override fun onLoginSuccess(response: GameAccountLoginResponse?) {
        val result = TorreRixLoginResultData()
        result.setAction(TorreRixLoginResultData.Action.LOGIN_SUCCESS)
        // A null response still yields a LOGIN_SUCCESS result, only without device id, token,
        // play-hour limit or adult flag.
        response?.let {
          result.setDeviceId(it.deviceId)
          result.setJuvenilesPlayGameMaxHour(it.juvenilesPlayGameMaxHour)
          result.setToken(it.token)
          result.setIsAdult(it.isAdult)
        }
        callback(result)
      }
    })
  }
}
