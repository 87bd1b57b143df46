/*
 * Lets the user edit a cup count and a millilitre amount, then hands both to onConfirm. The values
 * live in the mutable cups and milliliters properties. The minus and plus buttons change them, and
 * each change is copied into its text field. The confirm button reports the values and closes the
 * dialog, while the exit image closes it without calling onConfirm.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.WalkEasilyDrinkChangePlanDialogBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class WalkEasilyDrinkChangePlanDialog(
    context: Context,
    var cups: Int,
    var milliliters: Int,
    val onConfirm: (newCups: Int, newMl: Int) -> Unit
) : BaseDialog<WalkEasilyDrinkChangePlanDialogBinding>(context) {
    override fun inflateBinding(): WalkEasilyDrinkChangePlanDialogBinding {
        val binding = WalkEasilyDrinkChangePlanDialogBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun onViewInflate() {
        binding.changePlanCupNumber.setText(cups.toString())
        binding.changePlanMlNumber.setText(milliliters.toString())
        ImageLoader2.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.changePlanExist)
        // Only counts from 2 to 10 go down, so the floor is 1. A starting value outside 1 to 10
        // leaves both cup buttons doing nothing, because 11 fails this check and the plus check.
        binding.changePlanCupMin.setOnClickListener {
            if (cups <= 1 || cups > 10) {
                return@setOnClickListener
            }
            cups -= 1
            binding.changePlanCupNumber.setText(cups.toString())
        }
        // Only counts from 1 to 9 go up, so the ceiling is 10.
        binding.changePlanCupPlus.setOnClickListener {
            if (cups < 1 || cups >= 10) {
                return@setOnClickListener
            }
            cups += 1
            binding.changePlanCupNumber.setText(cups.toString())

        }
        // Goes down in steps of 50 only from values above 50 up to 1000; for example, 100 becomes
        // 50, and 50 then stays put.
        binding.changePlanMlMin.setOnClickListener {
            if (milliliters <= 50 || milliliters > 1000) {
                return@setOnClickListener
            }
            milliliters -= 50
            binding.changePlanMlNumber.setText(milliliters.toString())
        }
        // Goes up only from 50 to 999; for example, 950 becomes 1000, which then stays put.
        binding.changePlanMlPlus.setOnClickListener {
            if (milliliters < 50 || milliliters >= 1000) {
                return@setOnClickListener
            }
            milliliters += 50
            binding.changePlanMlNumber.setText(milliliters.toString())
        }
        binding.changePlanExist.setOnClickListener {
            dismiss()
        }
        // Only the counters are passed on; the text fields are never read back.
        binding.changePlanBt.setOnClickListener {
            onConfirm(cups, milliliters)
            dismiss()
        }
    }
}
