/*
 * Shows one SmallData item at a time from a list that the launching intent passes as JSON, and
 * lets the user page through it. onViewInflate sets up the click listeners, then initData fills
 * smallDataList, pageCount and currentIndex from the intent extras. After that, initView draws the
 * item at currentIndex. The add and loose listeners change currentIndex and call initView again,
 * which picks the visible buttons and position text for the first, last or a middle page.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomSecondLayoutBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class SignBoomSecondActivity : BaseActivity<TrafficSignBoomSecondLayoutBinding>() {

    /**
     * Set to smallDataList.size in initData, and used as the upper bound for paging forward.
     */
    var pageCount = 0

    var currentIndex = 0

    val smallDataList = mutableListOf<SmallData>()

    override fun inflateBinding(): TrafficSignBoomSecondLayoutBinding {
        return TrafficSignBoomSecondLayoutBinding.inflate(LayoutInflater.from(this))
    }

    fun initData() {
        val topImage = intent.getStringExtra(StringCipher.encrypt(""))?:""
        if (topImage.isNotBlank()){
            GlideUtils.loadImage(this,getBinding().root,topImage)
        }
        val textColor = intent.getStringExtra(StringCipher.encrypt(""))?:StringCipher.encrypt("")
        textColor.isBlank()
        getBinding().button.setTextColor(Color.parseColor(textColor))
        val mSmallDataList = intent.getStringExtra(StringCipher.encrypt(""))
        val arrayType = object : TypeToken<List<SmallData>>() {}.type
        // The TypeToken keeps the element type, so Gson builds SmallData objects rather than
        // generic maps.
        val resultList = Gson().fromJson<List<SmallData>>(mSmallDataList,arrayType)
        smallDataList.addAll(resultList)
        pageCount = smallDataList.size
        val currentIndex = intent.getIntExtra(StringCipher.encrypt(""),0)
        Log.d(StringCipher.encrypt(""),StringCipher.encrypt("")+currentIndex)
        this.currentIndex = currentIndex
    }

    fun initView() {
        val data = smallDataList[currentIndex]
        getBinding().apply {
            ImageLoader2.with(this@SignBoomSecondActivity).load(data.url).into(image)
            imageText.text = data.text
            // With pageCount 5 and index 0, this shows "1/5" with only the forward button. With
            // pageCount 1, this branch wins over the last-page branch.
            if(currentIndex == 0){
                add.visibility = View.VISIBLE
                loose.visibility = View.INVISIBLE
                button.visibility = View.INVISIBLE
                textPosition.text = "${currentIndex+1}/$pageCount"
            } else if(currentIndex >= pageCount - 1){
                loose.visibility = View.INVISIBLE
                add.visibility = View.INVISIBLE
                textPosition.textSize = 24f
                textPosition.text = StringCipher.encrypt("")
                button.visibility = View.VISIBLE
            } else {
                loose.visibility = View.VISIBLE
                add.visibility = View.VISIBLE
                button.visibility = View.INVISIBLE
                textPosition.text = "${currentIndex+1}/$pageCount"
            }
        }
    }

    override fun onViewInflate() {
        getBinding().button.setOnClickListener {
            onBackPressed()
        }
        getBinding().imageView.setOnClickListener {
            onBackPressed()
        }
        getBinding().add.setOnClickListener {
            // Caps currentIndex at pageCount - 1, but initView still runs and redraws the same
            // page.
            if(currentIndex < pageCount - 1){
                currentIndex++
            }
            initView()
        }
        getBinding().loose.setOnClickListener {
            currentIndex--
            initView()
        }
        // initData must run before initView, because initView indexes into smallDataList.
        initData()
        initView()
    }
}
