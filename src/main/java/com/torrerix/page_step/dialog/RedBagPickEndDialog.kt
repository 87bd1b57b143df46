/*
 * End screen of the pick round: it loads a container image, and its button closes this dialog and
 * opens a new RedBagPickDialog. That dialog reshuffles its cards when its view is inflated.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.RedBagPickEndDialogBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class RedBagPickEndDialog(context: Context) : BaseDialog<RedBagPickEndDialogBinding>(context) {
    override fun inflateBinding(): RedBagPickEndDialogBinding {
        return RedBagPickEndDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader2.with(context).load(StringCipher.decrypt("")).into(binding.pickEndContainer)
        binding.pickEndBtn.setOnClickListener {
            dismiss()
            RedBagPickDialog(context).show()
        }

    }
}
