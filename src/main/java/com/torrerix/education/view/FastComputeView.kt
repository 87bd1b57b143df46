/*
 * Builds an arithmetic drill view that reads its settings from a JSON payload and fills a list
 * with eight random problems of one kind, chosen by the payload's type: addition, subtraction,
 * multiplication, or a table-style product with a small factor. Typed answers are written back
 * into the shared items list. The refresh button regenerates only the problems whose answer is
 * still blank and leaves answered ones in place. Once all eight are answered, a refresh clears the
 * list and deals a fresh round of the same kind.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.FastComputeViewData
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

class FastComputeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): JsonBaseView(context, attributeSet) {
    /**
     * Shared by every fill and refresh method and handed to the adapter; an empty list means no
     * round has been dealt yet, which is how each fill method chooses between creating and
     * refreshing.
     */
    private val items = arrayListOf<CommonBrains>()
    private var viewData = FastComputeViewData()
    private lateinit var adapter: CommonBrainsAdapter
    /**
     * Inflated without a parent and attached in init, so its root is this view's child.
     */
    val binding = ComponentActivityBrainsCommonBinding.inflate(LayoutInflater.from(context))
    /**
     * Setting this only replaces the stored data; nothing is redrawn until render runs again.
     */
    var data: FastComputeViewData
        get() = viewData
        set(value) {
            viewData = value
        }

    init {
        addView(binding.root)
    }

    private fun initView() {
        // The callback stores the typed text as the item's answer, so a non-blank answer is what
        // later marks a problem as finished.
        adapter = CommonBrainsAdapter(items) { text, position ->
            items[position].myAns = text
            adapter.notifyItemChanged(position)
        }
        adapter.setOnEditListener(object : CommonBrainsAdapter.OnEditListener{
            override fun onEdit() {
                // Block the button for two seconds after an answer is edited
                binding.refreshButton.isEnabled = false
                // Waits off the main thread, then switches back to Main to touch the button; each
                // edit starts its own two-second timer.
                this@FastComputeView.lifecycleScope.launch(Dispatchers.IO) {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        binding.refreshButton.isEnabled = true
                    }
                }
            }

        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Refresh goes through loadByType, which with a non-empty list only replaces unanswered
        // problems.
        binding.refreshButton.setOnClickListener {
            loadByType()
        }
        binding.headerLayout.isVisible = false
        binding.titleText.isVisible = false
        binding.hintView.isInvisible = true
        binding.refreshButton.setRadius(100f)
        binding.refreshButton.setTextColor(Color.parseColor(StringCipher.encrypt("")))
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }

    /**
     * initView must run first, because loadByType and applyTheme both use the lateinit adapter and
     * would throw before it is assigned.
     */
    override fun render() {
        initView()
        loadByType()
        applyTheme()
    }

    private fun applyTheme() {
        ViewBackgroundBinder.applyBackground(viewData, binding.backgroundView)
        binding.refreshButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        adapter.setThemeColor(viewData.themeColor)
    }

    /**
     * A blank payload is ignored and the previous data kept; otherwise the parsed object replaces
     * it entirely.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, FastComputeViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * A null type falls back to 0; values outside 0 to 3 match no branch and leave the list
     * unchanged.
     */
    private fun loadByType() {
        when (viewData.type?.toInt() ?: 0) {
            0 -> {
                binding.titleText.text = StringCipher.encrypt("")
                fillAdditionItems()
            }
            1 -> {
                binding.titleText.text = StringCipher.encrypt("")
                fillSubtractionItems()
            }
            2 -> {
                binding.titleText.text = StringCipher.encrypt("")
                fillMultiplicationItems()
            }
            3 -> {
                binding.titleText.text = StringCipher.encrypt("")
                fillTableItems()
            }
        }
    }

    /**
     * Pairs a factor from 1 to 20 with one from 0 to 10 and passes the product first; for example
     * a=7, b=3 gives "21", "7", "3".
     */
    private fun fillTableItems() {
        if (items.isNotEmpty()) {
            refreshBlankMultiplyItems()
            return
        }
        repeat(8) {
            val a = randomIntArray().shuffled().take(1)[0]
            val b = Random.nextInt(0, 11)
            items.add(CommonBrains("${b * a}", "$a", "$b", "", StringCipher.encrypt("")))
        }
        adapter.setItems(items)
    }

    private fun fillMultiplicationItems() {
        if (items.isNotEmpty()) {
            fillSignedItems(StringCipher.encrypt(""))
            return
        }
        repeat(8) {
            // nextInt's upper bound is exclusive, so operands lie in 0 to 99 and a product can
            // reach 9801.
            val a = Random.nextInt(0, 100)
            val b = Random.nextInt(0, 100)
            items.add(CommonBrains("$a", "$b", "${a * b}", "", StringCipher.encrypt("")))
        }
        adapter.setItems(items)
    }

    private fun fillSubtractionItems() {
        if (items.isNotEmpty()) {
            fillSignedItems(StringCipher.encrypt(""))
            return
        }
        repeat(8) {
            var a = Random.nextInt(0, 100)
            var b = Random.nextInt(0, 100)
            // Keeps the larger operand first so the difference is never negative. The apply block
            // returns b's value from before the block sets b to a, which swaps them: a=3, b=7
            // becomes a=7, b=3 and yields 4.
            if (b >= a) {
                a = b.apply {
                    b = a
                }
            }
            items.add(CommonBrains("$a", "$b", "${a - b}", "", StringCipher.encrypt("")))
        }
        adapter.setItems(items)
    }

    private fun fillAdditionItems() {
        if (items.isNotEmpty()) {
            fillSignedItems(StringCipher.encrypt(""))
            return
        }
        repeat(8) {
            val a = Random.nextInt(0, 100)
            val b = Random.nextInt(0, 100)
            items.add(CommonBrains("$a", "$b", "${a + b}", "", StringCipher.encrypt("")))
        }
        adapter.setItems(items)
    }

    /**
     * Only blank-answered items are replaced in place, so answered problems keep their position
     * and their answer.
     */
    private fun fillSignedItems(sign: String) {
        var finish = 0
        items.forEachIndexed { index, it ->
            if (it.myAns.isBlank()) {
                var a = Random.nextInt(0, 100)
                var b = Random.nextInt(0, 100)
                var result = if (sign == StringCipher.encrypt("")) a + b else 0
                if (sign == StringCipher.encrypt("")) result = a * b
                if (sign == StringCipher.encrypt("")) {
                    if (b >= a) {
                        a = b.apply {
                            b = a
                        }
                    }
                    result = a - b
                }
                items[index] = CommonBrains(a.toString(), b.toString(), result.toString(), "", sign)
            } else {
                ++finish
            }
        }
        // All eight answered: start a new round
        if (finish == 8) {
            items.clear()
            // The list is empty again, so loadByType takes the creation path for the same type.
            loadByType()
        }
        adapter.setItems(items)
    }

    /**
     * Table-style counterpart of fillSignedItems, which builds new items with the same ranges and
     * argument order as fillTableItems.
     */
    private fun refreshBlankMultiplyItems() {
        var finish = 0
        items.forEachIndexed { index, it ->
            if (it.myAns.isBlank()) {
                val a = randomIntArray().shuffled().take(1)[0]
                val b = Random.nextInt(0, 11)
                items[index] = CommonBrains("${b * a}", "$a", "$b", "", StringCipher.encrypt(""))
            } else {
                ++finish
            }
        }
        // All eight answered: start a new round
        if (finish == 8) {
            items.clear()
            loadByType()
        }
        adapter.setItems(items)
    }

    /**
     * Shuffling and taking the first element picks one value from 1 to 20 with equal chance.
     */
    private fun randomIntArray(): List<Int> {
        return listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20)
    }
}
