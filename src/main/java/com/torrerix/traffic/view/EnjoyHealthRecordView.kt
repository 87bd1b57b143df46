/*
 * Shows a health consumption card with a title, a top image, one row per EnjoyHealthData item and
 * a summed total. Callers fill it through setTitle, setImgUrl, setViewData and setListView.
 * Tapping a row's arrow opens EnjoyHealthActivity with the item, the view data and a day timestamp
 * as extras, then reports the click for tracking.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthItemBinding
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthRecordBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ImageLoader2
import unnamed.StringCipher

class EnjoyHealthRecordView : FrameLayout {
    /**
     * Empty until setViewData is called; openDetail serializes whatever is held at tap time, so
     * set it before rows can be tapped.
     */
    var data = BaseJsonViewData()

    /**
     * Inflated without a parent and attached in init; context is usable here because property
     * initializers run after the super constructor.
     */
    val binding = TrafficViewEnjoyHealthRecordBinding.inflate(LayoutInflater.from(context))

    init
    {
        addView(binding.root)
    }

    constructor(context:Context):this(context, null)

    constructor(
        context:Context,
        attributeSet:AttributeSet? = null
    ):super(context, attributeSet)

    fun setViewData(data:BaseJsonViewData) {
        this.data = data
    }

    fun setImgUrl(url:String)
    {
        ImageLoader2.with(context.applicationContext)
            .load(url)
            .into(binding.topIcon)
    }

    fun setListView(healthList:List<EnjoyHealthData>)
    {
        var totalConsume = 0
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        binding.consumeItemLayout.removeAllViews()
        val itr  = healthList.iterator()

        while(itr.hasNext()){
            val healthItem = itr.next()
            setNewItem(healthItem)
            // The total is the sum of car values, e.g. items with 120 and 80 show 200; an empty
            // list shows 0.
            totalConsume+=healthItem.car
        }
        binding.consumeTotalTv.text = totalConsume.toString()+StringCipher.decrypt("")
    }

    /**
     * Appends one row without updating the total, so calling it directly leaves consumeTotalTv out
     * of step.
     */
    fun setNewItem(healthItem: EnjoyHealthData){
        val item = TrafficViewEnjoyHealthItemBinding.inflate(LayoutInflater.from(context))
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(item.arrow)
        // The three parts are joined with no separator.
        item.itemName.text = healthItem.foodName+healthItem.number+healthItem.unit
        item.consumeTv.text = healthItem.car.toString()+StringCipher.decrypt("")
        item.arrow.setOnClickListener{openDetail(healthItem, it)}

        binding.consumeItemLayout.addView(item.root)
    }

    /**
     * Taken once when the view is constructed, not when the row is tapped.
     */
    var date = CalendarUtil.getDayStart(System.currentTimeMillis())
    @SensorsDataInstrumented
    private  fun openDetail(data: EnjoyHealthData, view: View) {
        val intent = Intent(context, EnjoyHealthActivity::class.java)
        intent.putExtra(StringCipher.decrypt(""), data.type)
        intent.putExtra(StringCipher.decrypt(""), date)
        intent.putExtra(StringCipher.decrypt(""), Gson().toJson(data))
        intent.putExtra(StringCipher.decrypt("")  , Gson().toJson(this.data))
        context.startActivity(intent)
        //点击埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }
    fun setTitle(title:String)
    {
        binding.topTv.text = title
    }
}
