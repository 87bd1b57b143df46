/*
 * Shows a list of banner items parsed from JSON in a carousel that moves only through its previous
 * and next buttons. setDataListJson fills dataList. render then wraps that list in an adapter,
 * ties the banner to this view's lifecycle, loads the two button images and attaches their click
 * handlers.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.BannerTurnAdapter
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentViewBannerTurnBinding
import com.youth.banner.indicator.CircleIndicator
import unnamed.ImageLoader2
import unnamed.StringCipher

class BannerTurnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    val binding = ComponentViewBannerTurnBinding.inflate(LayoutInflater.from(context))

    private lateinit var adapter: BannerTurnAdapter
    /**
     * This list is replaced, not changed in place, by setDataListJson. Because render hands this
     * reference to the adapter, a list set after render is not shown until render runs again.
     */
    private var dataList: MutableList<BannerTurnViewData> = mutableListOf()

    init {
        addView(binding.root)
    }

    override fun onPause() {}
    override fun onResume() {}
    override fun onRelease() {}

    override fun render() {
        adapter = BannerTurnAdapter(dataList,context)

        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(adapter)
            .setIndicator(CircleIndicator(context))
            .isAutoLoop(false).stop()
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.back)

        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.up)

        binding.up.setOnClickListener {
            with(binding.banner) {
                // Moves forward one page, for example from item 2 to item 3.
                setCurrentItem(currentItem + 1)
            }
        }
        binding.back.setOnClickListener {
            with(binding.banner) {
                setCurrentItem(currentItem - 1)
            }
        }
    }

    override fun setDataJson(dataJson: String) {}
    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the previous list.
        if (dataListJson.isNotBlank()) {
            val type = object : TypeToken<List<BannerTurnViewData>>() {}.type
            dataList = Gson().fromJson(dataListJson, type)
        }
    }

    override fun setViewJson(viewJson: String) {}
}
