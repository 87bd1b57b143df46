/*
 * Shows a confirm-or-back dialog whose picture, button text and heading depend on the happy flag,
 * then reports the choice as an integer through resultCallback and closes. The binding comes from
 * inflateBinding and is filled in onViewInflate. The click handlers read the same happy flag, so
 * the reported code always matches the variant on screen.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficSignBoomDialogFirstBinding
import unnamed.StringCipher

class BoomDialogFirst(context: Context, val happy: Boolean, val backgroundColor: Int = Color.parseColor(StringCipher.decode("")), val resultCallback: (result: Int)->Unit ) : BaseDialog<TrafficSignBoomDialogFirstBinding>(context){


    override fun inflateBinding(): TrafficSignBoomDialogFirstBinding {

        return TrafficSignBoomDialogFirstBinding.inflate(LayoutInflater.from(context))
    }


    override fun onViewInflate() {

        // A value of 0 keeps the layout's own button background, because 0 would be a fully
        // transparent color.
        if( backgroundColor!=0 ){
            binding.buttonYes.setBackgroundColor(backgroundColor)
        }

        if (happy){
            binding.image.setImageResource(R.mipmap.traffic_boom_happy)
            binding.buttonYes.text = StringCipher.decode("")
            binding.theme.text = StringCipher.decode("")
        }  else  {
            binding.image.setImageResource(R.mipmap.traffic_boom_cry)
            binding.buttonYes.text = StringCipher.decode("")
            binding.theme.text = StringCipher.decode("")
        }

        // Confirm reports 2 for the happy variant and 3 for the sad one
        binding.buttonYes.setOnClickListener( {
            if (happy){
                resultCallback.invoke(2)
            } else {
                resultCallback.invoke(3)
            }
            dismiss()
        })

        // Back reports 1 in both variants, so the callback cannot tell which variant was left this
        // way.
        binding.back.setOnClickListener( {
            if (happy){
                resultCallback.invoke(1)
            } else {
                resultCallback.invoke(1)
            }
            dismiss()
        })


    }

}
