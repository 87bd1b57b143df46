/*
 * Shows each stored idiom as a row, with its name as the title and its explanation beneath it,
 * through view binding.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomBinding

class IdiomStoreAdapter : BaseQuickAdapter<IdiomStoreData, IdiomStoreAdapter.IdiomStoreViewHolder>(R.layout.education_item_idiom) {


    class IdiomStoreViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemIdiomBinding.bind(view)
    }

    override fun convert(holder: IdiomStoreViewHolder, item: IdiomStoreData) {
        val binding = holder.binding
        // The string template turns a null name into the text "null", while explain is assigned as
        // it is.
        binding.itemIdiomTitle.text = "${item.name}"
        binding.itemIdiomExplain.text = item.explain
    }
}
