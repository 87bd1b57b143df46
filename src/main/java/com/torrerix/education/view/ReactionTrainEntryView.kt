/*
 * Shows an entry card for a reaction training exercise, built from JSON configuration and from
 * values read from a key-value store. setDataJson parses the JSON into viewData, render then
 * builds the card through setupView, and onResume refreshes the counters from the store
 * afterwards. viewData is lateinit, so setDataJson has to run before render or onResume, or the
 * access throws. The exeType field picks one of two display modes: mode 1 reads the last result as
 * an integer string and splits it by 60, while mode 2 shows it as stored text. The start button
 * opens ReactionTrainActivity carrying the parsed data.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainEntryViewBinding
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class ReactionTrainEntryView : JsonBaseView {

    /**
     * Inflated without a parent; the root is attached only in setupView, so none of it is visible
     * before render.
     */
    private val binding = EducationReactionTrainEntryViewBinding.inflate(
        LayoutInflater.from(context))

    /**
     * Set only by setDataJson; every other method reads it.
     */
    private lateinit var viewData: ReactionTrainViewData

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    /**
     * Loads the card image and background, fills the counters for the current exeType, then wires
     * the start button.
     */
    private fun setupView() {
        addView(binding.root)
        ImageLoader2.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.reactionTrainEntryImg)
        GlideUtils.loadBackground(StringCipher.encrypt(""),
            binding.layout)

         // Any exeType other than 1 or 2 matches no branch, leaving the counter and result views
         // as the layout defines them.
         when (viewData.exeType) {
             1 -> {
                 val exeTimes = MmkvManager.getInstance3(context)
                     .getInt(StringCipher.encrypt(""), 0)

                 // The stored value is a string, and toInt throws NumberFormatException unless
                 // whatever comes back, default included, parses as an integer.
                 val lastExeTimes = MmkvManager.getInstance3(context)
                     .getString(StringCipher.encrypt(""), StringCipher.encrypt(""))
                     ?.toInt()
                 val checkInTimes = MmkvManager.getInstance3(context)
                     .getInt(StringCipher.encrypt(""), 0)
                 binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                 binding.reactionTrainEntryCheckinTimes.text = checkInTimes.toString()
                 // -1 means no result has been recorded yet
                 if (lastExeTimes != -1) {
                     // Integer division by 60 chooses the format: 125 gives 2, which is at least
                     // 1, so the text joins 2 with 125 % 60 = 5; 45 gives 0, so 45 is shown on its
                     // own, as is any negative value other than -1.
                     if (lastExeTimes!! / 60 >= 1) {
                         binding.reactionTrainEntryNewtime.text =
                             (lastExeTimes / 60).toString() + "" +
                                 (lastExeTimes % 60).toString() + ""
                     } else {
                         binding.reactionTrainEntryNewtime.text = lastExeTimes.toString() + ""
                     }
                 }
             }
             2 -> {
                 binding.textView67.text = StringCipher.encrypt("")
                 binding.textView68.text = StringCipher.encrypt("")
                 val exeTimes = MmkvManager.getInstance3(context)
                     .getInt(StringCipher.encrypt(""), 0)
                 // Mode 2 keeps the last result as text and shows it unconverted; a blank string
                 // leaves the previous text in place.
                 val lastTime = MmkvManager.getInstance3(context)
                     .getString(StringCipher.encrypt(""), "")
                 val checkInTimes = MmkvManager.getInstance3(context)
                     .getInt(StringCipher.encrypt(""), 0)
                 binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                 binding.reactionTrainEntryCheckinTimes.text = checkInTimes.toString()
                 if (lastTime!!.isNotBlank()) {
                     binding.reactionTrainEntryNewtime.text = lastTime + StringCipher.encrypt("")
                 }
             }
         }

        // themeColor must be a string that Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        binding.reactionTrainEntryStartButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.reactionTrainEntryStartButton.setOnClickListener {
            // The whole parsed viewData travels as an extra, so the activity gets the same
            // configuration this card was built from.
            getActivity().startActivity(
                Intent(
                    getActivity(), ReactionTrainActivity::class.java
                ).putExtra(StringCipher.encrypt(""), viewData)
            )
        }
    }

    /**
     * Repeats the store reads of setupView without touching images, colours or the click listener,
     * so the counters shown match the store each time the host resumes.
     */
    override fun onResume() {
        when (viewData.exeType) {
            1 -> {
                val exeTimes = MmkvManager.getInstance3(context)
                    .getInt(StringCipher.encrypt(""), 0)

                val lastExeTimes = MmkvManager.getInstance3(context)
                    .getString(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    ?.toInt()
                val checkInTimes = MmkvManager.getInstance3(context)
                    .getInt(StringCipher.encrypt(""), 0)
                binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                binding.reactionTrainEntryCheckinTimes.text = checkInTimes.toString()
                // -1 means no result has been recorded yet
                if (lastExeTimes != -1) {
                    if (lastExeTimes!! / 60 >= 1) {
                        binding.reactionTrainEntryNewtime.text =
                            (lastExeTimes / 60).toString() + "" +
                                (lastExeTimes % 60).toString() + ""
                    } else {
                        binding.reactionTrainEntryNewtime.text = lastExeTimes.toString() + ""
                    }
                }
            }
            2 -> {
                binding.textView67.text = StringCipher.encrypt("")
                binding.textView68.text = StringCipher.encrypt("")
                val exeTimes = MmkvManager.getInstance3(context)
                    .getInt(StringCipher.encrypt(""), 0)
                val lastTime = MmkvManager.getInstance3(context)
                    .getString(StringCipher.encrypt(""), "")
                val checkInTimes = MmkvManager.getInstance3(context)
                    .getInt(StringCipher.encrypt(""), 0)
                binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                binding.reactionTrainEntryCheckinTimes.text = checkInTimes.toString()
                if (lastTime!!.isNotBlank()) {
                    binding.reactionTrainEntryNewtime.text = lastTime + StringCipher.encrypt("")
                }
            }
        }
    }

    /**
     * The only caller of setupView, so images, labels and the click listener are set up here and
     * nowhere else.
     */
    override fun render() {
        setupView()
    }

    override fun onRelease() {
    }

    override fun onPause() {
    }

    override fun setDataJson(dataJson: String) {
        // Replaces viewData on each call; views already shown keep their old values until render
        // or onResume runs again.
        viewData = Gson().fromJson(dataJson, ReactionTrainViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

}
