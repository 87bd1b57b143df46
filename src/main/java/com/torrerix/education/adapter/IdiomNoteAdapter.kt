/*
 * Binds a four-character idiom into four cells, one character per cell, each laid over a
 * background image. While select mode is on, it also overlays a mask and a selection marker. The
 * item's isSelect decides whether the marker shows a bundled selected image or a loaded one.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import unnamed.ImageLoader2
import unnamed.StringCipher

class IdiomNoteAdapter: BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_note) {

    private  var selectMode: Boolean = false

    /**
     * This triggers no refresh, so rows already on screen show the new mode only when convert runs
     * for them again.
     */
    fun setSelectMode(isVis: Boolean) {
        selectMode = isVis
    }

    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        val idiom1View = holder.getView<View>(R.id.idiom_1)
        val idiom2View = holder.getView<View>(R.id.idiom_2)
        val idiom3View = holder.getView<View>(R.id.idiom_3)
        val idiom4View = holder.getView<View>(R.id.idiom_4)

        // Each cell is an included layout with its own idiom_tv and idiom_bg, and requireViewById
        // throws if either one is missing.
        val idiomTv1 = idiom1View.requireViewById<TextView>(R.id.idiom_tv)
        val idiomTv2 = idiom2View.requireViewById<TextView>(R.id.idiom_tv)
        val idiomTv3 = idiom3View.requireViewById<TextView>(R.id.idiom_tv)
        val idiomTv4 = idiom4View.requireViewById<TextView>(R.id.idiom_tv)

        val bg1 = idiom1View.requireViewById<ImageView>(R.id.idiom_bg)
        val bg2 = idiom2View.requireViewById<ImageView>(R.id.idiom_bg)
        val bg3 = idiom3View.requireViewById<ImageView>(R.id.idiom_bg)
        val bg4 = idiom4View.requireViewById<ImageView>(R.id.idiom_bg)

        // item.idiom must hold at least four characters. A shorter value throws on indexing, and
        // characters past the fourth are not shown.
        idiomTv1.text = item.idiom[0].toString()
        idiomTv2.text = item.idiom[1].toString()
        idiomTv3.text = item.idiom[2].toString()
        idiomTv4.text = item.idiom[3].toString()

        // All four cells load from the same decoded source.
        ImageLoader2.with(context).load(StringCipher.decode("")).into(bg1)
        ImageLoader2.with(context).load(StringCipher.decode("")).into(bg2)
        ImageLoader2.with(context).load(StringCipher.decode("")).into(bg3)
        ImageLoader2.with(context).load(StringCipher.decode("")).into(bg4)

        if (selectMode){
            holder.setVisible(R.id.ivMask,true)
            holder.setVisible(R.id.ivSelect,true)
        }else{
            holder.setVisible(R.id.ivMask,false)
            holder.setVisible(R.id.ivSelect,false)
        }

        // The selected state sets a mipmap as the view's background. The unselected state loads an
        // image into that same view through GlideUtils.
        if (item.isSelect){
            holder.setBackgroundResource(
                R.id.ivSelect,
                R.mipmap.education_ic_driver_class_exam_selected_true
            )
        }else{
            GlideUtils.loadImage(
                StringCipher.decode(""),
                holder.getView(R.id.ivSelect)
            )
        }
    }
}
