/*
 * Builds a guide screen from parsed JSON data: a back image that finishes the hosting activity,
 * plus a title and a vertical list of entries chosen by the data's chess type. setDataJson must
 * run before render, because setupContent reads the data once to pick the entries. Tapping a list
 * entry starts StepFiveGuideActivity, passing the type number reported by StepFiveGuideAdapter and
 * the parsed data as extras. The list JSON, view JSON and lifecycle hooks are left empty.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.adapter.StepFiveGuideAdapter
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ComponentStepFiveGuideViewBinding

import java.util.ArrayList

import unnamed.ImageLoader2
import unnamed.StringCipher

class StepFiveGuideView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    /**
     * This stays null until setDataJson runs. In that case no branch of the when matches, so the
     * title is left unchanged and the list stays empty.
     */
    private var guideViewData: StepFiveGuideViewData? = null
    private val binding =
        ComponentStepFiveGuideViewBinding.inflate(LayoutInflater.from(context))
    /**
     * The adapter is handed this same list. setupContent only appends to it, so running
     * setupContent twice would show every entry twice.
     */
    private val adapterItems = ArrayList<StepFiveGuideAdapterData>()

    override fun render() {
        // Run this only once, because adding the root again fails when it already has a parent.
        addView(binding.root)
        setupContent()
    }

    private fun setupContent() {
        // The image source, the title, every entry string and both intent keys are all decrypted
        // at run time rather than stored as plain text.
        ImageLoader2.with(context).load(StringCipher.decrypt(""))
            .into(binding.backImage)
        binding.backImage.setOnClickListener {
            // The hosting activity comes from the base class, and finishing it is the only way
            // this view closes its screen.
            activity.finish()
        }
        // The chess type selects the title and the list of guide entries
        when (guideViewData?.chessType) {
            // Type 1 adds five entries, and types 2, 3 and 4 add four entries each. Every entry is
            // built from two decrypted strings.
            1 -> {
                binding.title.text = StringCipher.decrypt("")
                adapterItems.addAll(
                    listOf(
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        )
                    )
                )
            }
            2 -> {
                binding.title.text = StringCipher.decrypt("")
                adapterItems.addAll(
                    listOf(
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        )
                    )
                )
            }
            3 -> {
                binding.title.text = StringCipher.decrypt("")
                adapterItems.addAll(
                    listOf(
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        )
                    )
                )
            }
            // Any chess type other than 1 to 4 changes neither the title nor the list, but the
            // adapter below is still attached with an empty list.
            4 -> {
                binding.title.text = StringCipher.decrypt("")
                adapterItems.addAll(
                    listOf(
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        ),
                        StepFiveGuideAdapterData(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        )
                    )
                )
            }
        }
        // LinearLayoutManager defaults to a vertical list.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // The callback reads guideViewData at tap time, not when the adapter is built, so data
        // replaced after render still reaches the intent.
        binding.recycler.adapter =
            StepFiveGuideAdapter(adapterItems, guideViewData) { type ->
                activity.startActivity(Intent(
                    context,
                    StepFiveGuideActivity::class.java
                ).apply {
                    // The first extra carries the type from the adapter, and the second carries
                    // the parsed data, which may be null. The receiving activity has to read them
                    // under the same decrypted keys.
                    putExtra(StringCipher.decrypt(""), type)
                    putExtra(StringCipher.decrypt(""), guideViewData)
                })
            }
    }

    override fun setDataJson(dataJson: String) {
        // Gson throws on malformed JSON. Calling this after render changes nothing on screen, only
        // the data sent with later taps.
        guideViewData = Gson().fromJson(dataJson, StepFiveGuideViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }
}
