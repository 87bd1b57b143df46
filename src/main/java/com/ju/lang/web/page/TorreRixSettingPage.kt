/*
 * A settings tab fragment that shows a WeChat nickname and avatar, loads a feed ad and an
 * interstitial ad each time the tab becomes visible, and runs a WeChat login when the empty
 * profile area is tapped. Profile data comes from the host through onSendData and is stored in the
 * avatar and nick fields. showWeChatData copies those fields into the views once onViewCreated has
 * bound them. The host must call onSetCallback first, or login results and the launcher-complete
 * event are never reported back through EventBridge.reportTab.
 */
package com.ju.lang.web.page

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.setting.R
import com.ju.lang.web.page.dialog.WechatLoginDialog
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.business.data.BusinessAdData
import com.relax.game.business.util.AccountManager
import com.relax.game.data.bean.SocialInfo
import com.relax.game.data.net.RequestNetData
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.json.JSONObject

import unnamed.AdLoadTracker
import unnamed.AnalyticsReporter3
import unnamed.AppEventFacade
import unnamed.EventBridge
import unnamed.ImageLoader2
import unnamed.JsonCallback
import unnamed.StringCipher
import unnamed.TabProvider

class TorreRixSettingPage : Fragment(R.layout.torrerix_fragment_setting), View.OnClickListener,
    TabProvider {
    private lateinit var ivAvatar: QMUIRadiusImageView
    private lateinit var tvNick: AppCompatTextView
    private lateinit var flFeedAd: FrameLayout
    private var callback: EventBridge? = null
    private var avatar = ""
    private var nick = ""
    /**
     * Set only by the first onSendData branch and read only in onViewCreated, so it has an effect
     * only when that data arrives before the view is created.
     */
    private var postLauncherCompleteEvent: Boolean = false

    val tabName: String
        get() = StringCipher.decrypt("")
    val tabSelectIcon: Int
        get() = R.mipmap.img_tab_setting_select
    val tabUnSelectIcon: Int
        get() = R.mipmap.img_tab_setting_unselect

    override fun reload() {}

    /**
     * Dispatches on the event name from analysisDataEvent; unmatched events are ignored.
     * getBoolean and getString throw JSONException when a key is missing, so a partial payload
     * aborts before any field changes.
     */
    override fun onSendData(data: JSONObject) {
        when (analysisDataEvent(data)) {
            StringCipher.decrypt("") -> {
                postLauncherCompleteEvent =
                    data.getBoolean(StringCipher.decrypt(""))
                nick = data.getString(StringCipher.decrypt(""))
                avatar = data.getString(StringCipher.decrypt(""))
                // If the views are not bound yet this does nothing, and onViewCreated applies the
                // stored values later.
                showWeChatData()
            }

            StringCipher.decrypt("") -> {
                nick = data.getString(StringCipher.decrypt(""))
                avatar = data.getString(StringCipher.decrypt(""))
                showWeChatData()
            }
        }
    }

    override fun onSetCallback(callback: EventBridge) {
        this.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ivAvatar = view.findViewById(R.id.iv_avatar)!!
        tvNick = view.findViewById(R.id.tv_nick)!!
        flFeedAd = view.findViewById(R.id.fl_ad)!!
        ivAvatar.setOnClickListener(this)
        tvNick.setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_privacy)!!.setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_user)!!.setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_feed_back)!!.setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_more)!!.setOnClickListener(this)
        showWeChatData()
        // Both the flag and the callback must already be present; data that arrives after view
        // creation does not trigger this report.
        if (postLauncherCompleteEvent && callback != null) {
            callback!!.reportTab(tabName, callback!!.createEvent(StringCipher.decrypt("")))
        }
    }

    /**
     * This runs on hidden-state changes only, so each switch back to this tab reloads both ads and
     * reports the page title again. flFeedAd must already be bound, or showFeedAd throws
     * UninitializedPropertyAccessException.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            showFeedAd()
            showInteractionAd()
            AnalyticsReporter3.reportPageTitle(StringCipher.decrypt(""))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_avatar, R.id.tv_nick -> {
                // Once either value is set, taps do nothing, so an account that is already shown
                // cannot be bound again.
                if (avatar.isNotBlank() || nick.isNotBlank()) {
                    return
                }
                // toInt throws NumberFormatException for a non-numeric channel. For example,
                // channel "150" shows the confirmation dialog and binds only on its positive
                // button, while "200" binds immediately.
                if (CommonConfig.activityChannel.toInt() < 200) {
                    WechatLoginDialog(requireActivity()).apply {
                        positiveListener = Runnable {
                            bindWechat()
                        }
                    }.show()
                } else {
                    bindWechat()
                }
            }

            R.id.tv_privacy -> {
                AppEventFacade.startSession(requireContext())
            }

            R.id.tv_user -> {
                AppEventFacade.stopSession(requireContext())
            }

            R.id.tv_feed_back -> {
                AppEventFacade.initSession(requireContext())
            }

            R.id.tv_more -> {
                AppEventFacade.clearSession(requireContext())
            }
        }
    }

    private fun bindWechat() {
        AnalyticsReporter3.reportActivity(StringCipher.decrypt(""))
        val shareAPI = UMShareAPI.get(activity)
        // Without WeChat installed, the user gets a toast and the failure is reported;
        // authorization is never attempted.
        if (!shareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(activity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            AnalyticsReporter3.reportActivity(StringCipher.decrypt(""))
            return
        }
        AccountManager.authorize(requireActivity(), SHARE_MEDIA.WEIXIN, object : AccountManager.AuthCallback {
            override fun onSuccess(socialInfo: SocialInfo) {
                RequestNetData.wechatLogin(socialInfo.unionid, socialInfo.name, socialInfo.openid, socialInfo.gender, socialInfo.iconurl, object : JsonCallback {
                    override fun callback(jsonObject: JSONObject) {
                        val responseCode = jsonObject.optInt(StringCipher.decrypt(""))
                        val response = jsonObject.optString(StringCipher.decrypt(""))
                        // Success needs two checks. The outer status must be 200..299 with a
                        // non-blank body, and the body's own code must then be 0. For example,
                        // status 200 with body code 3 fails and the message is appended to the
                        // report. JSONObject throws if the body is not valid JSON.
                        var loginSuccess = responseCode in 200..299 && response.isNotBlank()
                        if (loginSuccess) {
                            val rjsonObject = JSONObject(response)
                            val code = rjsonObject.optInt(StringCipher.decrypt(""), -1)
                            val msg = rjsonObject.optString(StringCipher.decrypt(""), "")
                            loginSuccess = code == 0
                            AnalyticsReporter3.reportActivity(if (loginSuccess) StringCipher.decrypt("") else StringCipher.decrypt("") + msg)
                        } else {
                            AnalyticsReporter3.reportActivity(StringCipher.decrypt(""))
                        }

                        Toast.makeText(activity, StringCipher.decrypt(if (loginSuccess) "" else ""), Toast.LENGTH_SHORT).show()
                        // A local copy lets the null check smart-cast the value, which the mutable
                        // field does not allow.
                        val callback = callback
                        // The name and icon go only to the host here; nick and avatar stay
                        // unchanged until onSendData delivers them.
                        if (loginSuccess && callback != null) {
                            val data = callback.createEvent(StringCipher.decrypt(""))
                                .put(StringCipher.decrypt(""), socialInfo.name)
                                .put(StringCipher.decrypt(""), socialInfo.iconurl)
                            callback.reportTab(tabName, data)
                        }
                    }
                })
            }

            // Authorization failure shows a toast and reports the failure message.
            override fun onFail(msg: String) {
                Toast.makeText(activity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                AnalyticsReporter3.reportActivity(StringCipher.decrypt("") + msg)
            }
        })
    }

    private fun showFeedAd() {
        BusinessAdLoader.loadFeedAd(requireActivity(), flFeedAd, StringCipher.decrypt(""))
    }

    // 展示插屏广告
    private fun showInteractionAd() {
        // The tracker is an empty anonymous subclass, so load results are not handled here.
        BusinessAdLoader.loadAd(
            requireActivity(),
            BusinessAdData(TorreRixAdType.INTERACTION.type, StringCipher.decrypt(""), 1),
            object : AdLoadTracker() {}
        )
    }

    // Data may arrive before the views exist, so only touch them once they are set
    private fun showWeChatData() {
        // Empty values are skipped, so an earlier avatar or nickname stays on screen.
        if (this::ivAvatar.isInitialized && avatar.isNotEmpty()) {
            ImageLoader2.with(ivAvatar).load(avatar).into(ivAvatar)
        }
        if (this::tvNick.isInitialized && nick.isNotEmpty()) {
            tvNick.text = nick
        }
    }
}
