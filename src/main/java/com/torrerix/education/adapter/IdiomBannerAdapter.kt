/*
 * Builds banner pages for the youth Banner library, one per ColumnIdiomItem. onCreateHolder
 * inflates the page, IdiomViewHolder looks up its four views once, and onBindView fills the name
 * and content and tints them with themeColor, an already resolved color int.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.StrokeTextView
import com.torrerix.education.R
import com.torrerix.education.data.ColumnIdiomItem
import com.youth.banner.adapter.BannerAdapter
import unnamed.StringCipher

class IdiomBannerAdapter(
    data: List<ColumnIdiomItem>,
    val themeColor: Int
) : BannerAdapter<ColumnIdiomItem, IdiomBannerAdapter.IdiomViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): IdiomViewHolder {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.education_item_idiom_banner, parent, false)
        return IdiomViewHolder(view)
    }

    @SuppressLint("")
    override fun onBindView(holder: IdiomViewHolder?, data: ColumnIdiomItem?, position: Int, size: Int) {
        holder?.idiomName?.apply {
            text = data?.name
            setTextColor(themeColor)
        }
        holder?.let{
            GlideUtils.load(StringCipher.decrypt(""), it.root)
        }
        holder?.content?.apply {
            text = StringCipher.decrypt("") + data?.explanation + StringCipher.decrypt("") + data?.from
            setTextColor(themeColor)
        }
        holder?.title?.strokeColor = themeColor
    }

    class IdiomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws IllegalArgumentException when an id is missing from the layout,
         * so a mismatched layout fails when the holder is created rather than at bind.
         */
        val root: ConstraintLayout = itemView.requireViewById(R.id.bannerRoot)
        val idiomName: TextView = itemView.requireViewById(R.id.tvIdiomName)
        val content: TextView = itemView.requireViewById(R.id.tvContent)
        val title: StrokeTextView = itemView.requireViewById(R.id.tvTitle)
    }
}
