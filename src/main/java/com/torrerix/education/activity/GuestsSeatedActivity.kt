/*
 * Opens a guest-seating screen from the view data and index in the intent, and loads the
 * background image from that view data. From here one button opens the guest screen and another
 * opens the table screen. Both are passed the same view data and index unchanged, so the two child
 * screens work on the same context.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityGuestsSeatedBinding
import unnamed.StringCipher

class GuestsSeatedActivity: BaseActivity<EducationActivityGuestsSeatedBinding>() {
    override fun inflateBinding() = EducationActivityGuestsSeatedBinding.inflate(layoutInflater)
    private lateinit var viewData: BaseJsonViewData
    override fun onViewInflate() {
        binding.backIcon.setOnClickListener {
            finish()
        }
        // This local shadows the property until it is assigned below; a missing extra throws, so
        // the screen never opens without view data.
        val viewData = intent.getSerializableExtra(StringCipher.decode("")) ?: throw NullPointerException(StringCipher.decode(""))
        this.viewData = viewData as BaseJsonViewData
        // The index defaults to 0 when the extra is absent.
        val index = intent.getIntExtra(StringCipher.decode(""),0)
        GlideUtils.loadImage(this.viewData.bgImgUrl,binding.root)

        binding.guestButton.setOnClickListener {
            val intent = Intent(this, GuestsSeatedGuestActivity::class.java)
            intent.putExtra(StringCipher.decode(""), this.viewData)
            intent.putExtra(StringCipher.decode(""), index)
            startActivity(intent)
        }
        binding.seatsButton.setOnClickListener {
            val intent = Intent(this, GuestsSeatedTableActivity::class.java)
            intent.putExtra(StringCipher.decode(""), this.viewData)
            intent.putExtra(StringCipher.decode(""), index)
            startActivity(intent)
        }

    }
}
