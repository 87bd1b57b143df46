/*
 * Keeps a single shared battery receiver. init registers it for battery-changed broadcasts and
 * applies the sticky current state at once. Each broadcast rewrites chargeData and pushes it to a
 * LiveData, and observers added with observeForever get each new value.
 */
package com.valmefen.dong.charge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.valmefen.dong.data.LingDongChargeData

/**
 * Follows the battery: its level and whether it charges, handed to the observers on each change.
 */
class LingDongChargeModule private constructor() {

    companion object {
        private val module by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LingDongChargeModule() }

        fun getInstance(): LingDongChargeModule = module
    }

    private val liveData = MutableLiveData<Any>()

    /**
     * Reads level 0 and not charging until the first broadcast arrives.
     */
    var chargeData = LingDongChargeData(0, 0)
        private set

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            update(intent)
        }
    }

    private var registeredOn: Context? = null

    fun init(context: Context) {
        // Calling init again with the same context registers nothing new.
        if (registeredOn === context) return
        registeredOn = context
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { update(it) }
    }

    private fun update(intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        // The level is a percentage of scale, so 45 of 50 gives 90; a scale of 0 or less leaves
        // the raw level.
        chargeData = LingDongChargeData(if (scale > 0) level * 100 / scale else level, if (plugged) 1 else 0)
        liveData.value = chargeData
    }

    fun addObserver(observer: Observer<Any>) {
        // Observers stay registered until removeObserver is called.
        liveData.observeForever(observer)
    }

    fun removeObserver(observer: Observer<Any>) {
        liveData.removeObserver(observer)
    }
}
