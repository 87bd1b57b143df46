/*
 * Runs an idiom-matching game in which each idiom is split into its first two characters and the
 * rest, and the two sets of halves are shuffled into a left and a right vertical list. render sets
 * up both lists, then either restores the lists kept in IdiomLineViewmodel or requests idioms and
 * fills the adapters once they arrive. Tapping one item on each side records a selection pair, and
 * drawLinesDelayed draws a line coloured by matchStatus, then after 500 ms marks the pair matched
 * or clears it. Once every left item is matched, a dialog moves play to the next group of five
 * idioms, wrapping to the full list after the last group.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLineAdapter
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomLineViewData
import com.torrerix.education.databinding.EducationViewIdiomLineBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomLineViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.UiGuard
import unnamed.StringCipher

class IdiomLineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent, so init has to add the root to this view before anything shows.
     */
    val binding = EducationViewIdiomLineBinding.inflate(LayoutInflater.from(context))

    val adapterLeft = IdiomLineAdapter()
    val adapterRight = IdiomLineAdapter()

    /**
     * Replaced by setDataJson, and supplies the request code and theme colour, each with a
     * fallback when null.
     */
    var data  = IdiomLineViewData()

    val viewmodel = IdiomLineViewmodel()

    init {
        addView(binding.root)
    }

    private fun setupRecyclerViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapterLeft
        binding.recycler2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycler2.adapter = adapterRight

        // In selectPair, -1 means a side has no selection, and enabled is false while a line
        // result is pending, so taps made during the delay are ignored.
        adapterLeft.setOnItemClickListener { adapter, view, position ->
            UiGuard.runGuarded({
                if (!viewmodel.enabled) {
                    return@runGuarded
                }

                // copy keeps the other side's choice, so the line is drawn whichever side is
                // tapped second.
                viewmodel.selectPair = viewmodel.selectPair.copy(first = position)
                // If the holder is not laid out, the call gets null and the line starts from the
                // previously stored start position.
                updateSelectionPosition(binding.recycler.findViewHolderForAdapterPosition(position)?.itemView, true)
                viewmodel.startText = viewmodel.idiomLeftList[position]

                if (viewmodel.selectPair.second != -1) {
                    drawLinesDelayed()
                }
            }, { })
        }

        adapterRight.setOnItemClickListener { adapter, view, position ->
            UiGuard.runGuarded({
                if (!viewmodel.enabled) {
                    return@runGuarded
                }

                viewmodel.selectPair = viewmodel.selectPair.copy(second = position)
                updateSelectionPosition(binding.recycler2.findViewHolderForAdapterPosition(position)?.itemView, false)
                viewmodel.endText = viewmodel.idiomRightList[position]

                if (viewmodel.selectPair.first != -1) {
                    drawLinesDelayed()
                }
            }, { })
        }
    }

    private fun populateAdapters() {
        adapterLeft.stateMap.clear()
        adapterRight.stateMap.clear()
        // Only the current group of five is split, e.g. a four-character idiom ABCD gives AB on
        // the left and CD on the right.
        viewmodel.idiomList.take(5).forEach { idiom ->
            viewmodel.idiomLeftList.add(idiom.take(2))
            viewmodel.idiomRightList.add(idiom.drop(2))
        }
        // The two lists are shuffled independently, so matching halves usually sit on different
        // rows.
        viewmodel.idiomLeftList.shuffle()
        viewmodel.idiomRightList.shuffle()
        adapterLeft.setList(viewmodel.idiomLeftList.take(5))
        adapterRight.setList(viewmodel.idiomRightList.take(5))
    }

    private fun loadIdioms() {
        JsonEducationViewModel().apply {
            idiomLineHttp.observe(this@IdiomLineView) { data ->
                viewmodel.idiomTotalList = data.map { it.idiom }.toMutableList()
                // Both fields refer to the same list here; idiomList is later replaced by a new
                // list from drop, so idiomTotalList still holds every idiom for the restart.
                viewmodel.idiomList = viewmodel.idiomTotalList

                populateAdapters()
            }
            requestSplitData(data.code ?: StringCipher.decode(""), 1, 100, IdiomLineHttpData::class.java, idiomLineHttp)
        }
    }

    private fun showFinishDialog() {
        // Returns until the number of matched pairs reaches the number of left items.
        if(viewmodel.selectList.size < viewmodel.idiomLeftList.size) {
            return
        }

        // Show finish dialog
        val dialog = IdiomTrainsDialog(
            context,
            StringCipher.decode(""),
            {
                // Finishes the host activity and still advances the group state before the view
                // goes away.
                getActivity().finish()

                onDialogDismissed {}
            },
            { action ->
                onDialogDismissed(action)
            },
            data.themeColor ?: StringCipher.decode("")
        )
        dialog.show()
    }

    private fun onDialogDismissed(onDismiss: () -> Unit) {
        // Drops the group just played, e.g. 12 idioms leave 7, then 2, then none, which restarts
        // from idiomTotalList.
        viewmodel.idiomList = viewmodel.idiomList.drop(5).toMutableList()
        if (viewmodel.idiomList.isNotEmpty()) {
            viewmodel.reset()
            populateAdapters()

            onDismiss.invoke()
        } else {
            // Finished all groups, restart
            Log.d(StringCipher.decode(""), StringCipher.decode(""))
            viewmodel.reset()

            viewmodel.idiomList = viewmodel.idiomTotalList
            populateAdapters()
            onDismiss.invoke()
        }
    }

    private var lineRunnable: Runnable? = null
    private fun drawLinesDelayed() {
        viewmodel.enabled = false

        // matchStatus is 1 for a correct pair, and that result picks the line colour.
        if (matchStatus() == 1) {
            binding.line.setColor(StringCipher.decode(""))
        } else {
            binding.line.setColor(StringCipher.decode(""))
        }
        binding.line.setPoints(
            viewmodel.startPosition,
            viewmodel.endPosition
        )

        // Sets the immediate match or miss state (1 or 2) on both items until the delayed result
        // replaces it.
        adapterRight.setState(viewmodel.selectPair.second,  matchStatus())
        adapterLeft.setState(viewmodel.selectPair.first,  matchStatus())

        lineRunnable = Runnable {
            binding.line.setPoints(
                Pair(0f, 0f),
                Pair(0f, 0f)
            )

            // After the delay a correct pair is recorded and set to state 3, while a wrong pair
            // goes back to state 0 so it can be chosen again.
            val state = if (matchStatus() == 1) {
                viewmodel.selectList.add(viewmodel.selectPair)
                viewmodel.totalSelectList.add(viewmodel.selectPair)

                3
            } else {
                0
            }
            adapterLeft.setState(viewmodel.selectPair.first, state)
            adapterRight.setState(viewmodel.selectPair.second, state)

            // Clear selection after drawing
            viewmodel.selectPair = viewmodel.selectPair.copy(first = -1, second = -1)

            showFinishDialog()
            viewmodel.enabled = true
        }
        // Kept in lineRunnable so onRelease can remove it if the view is released before it runs.
        handler.postDelayed(lineRunnable!!, 500) // 延时0.5秒处理连线结果
    }

    private fun matchStatus(): Int {
        // Joins the selected halves and compares them with the trimmed idioms of the current
        // group, so a hit means both halves come from the same idiom.
        val idiom = viewmodel.startText + viewmodel.endText

        val idiomList = viewmodel.idiomList.take(5)

        Log.d(StringCipher.decode(""), StringCipher.decode("") + idiom)
        Log.d(StringCipher.decode(""), StringCipher.decode("") + idiomList)

        for (item in idiomList) {
            if (item.trimEnd().trimStart() == idiom) {
                return 1
            }
        }

        // Any pair that is not a match returns 2, the miss state.
        return 2
    }

    private fun updateSelectionPosition(viewItem: View?, first: Boolean) {
        val viewItemBg: TextView? = viewItem?.findViewById<RoundTextView>(R.id.bg)
        viewItemBg?.run {
            val position = IntArray(2)
            val position2 = IntArray(2)

            getLocationOnScreen(position)
            binding.root.getLocationOnScreen(position2)

            // The centre of the item's background, relative to the root, e.g. screen x 100, root x
            // 20 and width 80 give 120.
            val x = (position[0] - position2[0] + width / 2f)
            val y = (position[1] - position2[1] + height / 2f)

            if (first) {
                // A left item's line starts at its right edge (160 in the example), and a right
                // item's line ends at its left edge (80).
                viewmodel.startPosition = Pair(x + width / 2, y)
            } else {
                viewmodel.endPosition = Pair(x - width / 2, y)
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data.
        if (dataJson.isNotBlank()) {
            val gson = Gson()
            this@IdiomLineView.data = gson.fromJson(dataJson, IdiomLineViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun render() {
        setupRecyclerViews()
        viewmodel.load(context)

        // A non-empty idiomList after load means a game is being resumed, so the saved order and
        // the matched pairs are used again instead of a new request.
        if (viewmodel.idiomList.isEmpty()) {
            loadIdioms()
        } else {
            adapterLeft.setList(viewmodel.idiomLeftList.take(5))
            adapterRight.setList(viewmodel.idiomRightList.take(5))

            Log.d(StringCipher.decode(""), viewmodel.selectList.toString())

            viewmodel.selectList.forEach {
                // selectList holds adapter positions, so this only lines up with the saved order
                // of the left and right lists.
                adapterLeft.setState(it.first, 3)
                adapterRight.setState(it.second, 3)
            }
        }
    }

    override fun onRelease() {
        // Cancels a pending line result before the view model is saved.
        lineRunnable?.run {
            handler.removeCallbacks(this)
        }

        viewmodel.save(context)
    }
}
