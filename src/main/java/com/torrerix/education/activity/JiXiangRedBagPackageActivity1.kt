/*
 * Builds a screen for one image package from two serializable intent extras: a view configuration,
 * which gives the background image, and the package data, which gives the title and the image
 * list. The images are shown in a two-column grid. Tapping a cell starts
 * JiXiangRedBagPackageActivity2 and passes it both objects plus the tapped position.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter3
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed1Binding
import unnamed.StringCipher

class JiXiangRedBagPackageActivity1 : BaseActivity<EducationActivityJixiangRed1Binding>(){


    override fun inflateBinding(): EducationActivityJixiangRed1Binding {
        return EducationActivityJixiangRed1Binding.inflate(layoutInflater)
    }

    /**
     * These three fields are set only in onViewInflate, and reading one before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: JiXiangRedBagPackageViewData
    private lateinit var adapter: JiXiangRedBagPackageAdapter3
    private lateinit var data: JiXiangRedBagPackageData
    override fun onViewInflate() {
        getBinding().back.setOnClickListener {
            finish()
        }
        // A missing extra throws NullPointerException at once, and an extra of another type fails
        // the cast with ClassCastException, so the screen never runs on partial data.
        viewData =
            (intent.getSerializableExtra(StringCipher.encrypt("")) ?: throw NullPointerException(
                StringCipher.encrypt("")
            )) as JiXiangRedBagPackageViewData

        data =
            (intent.getSerializableExtra(StringCipher.encrypt("")) ?: throw NullPointerException(
                StringCipher.encrypt("")
            )) as JiXiangRedBagPackageData

        adapter = JiXiangRedBagPackageAdapter3()
        getBinding().title.text = data.title+StringCipher.encrypt("")
        val bgImgUrl = viewData.bgImgUrl
        GlideUtils.loadBackground(bgImgUrl, getBinding().root)
        getBinding().recycler.layoutManager = GridLayoutManager(this, 2)
        getBinding().recycler.adapter = adapter
        adapter.setList(data.imgList)
        // position is the index into data.imgList as set above; with two columns, position 3 is
        // the right cell of the second row.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, JiXiangRedBagPackageActivity2::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), position)
            intent.putExtra(StringCipher.encrypt(""), data)
            startActivity(intent)
        }

    }
}
