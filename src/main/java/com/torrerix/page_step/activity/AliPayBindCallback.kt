/*
 * Shows a short toast after an Alipay binding attempt, with the message chosen by whether binding
 * succeeded, on the click listener's activity.
 */
package com.torrerix.page_step.activity

import android.widget.Toast
import unnamed.StringCipher

class AliPayBindCallback (private val listener: PayoutsClickListener) : (Boolean) -> Unit {

    override fun invoke(bind: Boolean) {
        if (bind) {
            Toast.makeText(listener.activity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(listener.activity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        }
    }
}
