/*
 * Builds a greeting-card editing screen from two required serializable intent extras: a view-data
 * object that supplies the theme colour and page background, and a template object that supplies
 * the card's background image. The default title and statement texts come from GreetingData's map,
 * keyed by the view data's type. Tapping a photo slot records which slot was tapped, asks for a
 * permission, and then opens the picture picker, whose callback puts the chosen bitmap into that
 * slot. The download button captures the scroll view once a permission is held. initView must run
 * before initData, because initData reads cardViewData.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.net.Uri
import android.widget.Toast
import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.data.GreetingData
import com.torrerix.component.databinding.ComponentActivityGreetingCommonTempleTypeBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.fileSelection.SelectPicture
import unnamed.ImageLoader2
import unnamed.ImageUtils
import unnamed.PermissionHelper
import unnamed.ScreenshotSaver
import unnamed.StringCipher

class GreetingCommonTempleActivity : BaseActivity<ComponentActivityGreetingCommonTempleTypeBinding>() {
    /**
     * Filled by initView; initData uses its type as the key into GreetingData's map.
     */
    private var cardViewData : GreetingCardTempleViewData? = null
    private var templeData : GreetingCardTempleData.TempleData? = null
    /**
     * true sends the next picked image to photoOne and false sends it to photoTwo; each click
     * listener sets this before the picker opens, and the picker callback reads it.
     */
    private var pickBgImage = true
    private var pickedImageUri: Uri? = null // 存图片的URI
    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val pickPictureLauncher = registerForActivityResult(SelectPicture()) { result ->
        if (result.isSuccess) {
            result.uri?.let { uri ->
                // 更新图片
                pickedImageUri = uri
                val newBitmap = ImageUtils.loadBitmapFromUri(this, uri.toString())
                // If the bitmap comes back null, the slot keeps its current image, but
                // pickedImageUri has still been updated.
                newBitmap?.let {
                    if(pickBgImage) {
                        ImageLoader2.with(this).load(it).into(binding.photoOne)
                    } else {
                        ImageLoader2.with(this).load(it).into(binding.photoTwo)
                    }
                }
            }
        }
    }

    override fun inflateBinding(): ComponentActivityGreetingCommonTempleTypeBinding =
        ComponentActivityGreetingCommonTempleTypeBinding.inflate(layoutInflater)

    /**
     * initView runs first, so cardViewData is already set when initData looks up its type.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        val dataMap = GreetingData.getDataMap()
        // If the type is null or has no entry in the map, data is null and both text fields are
        // set to null.
        val data = dataMap[cardViewData?.type]
        binding.editTvOne.text = data?.title
        binding.editTvSix.text = data?.statement
    }

    private fun initView() {
        // These casts to non-null types throw if an extra is missing or has a different type, so
        // both extras must be present to open this screen.
        cardViewData = intent.getSerializableExtra(StringCipher.decode("")) as GreetingCardTempleViewData
        templeData = intent.getSerializableExtra(StringCipher.decode("")) as GreetingCardTempleData.TempleData
        binding.run {
            cardViewData?.also { data ->
                templeData?.also { dt ->
                    editTvOne.setThemeColor(data.themeColor)
                    editTvFour.setThemeColor(data.themeColor)
                    editTvFive.setThemeColor(data.themeColor)
                    editTvSix.setThemeColor(data.themeColor)
                    // Color.parseColor throws IllegalArgumentException on an unparsable string, so
                    // themeColor must be a valid colour string such as "#RRGGBB".
                    downLoadButton.setTextColor(Color.parseColor(data.themeColor))

                    GlideUtils.loadImage(dt.templeBgImg,backgroundImage)
                    // A non-blank bgImgUrl takes priority; otherwise the root gets a vertical
                    // gradient from bgColorStart at the top to bgColorEnd at the bottom.
                    if(data.bgImgUrl.isNotBlank()){
                        GlideUtils.loadImage(data.bgImgUrl,root)
                    }else{
                        val startColor = android.graphics.Color.parseColor(data.bgColorStart)
                        val endColor = android.graphics.Color.parseColor(data.bgColorEnd)
                        val gradientDrawable = android.graphics.drawable.GradientDrawable(
                            android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(startColor, endColor)
                        )
                        root.background = gradientDrawable
                    }

                    photoOne.setOnClickListener {
                        pickBgImage = true
                        requestPickPicture()
                    }
                    photoTwo.setOnClickListener {
                        pickBgImage = false
                        requestPickPicture()
                    }
                    backButton.setOnClickListener {
                        finish()
                    }
                    downLoadButton.setOnClickListener {
                        saveToGallery()
                    }
                }
            }
        }
    }

    private fun requestPickPicture() {
        PermissionHelper.requestPermissionCancelable(
            this,
            StringCipher.decode(""),
            StringCipher.decode(""),
            onGranted = { pickPictureLauncher.launch(null) })
    }

    private fun saveToGallery() {
        // Both branches do the same three steps: scroll to the top, capture, and toast. The first
        // branch does them only after the request is granted.
        if(!PermissionHelper.hasPermission(this,StringCipher.decode(""))) {
            PermissionHelper.requestPermissionCancelable(
                this,
                StringCipher.decode(""),
                StringCipher.decode(""),
                onGranted = {
                    binding.scrollView.scrollTo(0, 0)
                    ScreenshotSaver.captureScrollView(
                        this,
                        binding.scrollView
                    )
                    Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            )
        } else {
            // Resets the scroll position to the top before the view is handed to the capture.
            binding.scrollView.scrollTo(0, 0)
            ScreenshotSaver.captureScrollView(
                this,
                binding.scrollView
            )
            // The toast is shown as soon as captureScrollView returns.
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
        }
    }
}
