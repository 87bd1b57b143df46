/*
 * Shows either a three-by-three grid of icon names or a single icon with its title, chosen by an
 * int page extra. When page is 9, iconNames fills the grid, the background comes from a serialized
 * StepMusicStudyViewData extra, and tapping a cell starts a new instance of this same activity
 * carrying that cell's position. Any other page value is used as an index into a list loaded from
 * a JSON asset, whose entry supplies the image and title.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicIconList
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationActivityStepMusicIconBinding
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TextHelper

class StepMusicIconActivity : BaseActivity<EducationActivityStepMusicIconBinding>(){

    /**
     * Nine entries, so the grid fills exactly three rows of three; list order decides which
     * position a tapped cell reports.
     */
    private val iconNames = mutableListOf<String>(
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
    )

    private val adapter = StepMusicIconAdapter()

    override fun inflateBinding(): EducationActivityStepMusicIconBinding = EducationActivityStepMusicIconBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.back)

        val page = intent.getIntExtra(StringCipher.encrypt(""), -1)
        if (page == 9) { //九宫格
            val kData = intent.getSerializableExtra(StringCipher.encrypt("")) as StepMusicStudyViewData
            binding.title.text = StringCipher.encrypt("")
            // INVISIBLE rather than GONE keeps the hidden views' layout space in both branches.
            binding.container.visibility = View.VISIBLE
            binding.recycler.visibility = View.VISIBLE
            binding.image.visibility = View.INVISIBLE

            adapter.setList(iconNames)
            adapter.setOnItemClickListener { adapter, view, position ->
                run {
                    val intent = Intent(
                        this,
                        StepMusicIconActivity::class.java
                    )
                    intent.putExtra(StringCipher.encrypt(""), position)
                    // This screen stays on the back stack, so finishing the new one returns to the
                    // grid.
                    startActivity(intent)
                }
            }
            binding.recycler.layoutManager = GridLayoutManager(this, 3)
            binding.recycler.adapter = adapter

            GlideUtils.loadBackground(kData.actBackImgUrl, binding.root)
        }
        else {
            binding.container.visibility = View.INVISIBLE
            binding.recycler.visibility = View.INVISIBLE
            binding.image.visibility = View.VISIBLE

            //不是九宫格 显示单个图标
            val musicIconList = TextHelper.instance.loadJsonAsset(
                this,
                StringCipher.encrypt(""),
                StepMusicIconList::class.java
            )
            // Image and title come from the same entry, so page must be a valid index into the
            // asset list.
            ImageLoader2.with(this).load(musicIconList[page].image).into(binding.image)
            binding.title.text = musicIconList[page].title


        }
        binding.back.setOnClickListener {
            finish()
        }
    }

}
