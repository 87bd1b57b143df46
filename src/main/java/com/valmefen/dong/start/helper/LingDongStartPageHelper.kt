package com.valmefen.dong.start.helper

import android.content.Intent

import com.valmefen.dong.LingDongSdk

import unnamed.HostConfig

object LingDongStartPageHelper {

    /** The host's start page, when the host names one. */
    fun targetIntent(): Intent? {
        val targetClass = HostConfig().targetClass ?: return null
        return Intent(LingDongSdk.context, targetClass)
    }
}
