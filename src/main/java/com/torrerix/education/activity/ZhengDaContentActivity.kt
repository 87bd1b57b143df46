/*
 * Reads a content id from the intent, shows a short toast and closes when the id is missing or
 * blank, and otherwise fills the root view with the fragment that PageRouter creates for that id.
 */
package com.torrerix.education.activity

import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationActivityZhengDaContentBinding
import unnamed.PageRouter
import unnamed.StringCipher
import android.view.LayoutInflater

class ZhengDaContentActivity : BaseActivity<EducationActivityZhengDaContentBinding>() {
    private lateinit var contentId: String

    override fun inflateBinding(): EducationActivityZhengDaContentBinding =
        EducationActivityZhengDaContentBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        // takeIf makes a blank id count the same as a missing one.
        val contentId = intent.getStringExtra(StringCipher.encrypt(""))?.takeIf { it.isNotBlank() }
        if(contentId == null) {
            Toast.makeText(
                this,
                StringCipher.encrypt(""),
                Toast.LENGTH_SHORT,
            ).show()
            finish()
            return
        }
        // The local val shadows the property, so this assignment is what stores the id.
        this.contentId = contentId

        supportFragmentManager.beginTransaction().apply {
            replace(
                binding.root.id,
                PageRouter.createFragment(contentId),
            )
            // commit is asynchronous, so the fragment is attached after onViewInflate returns.
            commit()
        }
    }

}
