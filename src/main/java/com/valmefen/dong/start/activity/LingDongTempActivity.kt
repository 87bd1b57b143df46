/*
 * Acts as a trampoline: it builds the target intent, copies this activity's incoming extras onto
 * it, runs it through the start interceptor chain and finishes itself at once.
 */
package com.valmefen.dong.start.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dalvaza.start.chain.YuGuStartInterceptorChain
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.start.helper.LingDongStartPageHelper

import unnamed.StartActivityInterceptor

class LingDongTempActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the notified module's activity class when the start page helper supplies
        // no target.
        val intent = LingDongStartPageHelper.targetIntent() ?: Intent(
            this,
            LingDongNotifiedModule.instance.notifiedActivityClass()
        )
        intent.putExtras(getIntent())
        // Assigning replaces any flags the target intent already carried.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        YuGuStartInterceptorChain(intent, listOf(StartActivityInterceptor())).proceed(this)
        finish()
    }
}
