/*
 * Sets up a RecyclerView as a 3-column numeric keypad and reports the typed amount to the caller
 * after each tap. The text lives in a StringBuffer captured by the click listener, so each
 * setupNumberKeyboard call starts with its own empty input, capped at 10 characters and two digits
 * after the decimal point.
 */
package unnamed

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.page.travel.adapter.NumberAdapter
import com.page.travel.itemdecoration.ItemDecorationBottomAndRight

private val Keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "删除")

/**
 * Returns the same shared list the keypad shows, in grid order.
 */
fun getKeys(): List<String> {
    return Keys
}

fun RecyclerView.setupNumberKeyboard(
    itemClick: (String) -> Unit
) {
    val stringBuffer = StringBuffer()
    layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
    addItemDecoration(ItemDecorationBottomAndRight(DimenUtil.dpToPx(1), DimenUtil.dpToPx(1), 3))

    val numberAdapter = NumberAdapter()
    adapter = numberAdapter

    numberAdapter.setList(Keys.toMutableList())
    numberAdapter.setOnItemClickListener { adapter, view, i ->
        if (TextUtils.equals(Keys[i], "删除")) {
            if (stringBuffer.isNotEmpty()) {
                stringBuffer.deleteCharAt(stringBuffer.length - 1)
            }
        } else {
            // Every key except 删除 is one character, so this limits the input to 10 characters.
            if (stringBuffer.toString().length < 10) {
                stringBuffer.append(Keys[i])
            }
            val str = stringBuffer.toString()
            if (str.contains(".")) {
                // Trims a third decimal digit just appended: "1.23" plus "4" gives "1.234", the
                // part after the dot has 3 digits, so the last character is removed, back to
                // "1.23".
                if (str.split(".")[1].length > 2) {
                    stringBuffer.replace(str.length - 1, str.length, "")
                }
            }
        }
        // Called after every tap, including deletes and refused keys, with the whole current
        // string.
        itemClick(stringBuffer.toString())
    }
}
