/*
 * Binds text items into a one-TextView row layout for a list adapter. canHandle accepts a plain
 * String or a Pair of String and Boolean. onCreateViewHolder inflates the row and sizes it from
 * the constructor's size types. onBindViewHolder sets the text, the optional shared background,
 * and a style from commonParams or selectParams. Plain strings always get commonParams, while a
 * pair's Boolean picks the style and also centers the text.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrerix.component.R
import com.torrerix.component.adapter.SizeType
import com.torrerix.component.adapter.TextViewHolder
import com.torrerix.component.data.TextParams
import com.torrerix.component.data.TextType

class TextItemBinder(
    private val heightType: SizeType = SizeType.MATCH_PARENT,
    private val heightValue: Int = 0,
    private val widthType: SizeType = SizeType.MATCH_PARENT,
    private val widthValue: Int = 0,
    private val background: Drawable? = null,
    private val commonParams: TextParams = TextParams(),
    private val selectParams: TextParams = TextParams(),
    ) : ItemBinder3<Any, TextViewHolder> {
    override fun canHandle(item: Any): Boolean {
        return when (item) {
            is String -> {
                true
            }

            is Pair<*, *> -> {
                // Acceptance matches the two bind branches: Pair("A", true) passes, but Pair("A",
                // 1) and Pair(1, true) do not.
                item.first is String && item.second is Boolean
            }

            else -> false
        }
    }

    override fun onBindViewHolder(holder: TextViewHolder, item: Any, position: Int, context: Context) {
        when(item) {
            is String -> {
                holder.textView.text = item
                // The background is set only when non-null, so a null background keeps whatever
                // the inflated layout supplies.
                background?.let {
                    holder.textView.background = it
                }
                // Plain strings never set gravity, so a recycled holder last bound to a pair stays
                // centered.
                holder.textView.run {
                    with(commonParams) {
                        setTextSize(size)
                        // Color.parseColor throws IllegalArgumentException for an unparseable
                        // color string, and setTextSize(Float) reads size in scaled pixels.
                        setTextColor(Color.parseColor(color))
                        // BOLD and ITALIC map to default-family typefaces, and every other
                        // TextType falls back to Typeface.DEFAULT.
                        typeface = when(type) {
                            TextType.BOLD -> Typeface.DEFAULT_BOLD
                            TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                            else -> Typeface.DEFAULT
                        }
                    }
                }
            }
            is Pair<*, *> -> {
                val (text, isSelected) = item
                // Destructured components are Any?, so they are checked again to smart-cast them;
                // a pair that fails this check leaves the holder unchanged.
                if (text is String && isSelected is Boolean) {
                    holder.textView.text = text
                    background?.let {
                        holder.textView.background = it
                    }
                    // A true value selects selectParams and a false value selects commonParams,
                    // and both branches center the text.
                    if (isSelected == true) {
                        holder.textView.run {
                            with(selectParams) {
                                setTextSize(size)
                                setTextColor(Color.parseColor(color))
                                gravity = Gravity.CENTER
                                typeface = when (type) {
                                    TextType.BOLD -> Typeface.DEFAULT_BOLD
                                    TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                                    else -> Typeface.DEFAULT
                                }
                            }
                        }
                    } else if (isSelected == false) {
                        holder.textView.run {
                            with(commonParams) {
                                setTextSize(size)
                                setTextColor(Color.parseColor(color))
                                gravity = Gravity.CENTER
                                typeface = when (type) {
                                    TextType.BOLD -> Typeface.DEFAULT_BOLD
                                    TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                                    else -> Typeface.DEFAULT
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_only_text
    }

    override fun onCreateViewHolder(parent: ViewGroup): TextViewHolder {
        // transform type to value
        val inflater = LayoutInflater.from(parent.context)
        // Inflating against the parent with attachToRoot false gives the view layout params from
        // that parent without attaching it, and the apply block below depends on those params.
        val view = inflater.inflate(getLayoutId(), parent, false)
        val useHeightValue = when(heightType) {
            SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            // With CUSTOM, 0 falls back to WRAP_CONTENT and any other value is used as raw pixels;
            // for example, 120 gives a row 120 px tall.
            SizeType.CUSTOM -> if(heightValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else heightValue
            SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val useWidthValue = when(widthType) {
            SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.CUSTOM -> if(widthValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else widthValue
            SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.layoutParams.apply {
            height = useHeightValue
            width = useWidthValue
        }
        return TextViewHolder(view)
    }
}
