/*
 * Builds a tab fragment by name: getTabFragment maps a tab key to a class name through tabMap,
 * loadFragmentClass resolves that name by reflection, and instantiateFragment creates the fragment
 * with its no-argument constructor. Fragments that implement TabProvider then receive the
 * EventBridge callback, followed by an event object carrying postEvent, the tab name, nick and
 * avatar. One shared instance is created lazily under synchronization, and tabMap is filled once
 * in init and only read afterwards.
 */
package com.obraren.game.commongamenew.helper

import android.util.Log

import androidx.fragment.app.Fragment

import java.util.HashMap

import kotlin.LazyThreadSafetyMode

import unnamed.HeartbeatManager
import unnamed.EventBridge
import unnamed.StringCipher
import unnamed.TabProvider

/**
 * @Description: create module fragment and set callback
 */
class TabFactory {

    companion object {
        val instance: TabFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TabFactory() }
    }

    private val tabMap = HashMap<String, String>()

    init {
        tabMap[StringCipher.encrypt("")] = StringCipher.encrypt("")
        tabMap[StringCipher.encrypt("")] = StringCipher.encrypt("")
        tabMap[StringCipher.encrypt("")] = StringCipher.encrypt("")
        tabMap[StringCipher.encrypt("")] = StringCipher.encrypt("")
    }

    fun getTabFragment(
        fragmentCallback: EventBridge,
        nick: String,
        avatar: String,
        postEvent: Boolean,
        tab: String
    ): Fragment? {
        // while HeartbeatManager is enabled, one tab is looked up under an alternate key
        val newTab = if (tab == StringCipher.encrypt("") && HeartbeatManager.isHeartbeatEnabled()) {
            StringCipher.encrypt("")
        } else {
            tab
        }
        // An unknown key, or a class that cannot be loaded, yields null instead of an exception.
        val className = tabMap[newTab] ?: return null
        val clazz = loadFragmentClass(className) ?: return null
        // Passes the original tab, not newTab, so the fragment receives the requested name even
        // when the alternate key was used for the lookup.
        return instantiateFragment(clazz, fragmentCallback, nick, avatar, postEvent, tab)
    }

    private fun instantiateFragment(
        clazz: Class<out Fragment>?,
        fragmentCallback: EventBridge,
        nick: String,
        avatar: String,
        postEvent: Boolean,
        name: String
    ): Fragment? {
        // Requires a public no-argument constructor; reflection failures other than a missing
        // class propagate to the caller.
        val fragment = clazz?.getConstructor()?.newInstance()
        if (fragment is TabProvider) {
            fragment.onSetCallback(fragmentCallback)
            val jsonObject = fragmentCallback.createEvent(StringCipher.encrypt(""))
                .put(StringCipher.encrypt(""), postEvent)
                .put(StringCipher.encrypt(""), name)
                .put(StringCipher.encrypt(""), nick)
                .put(StringCipher.encrypt(""), avatar)
            fragment.onSendData(jsonObject)
        }
        return fragment
    }

    private fun loadFragmentClass(path: String): Class<out Fragment>? {
        try {
            return (Class.forName(path)) as Class<out Fragment>
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            Log.e(StringCipher.encrypt(""), path)
        }
        return null
    }

}
