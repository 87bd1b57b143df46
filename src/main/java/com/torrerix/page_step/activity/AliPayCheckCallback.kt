/*
 * Handles the result of checking whether Alipay is bound. When it is not bound, this starts
 * binding on the listener's activity and toasts whether binding succeeded.
 */
package com.torrerix.page_step.activity

import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import unnamed.StringCipher

class AliPayCheckCallback (private val listener: PayoutsSubmitClickListener) : (Boolean) -> Unit {

    override fun invoke(bind: Boolean) {
        // A true result, meaning Alipay is already bound, ends here with no feedback.
        if (!bind) {
            AliPayUtils.bindAliPay(listener.activity, listener.activity) {
                if (it) {
                    Toast.makeText(listener.activity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(listener.activity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
