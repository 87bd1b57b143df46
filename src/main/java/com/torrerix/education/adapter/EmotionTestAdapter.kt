/*
 * Renders calendar day cells, each showing its day number. Days that are not grey can also show an
 * emotion image picked from the map set by setEmotionMap. Map keys match each Date's date value,
 * and map values index the three-entry emotionImages list. Replacing the map triggers a full
 * rebind.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemEmotionTestDateBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class EmotionTestAdapter : BaseQuickAdapter<CalenderData.Date, EmotionTestAdapter.ViewHolder>(R.layout.education_item_emotion_test_date) {

    /**
     * Starts empty, so no day shows an image before setEmotionMap is called.
     */
    private var emotionMap: Map<Long, Int>  = mutableMapOf()

    private val emotionImages = listOf(StringCipher.decrypt(""),
        StringCipher.decrypt(""),StringCipher.decrypt(""))

    fun setEmotionMap(map: Map<Long, Int>){
        this.emotionMap = map
        notifyDataSetChanged()
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemEmotionTestDateBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val binding = holder.binding
        with(binding){
            container.setText(item.day.toString())
            if(!item.isGrey) {
                // Only non-grey days look up the map. A day with no entry hides the image with
                // INVISIBLE, which keeps the cell layout. An entry of 1 for that date loads the
                // second image.
                if (emotionMap.containsKey(item.date)) {
                    ImageLoader2.with(context).load(emotionImages[emotionMap[item.date]!!]).into(binding.image)
                    image.visibility = View.VISIBLE
                }else{
                    image.visibility = View.INVISIBLE
                }
                container.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }else{
                container.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
        }
    }
}
