/*
 * Builds Android view trees at runtime from WidgetBean descriptions. createView and
 * createViewForFragment resolve a class name through WidgetRegistry and instantiate it by
 * reflection with a Context. They then preset LayoutParams that match the parent's type, apply
 * each PropertyBean in list order, and recurse into the children. applyProperty offers every
 * property to layout, parent-specific, view-type and custom handlers in turn, and each handler
 * acts only on the names it knows. Two collections live on the object and are shared by all calls:
 * viewIds, which lets later views resolve relative-layout anchors by id property value, and
 * deferredChildren, which collects fragment children that are not added to their parent.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.request.target.CustomTarget

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.const_.JsonListType
import com.torrerix.component.jsonview.bean.PropertyBean
import com.torrerix.component.jsonview.bean.WidgetBean
import com.torrerix.component.jsonview.consts.Property
import com.torrerix.component.jsonview.consts.PropertyValue
import com.torrerix.component.jsonview.consts.PropertyValueType
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Because this is a singleton, viewIds and deferredChildren are shared by every caller and by
 * every tree built, not just the current one.
 */
object ViewFactory {

    private val emptyText: String = StringCipher.encrypt("")

    // 用于存储View的id，key为属性值，value为View的id
    private val viewIds = mutableMapOf<String, Int>()

    // 延迟注册的子 View 列表：保存已创建好但尚未添加到父容器的 view 及其属性
    private val deferredChildren = mutableListOf<Pair<View, List<PropertyBean>>>()

    /**
     * 创建View并应用属性及子View属性
     * @param parent 创建时传入 LinearLayout/RelativeLayout 等父容器时，
     *               LayoutParams 按父容器类型预设，确保子属性修改生效
     */
    fun createView(context: Context, widgetBean: WidgetBean, parent: ViewGroup? = null): View? {
        // A widget name registered in WidgetRegistry yields a class name that is used unchanged.
        // Otherwise the raw widget name is used, and a fixed prefix is prepended unless the name
        // already contains the marker string checked below.
        val registeredName = WidgetRegistry.getWidgetClassName(widgetBean.widget)
        val widgetType = registeredName
            ?: widgetBean.widget
        // 已注册的类名直接使用，否则按需补全前缀
        val className = (if (registeredName != null || widgetType.contains(StringCipher.encrypt(""))) widgetType else StringCipher.encrypt("") + widgetType)

        // Calls the constructor that takes a single Context. A null result skips all property and
        // child handling, and null is returned.
        val view = ReflectUtils.reflect(className).newInstance(context).get<View>()

        view?.let { v ->
            // 预先设置 LayoutParams（按父容器类型），确保后续能设置layout_width等属性
            setDefaultLayoutParams(v, parent)

            val properties = widgetBean.properties
            if (!properties.isNullOrEmpty()) {
                // Properties are applied in list order, so a later property with the same name
                // overrides an earlier one. An ID property must also come before any sibling that
                // names it as a relative anchor.
                applyProperties(v, parent, properties)
            }
            // 如果有子View，递归创建并添加到父布局
            val children = widgetBean.children
            if (!children.isNullOrEmpty()) {
                children.forEach { childBean ->
                    val childView = createView(context, childBean, v as ViewGroup)
                    childView?.let {
                        // The child is added in the order of the children list, with the
                        // LayoutParams it already carries, after all of its own properties and
                        // descendants are in place.
                        v.addView(childView)
                    }
                }
            }
        }
        // Returns null only when reflection produced no instance. Any exception raised during
        // building propagates to the caller.
        return view
    }

    /**
     * 从 JSON 字符串创建 View
     */
    fun createViewFromJson(context: Context, jsonStr: String, parent: ViewGroup? = null): View? {
        // Any exception from JSON parsing or from building the tree is caught here. This includes
        // reflection failures, unparsable numbers or colors, and missing resources. The stack
        // trace is printed, null is returned and any partly built views are dropped.
        return try {
            val widgetBean = Gson().fromJson(jsonStr, WidgetBean::class.java)
            createView(context, widgetBean, parent)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 根据属性列表为View设置具体属性值
     */
    fun applyProperties(view: View, parent: ViewGroup?, properties: List<PropertyBean>) {
        // Each property goes through the full handler chain, so one entry can be acted on by
        // several handlers if their names overlap.
        for (property in properties) {
            applyProperty(view, parent, property)
        }
    }

    /**
     * 对于每个属性，先判断name是否为宽高等布局属性，再处理View本身的属性
     */
    private fun applyProperty(view: View, parent: ViewGroup?, property: PropertyBean) {
        // Layout properties come first, so an ID is registered in viewIds and the size is set
        // before any type-specific handler runs for the same property.
        applyLayoutProperty(view, parent, property)
        // 若父布局为特殊ViewGroup（如LinearLayout、RelativeLayout等），处理其布局专用属性
        when (val layoutParams = view.layoutParams) {
            is LinearLayout.LayoutParams -> {
                applyWeight(layoutParams, property)
            }

            is RelativeLayout.LayoutParams -> {
                applyRelativeRule(layoutParams, property)
            }
        }

        // 判断view的具体类型
        when (view) {
            is LinearLayout -> {
                applyLinearProperty(view, parent, property)
            }

            is EditText -> {
                applyEditTextProperty(view, property)
            }

            is TextView -> {
                applyTextProperty(view, property)
            }

            is ImageView -> {
                applyImageProperty(view, property)
            }

            is ScrollTextView -> {
                applyTextProperty(view.getTextView(), property)
            }
        }
        // Runs for every view regardless of type. Each custom property checks the view's class
        // itself and ignores views it does not support.
        applyCustomProperty(view, property)
    }

    private fun applyLinearProperty(layout: LinearLayout, parent: ViewGroup?, property: PropertyBean) {
        when (property.name) {
            // Any value other than the VERTICAL value, including an empty or misspelled one,
            // yields a horizontal layout.
            Property.ORIENTATION.value -> {
                // 属性值为 VERTICAL 时竖向布局，否则横向布局
                layout.orientation =
                    if (property.value == PropertyValue.VERTICAL.value) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            }
            Property.GRAVITY.value -> layout.gravity = parseGravity(layout, property)
            // A non-numeric value throws NumberFormatException here. That exception is caught only
            // when building went through createViewFromJson.
            Property.WEIGHT_SUM.value -> layout.weightSum = property.value.toFloat()
        }
    }

    /** 解析尺寸：match_parent、wrap_content，其余按像素大小解析 */
    private fun parseSize(view: View, property: PropertyBean): Int {
        return when (property.value) {
            PropertyValue.MATCH_PARENT.value -> ViewGroup.LayoutParams.MATCH_PARENT
            PropertyValue.WRAP_CONTENT.value -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> parsePixelSize(view, property)
        }
    }

    /** 解析像素大小（用于 padding、margin、radius 等） */
    private fun parsePixelSize(view: View, property: PropertyBean): Int {
        // getIdentifier returns 0 for an unknown name, and looking up a dimension for id 0 throws
        // Resources.NotFoundException.
        if (property.type == PropertyValueType.REFERENCE.value) {
            val resId = view.resources.getIdentifier(property.value, StringCipher.encrypt(""), view.context.packageName)
            return view.resources.getDimensionPixelSize(resId)
        }
        val value = property.value
        return when {
            // The three suffix checks are tried in order, and the first match wins. Each one
            // strips exactly two characters and parses the rest as an Int: the first converts with
            // the dpToPx property, the second with dpToPx(context), and the third keeps the number
            // as is. For example, "16" followed by a matched suffix gives 16 before conversion. A
            // value with none of the suffixes returns 0, and a non-integer remainder throws
            // NumberFormatException.
            value.endsWith(StringCipher.encrypt("")) -> value.substring(0, value.length - 2).toInt().dpToPx
            value.endsWith(StringCipher.encrypt("")) -> value.substring(0, value.length - 2).toInt().dpToPx(view.context)
            value.endsWith(StringCipher.encrypt("")) -> value.substring(0, value.length - 2).toInt()
            else -> 0
        }
    }

    /**
     * Positional rules are added only when the value parses as true, which Kotlin's toBoolean
     * accepts case-insensitively. Anchor rules look up the anchor by its ID property value in
     * viewIds. If the anchor has not been registered yet, for example because it is a later
     * sibling, the rule is skipped silently.
     */
    private fun applyRelativeRule(layoutParams: RelativeLayout.LayoutParams, property: PropertyBean) {
        when (property.name) {
            Property.LAYOUT_CENTER_IN_PARENT.value ->
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            Property.LAYOUT_CENTER_VERTICAL.value ->
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            Property.LAYOUT_CENTER_HORIZONTAL.value ->
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            Property.LAYOUT_ALIGN_PARENT_START.value ->
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            Property.LAYOUT_ALIGN_PARENT_END.value ->
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            Property.LAYOUT_ALIGN_PARENT_LEFT.value ->
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            Property.LAYOUT_ALIGN_PARENT_RIGHT.value ->
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            Property.LAYOUT_ALIGN_PARENT_TOP.value ->
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            Property.LAYOUT_ALIGN_PARENT_BOTTOM.value ->
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            Property.LAYOUT_ABOVE.value ->
                viewIds[property.value]?.let { layoutParams.addRule(RelativeLayout.ABOVE, it) }
            Property.LAYOUT_BELOW.value ->
                viewIds[property.value]?.let { layoutParams.addRule(RelativeLayout.BELOW, it) }
            Property.LAYOUT_TO_LEFT_OF.value ->
                viewIds[property.value]?.let { layoutParams.addRule(RelativeLayout.LEFT_OF, it) }
            Property.LAYOUT_TO_RIGHT_OF.value ->
                viewIds[property.value]?.let { layoutParams.addRule(RelativeLayout.RIGHT_OF, it) }
            Property.LAYOUT_TO_START_OF.value ->
                viewIds[property.value]?.let { layoutParams.addRule(RelativeLayout.START_OF, it) }
            Property.LAYOUT_TO_END_OF.value ->
                viewIds[property.value]?.let { layoutParams.addRule(RelativeLayout.END_OF, it) }
        }
    }

    /**
     * 解析 gravity 值
     */
    private fun parseGravity(view: View, property: PropertyBean): Int {
        // Compound values are built by OR-ing flags; for example, CENTER_START is CENTER_VERTICAL
        // or START. Any unrecognised value falls back to CENTER, so a typo looks the same as an
        // explicit center.
        return when (property.value) {
            PropertyValue.START.value -> Gravity.START
            PropertyValue.END.value -> Gravity.END
            PropertyValue.LEFT.value -> Gravity.LEFT
            PropertyValue.RIGHT.value -> Gravity.RIGHT
            PropertyValue.TOP.value -> Gravity.TOP
            PropertyValue.BOTTOM.value -> Gravity.BOTTOM
            PropertyValue.CENTER_HORIZONTAL.value -> Gravity.CENTER_HORIZONTAL
            PropertyValue.CENTER_VERTICAL.value -> Gravity.CENTER_VERTICAL
            PropertyValue.CENTER_START.value -> Gravity.CENTER_VERTICAL or Gravity.START
            PropertyValue.CENTER_END.value -> Gravity.CENTER_VERTICAL or Gravity.END
            PropertyValue.CENTER_LEFT.value -> Gravity.CENTER_VERTICAL or Gravity.LEFT
            PropertyValue.CENTER_RIGHT.value -> Gravity.CENTER_VERTICAL or Gravity.RIGHT
            PropertyValue.CENTER_TOP.value -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
            PropertyValue.CENTER_BOTTOM.value -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            PropertyValue.START_TOP.value -> Gravity.START or Gravity.TOP
            PropertyValue.START_BOTTOM.value -> Gravity.START or Gravity.BOTTOM
            PropertyValue.LEFT_TOP.value -> Gravity.LEFT or Gravity.TOP
            PropertyValue.LEFT_BOTTOM.value -> Gravity.LEFT or Gravity.BOTTOM
            PropertyValue.END_TOP.value -> Gravity.END or Gravity.TOP
            PropertyValue.END_BOTTOM.value -> Gravity.END or Gravity.BOTTOM
            PropertyValue.RIGHT_TOP.value -> Gravity.RIGHT or Gravity.TOP
            PropertyValue.RIGHT_BOTTOM.value -> Gravity.RIGHT or Gravity.BOTTOM
            PropertyValue.CENTER.value -> Gravity.CENTER
            else -> Gravity.CENTER
        }
    }

    /**
     * 解析 inputType 值
     */
    private fun parseInputType(property: PropertyBean): Int {
        // Each recognised value maps to one InputType constant. An unrecognised value gives
        // TYPE_NULL.
        return when (property.value) {
            PropertyValue.TEXT.value -> InputType.TYPE_CLASS_TEXT
            PropertyValue.TEXT_PASSWORD.value -> InputType.TYPE_TEXT_VARIATION_PASSWORD
            PropertyValue.NUMBER.value -> InputType.TYPE_CLASS_NUMBER
            PropertyValue.NUMBER_PASSWORD.value -> InputType.TYPE_NUMBER_VARIATION_PASSWORD
            PropertyValue.NUMBER_DECIMAL.value -> InputType.TYPE_NUMBER_FLAG_DECIMAL
            PropertyValue.PHONE.value -> InputType.TYPE_CLASS_PHONE
            PropertyValue.DATE.value -> InputType.TYPE_DATETIME_VARIATION_DATE
            PropertyValue.TIME.value -> InputType.TYPE_DATETIME_VARIATION_TIME
            PropertyValue.DATETIME.value -> InputType.TYPE_CLASS_DATETIME
            else -> InputType.TYPE_NULL
        }
    }

    /**
     * 根据属性设置TextView的属性
     */
    private fun applyTextProperty(textView: TextView, property: PropertyBean) {
        // The textSize setter treats the number as scaled pixels (sp). Style values other than
        // bold, italic and normal are ignored, and so are ellipsize values other than start, end
        // and middle.
        when (property.name) {
            Property.TEXT_COLOR.value -> textView.setTextColor(parseColor(textView, property))
            Property.TEXT_SIZE.value -> textView.textSize = parseFloatDimension(textView, property)
            Property.TEXT_STYLE.value -> {
                when (property.value) {
                    PropertyValue.BOLD.value -> textView.setTypeface(null, Typeface.BOLD)
                    PropertyValue.ITALIC.value -> textView.setTypeface(null, Typeface.ITALIC)
                    PropertyValue.NORMAL.value -> textView.setTypeface(null, Typeface.NORMAL)
                }
            }
            Property.INCLUDE_FONT_PADDING.value -> textView.setIncludeFontPadding(property.value.toBoolean())
            Property.MAX_LINES.value -> textView.maxLines = property.value.toInt()
            // Replaces any existing input filters with a single LengthFilter, and it applies to
            // TextView as well as EditText.
            Property.MAX_LENGTH.value -> textView.filters = arrayOf(InputFilter.LengthFilter(property.value.toInt()))
            Property.ELLIPSIZE.value -> {
                when (property.value) {
                    PropertyValue.START.value -> textView.ellipsize = TextUtils.TruncateAt.START
                    PropertyValue.END.value -> textView.ellipsize = TextUtils.TruncateAt.END
                    PropertyValue.MIDDLE.value -> textView.ellipsize = TextUtils.TruncateAt.MIDDLE
                }
            }
            Property.GRAVITY.value -> textView.gravity = parseGravity(textView, property)
            // Text comes either from a string resource or from the literal value, depending on the
            // property type.
            Property.TEXT.value -> textView.setText(resolveText(textView, property), TextView.BufferType.NORMAL)
        }
    }

    /**
     * 根据属性设置EditText的属性
     */
    private fun applyEditTextProperty(editText: EditText, property: PropertyBean) {
        // Repeats the TextView handling, because EditText views never reach applyTextProperty. It
        // adds hint, hint color and input type on top.
        when (property.name) {
            Property.TEXT_COLOR.value -> editText.setTextColor(parseColor(editText, property))
            Property.TEXT_SIZE.value -> editText.textSize = parseFloatDimension(editText, property)
            Property.TEXT_STYLE.value -> {
                when (property.value) {
                    // Unlike the TextView branch, this replaces the typeface with the default
                    // family in the given style rather than restyling the current one.
                    PropertyValue.BOLD.value -> editText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    PropertyValue.ITALIC.value -> editText.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                    PropertyValue.NORMAL.value -> editText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            Property.INCLUDE_FONT_PADDING.value -> editText.setIncludeFontPadding(property.value.toBoolean())
            Property.MAX_LINES.value -> editText.maxLines = property.value.toInt()
            Property.MAX_LENGTH.value -> editText.filters = arrayOf(InputFilter.LengthFilter(property.value.toInt()))
            Property.ELLIPSIZE.value -> {
                when (property.value) {
                    PropertyValue.START.value -> editText.ellipsize = TextUtils.TruncateAt.START
                    PropertyValue.END.value -> editText.ellipsize = TextUtils.TruncateAt.END
                    PropertyValue.MIDDLE.value -> editText.ellipsize = TextUtils.TruncateAt.MIDDLE
                }
            }
            Property.GRAVITY.value -> editText.gravity = parseGravity(editText, property)
            Property.TEXT_COLOR_HINT.value -> editText.setHintTextColor(parseColor(editText, property))
            Property.HINT.value -> editText.setHint(resolveText(editText, property))
            Property.INPUT_TYPE.value -> editText.inputType = parseInputType(property)
        }
    }

    /**
     * 处理ImageView的属性
     */
    private fun applyImageProperty(imageView: ImageView, property: PropertyBean) {
        // Scale types other than the five listed leave the ImageView's current scale type
        // unchanged.
        when (property.name) {
            Property.SRC.value -> applyImageSource(imageView, property)
            Property.SCALE_TYPE.value -> {
                when (property.value) {
                    PropertyValue.CENTER_CROP.value -> imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    PropertyValue.CENTER_INSIDE.value -> imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    PropertyValue.FIT_CENTER.value -> imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    PropertyValue.FIT_START.value -> imageView.scaleType = ImageView.ScaleType.FIT_START
                    PropertyValue.FIT_XY.value -> imageView.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
        }
    }

    /**
     * 解析 JsonListView 的列表类型
     */
    private fun parseListType(property: PropertyBean): JsonListType {
        // An unknown value falls back to VERTICAL, the same as an explicit vertical value.
        return when (property.value) {
            PropertyValue.VERTICAL.value -> JsonListType.VERTICAL
            PropertyValue.HORIZONTAL.value -> JsonListType.HORIZONTAL
            PropertyValue.GRID.value -> JsonListType.GRID
            PropertyValue.GRID_FOUR_COLUMN.value -> JsonListType.GRID_FOUR_COLUMN
            else -> JsonListType.VERTICAL
        }
    }

    /**
     * 解析字符串属性值：资源引用或纯文本
     */
    private fun resolveText(view: View, property: PropertyBean): String {
        // A reference type is looked up as a resource name, and an unknown name gives id 0, which
        // makes getString throw. Any other type returns the raw value unchanged.
        return if (property.type == PropertyValueType.REFERENCE.value) {
            val resId = view.resources.getIdentifier(property.value, StringCipher.encrypt(""), view.context.packageName)
            view.resources.getString(resId)
        } else {
            property.value
        }
    }

    /** 解析浮点尺寸：资源引用，或数值（可带两个字符的单位后缀） */
    private fun parseFloatDimension(view: View, property: PropertyBean): Float {
        // Unlike parsePixelSize, this returns the value in pixels for references. A literal value
        // has two characters stripped only when it ends with the checked suffix, and otherwise the
        // whole value must parse as a Float.
        if (property.type == PropertyValueType.REFERENCE.value) {
            val resId = view.resources.getIdentifier(property.value, StringCipher.encrypt(""), view.context.packageName)
            return view.resources.getDimension(resId)
        }
        return if (property.value.endsWith(StringCipher.encrypt(""))) {
            property.value.substring(0, property.value.length - 2).toFloat()
        } else {
            property.value.toFloat()
        }
    }

    /** 解析颜色：资源引用、颜色字符串或纯数字 */
    private fun parseColor(view: View, property: PropertyBean): Int {
        // A value starting with the checked prefix goes to Color.parseColor, which throws
        // IllegalArgumentException on formats it does not accept. Any other literal is read as a
        // packed ARGB Int; for example, "-1" gives 0xFFFFFFFF, opaque white.
        if (property.type == PropertyValueType.REFERENCE.value) {
            val resId = view.resources.getIdentifier(property.value, StringCipher.encrypt(""), view.context.packageName)
            return view.resources.getColor(resId)
        }
        return if (property.value.startsWith(StringCipher.encrypt(""))) {
            Color.parseColor(property.value)
        } else {
            property.value.toInt()
        }
    }

    // 设置背景：资源引用、纯色、渐变色或图片地址
    private fun applyBackground(view: View, property: PropertyBean) {
        // The prefix is stripped only from the copy used by the color and image branches. The
        // reference branch looks up the original, unstripped value.
        val value = property.value.removePrefix(StringCipher.encrypt(""))
        if (property.type == PropertyValueType.REFERENCE.value) {
            val resId = view.resources.getIdentifier(property.value, StringCipher.encrypt(""), view.context.packageName)
            view.setBackgroundResource(resId)
        } else if (value.startsWith(StringCipher.encrypt(""))) {
            // 颜色值：两种颜色为渐变色（可带方向），一种为纯色
            val colors = value.split(StringCipher.encrypt(""))
            if (colors.size >= 3) {
                val orientation = parseOrientation(colors[colors.size - 1])
                val gd = GradientDrawable(
                    orientation, intArrayOf(
                        Color.parseColor(colors[0]),
                        Color.parseColor(colors[1])
                    )
                )
                view.background = gd
            } else if (colors.size >= 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor(colors[0]),
                        Color.parseColor(colors[1])
                    )
                )
                view.background = gd
            } else {
                view.setBackgroundColor(Color.parseColor(colors[0]))
            }
        } else if (value.isNotBlank()) {
            // Only the text before the first separator is used as the image address. The
            // background is set asynchronously when the load finishes, and until then the view
            // keeps its previous background.
            val imageUrl = value.split(StringCipher.encrypt(""))[0]
            ImageLoader2.with(view).asDrawable().load(imageUrl).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: ImageTransition<in Drawable>?
                ) {
                    view.background = resource
                }

                // Clearing the load leaves the background that was already set in place.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    /** 解析 ImageView 数据源：本地资源 / 图片地址 */
    private fun applyImageSource(imageView: ImageView, property: PropertyBean) {
        // A reference value is resolved as a resource name, and any other value is handed to
        // ImageLoader2 as the address to load into the view.
        if (property.type == PropertyValueType.REFERENCE.value) {
            val resId = imageView.resources.getIdentifier(property.value, StringCipher.encrypt(""), imageView.context.packageName)
            imageView.setImageResource(resId)
        } else {
            ImageLoader2.with(imageView).load(property.value).into(imageView)
        }
    }

    /**
     * 处理自定义属性（非LinearLayout或TextView的属性），
     * 例如点击事件、圆角半径等
     */
    private fun applyCustomProperty(view: View, property: PropertyBean) {
        when (property.name) {
            // A blank value installs no listener, so any listener set earlier stays in place.
            Property.ONCLICK.value -> {
                if (property.value.isNotBlank()) {
                    view.setOnClickListener {
                        handleClick(property, view, it)
                    }
                }
            }

            // Only the listed rounded view classes react, and RoundImageView uses setCornerRadius
            // instead of setRadius. Any other view ignores the radius.
            Property.RADIUS.value -> {
                // 设置圆角半径（适用自定义圆角控件）
                if (view is RoundLinearLayout) {
                    view.setRadius(parsePixelSize(view, property))
                } else if (view is RoundRelativeLayout) {
                    view.setRadius(parsePixelSize(view, property))
                } else if (view is RoundConstraintLayout) {
                    view.setRadius(parsePixelSize(view, property))
                } else if (view is RoundFrameLayout) {
                    view.setRadius(parsePixelSize(view, property))
                } else if (view is RoundImageView) {
                    view.setCornerRadius(parsePixelSize(view, property))
                } else if (view is RoundTextView) {
                    view.setRadius(parsePixelSize(view, property))
                } else if (view is ScrollTextView) {
                    view.setRadius(parsePixelSize(view, property))
                } else if (view is RoundEditText) {
                    view.setRadius(parsePixelSize(view, property))
                }
            }

            Property.IS_CIRCLE.value -> {
                if (view is RoundImageView) {
                    view.setCircle(property.value.toBoolean())
                }
            }

            // The list type, item spacing and the three JSON properties are passed on only when
            // the view is of the matching class. The raw value is forwarded without parsing.
            Property.LIST_TYPE.value -> {
                if (view is JsonListView) {
                    view.setListType(parseListType(property))
                }
            }

            Property.ITEM_SPACING.value -> {
                if (view is JsonListView) {
                    view.setItemSpacing(parsePixelSize(view, property))
                }
            }

            Property.VIEW_JSON.value -> {
                if (view is JsonBaseView) {
                    view.setViewJson(property.value)
                }
            }

            Property.DATA_JSON.value -> {
                if (view is JsonBaseView) {
                    view.setDataJson(property.value)
                }
            }

            Property.DATA_LIST_JSON.value -> {
                if (view is JsonBaseView) {
                    view.setDataListJson(property.value)
                }
            }
        }
    }

    /**
     * 父布局为 LinearLayout 时，处理 LayoutParams 的 weight 属性
     */
    private fun applyWeight(layoutParams: LinearLayout.LayoutParams, property: PropertyBean) {
        // Reached only when the view's LayoutParams are LinearLayout.LayoutParams, that is, when
        // the parent is a LinearLayout. A non-numeric value throws NumberFormatException.
        when (property.name) {
            Property.LAYOUT_WEIGHT.value -> {
                // 设置权重属性
                layoutParams.weight = property.value.toFloat()
            }
        }
    }

    /**
     * 根据属性名判断是否为布局属性，例如宽、高、边距等，
     * 若是则修改view.layoutParams中的对应值；
     * 注意：对于LinearLayout.LayoutParams和RelativeLayout.LayoutParams，将在View初始化时预先设置
     */
    private fun applyLayoutProperty(view: View, parent: ViewGroup?, property: PropertyBean) {
        var layoutParams = view.layoutParams
        when (property.name) {
            // A reference name that resolves is used as the id, and every other case gets a fresh
            // generated id. Either way, the raw value maps to the resulting id in viewIds. If two
            // views use the same value, the later one overwrites the entry, so anchors resolved
            // after that point refer to it.
            Property.ID.value -> {
                // 设置id
                if (property.type == PropertyValueType.REFERENCE.value && property.value.isNotBlank()) {
                    // 引用类型：从资源获取 id，找不到时自动生成
                    val resId = view.resources.getIdentifier(property.value, StringCipher.encrypt(""), view.context.packageName)
                    view.id = if (resId != 0) resId else View.generateViewId()
                } else {
                    // 非引用或留空：自动生成 id
                    view.id = View.generateViewId()
                }
                // 更新缓存，供同布局内其他 View 的 LAYOUT_BELOW 等引用
                viewIds[property.value] = view.id
            }
            // layoutParams is never null here, because createView and createViewForFragment set
            // defaults before any property is applied.
            Property.LAYOUT_WIDTH.value -> layoutParams.width = parseSize(view, property)
            Property.LAYOUT_HEIGHT.value -> layoutParams.height = parseSize(view, property)
            Property.BACKGROUND.value -> applyBackground(view, property)
            // The padding setters combine in list order: for example, PADDING 8 followed by
            // PADDING_TOP 4 leaves the padding at 8, 4, 8, 8. Each single-side case rereads the
            // current padding of the other sides.
            Property.PADDING.value -> {
                val padding = parsePixelSize(view, property)
                view.setPadding(padding, padding, padding, padding)
            }

            Property.PADDING_VERTICAL.value -> {
                val vertical = parsePixelSize(view, property)
                view.setPadding(
                    view.paddingStart,
                    vertical,
                    view.paddingEnd,
                    vertical
                )
            }

            Property.PADDING_HORIZONTAL.value -> {
                val horizontal = parsePixelSize(view, property)
                view.setPadding(
                    horizontal,
                    view.paddingTop,
                    horizontal,
                    view.paddingBottom
                )
            }

            Property.PADDING_START.value, Property.PADDING_LEFT.value -> {
                val start = parsePixelSize(view, property)
                view.setPadding(
                    start,
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom
                )
            }

            Property.PADDING_END.value, Property.PADDING_RIGHT.value -> {
                val end = parsePixelSize(view, property)
                view.setPadding(
                    view.paddingStart,
                    view.paddingTop,
                    end,
                    view.paddingBottom
                )
            }

            Property.PADDING_TOP.value -> {
                val top = parsePixelSize(view, property)
                view.setPadding(
                    view.paddingStart,
                    top,
                    view.paddingEnd,
                    view.paddingBottom
                )
            }

            Property.PADDING_BOTTOM.value -> {
                val bottom = parsePixelSize(view, property)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottom
                )
            }

            // Margins apply only when the LayoutParams are MarginLayoutParams. The plain
            // ViewGroup.LayoutParams used for parents other than LinearLayout and RelativeLayout
            // are not, so margins are silently ignored there.
            Property.LAYOUT_MARGIN.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = parsePixelSize(view, property)
                    layoutParams.setMargins(margin, margin, margin, margin)
                }
            }

            Property.LAYOUT_MARGIN_VERTICAL.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val vertical = parsePixelSize(view, property)
                    layoutParams.topMargin = vertical
                    layoutParams.bottomMargin = vertical
                }
            }

            Property.LAYOUT_MARGIN_HORIZONTAL.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val horizontal = parsePixelSize(view, property)
                    layoutParams.leftMargin = horizontal
                    layoutParams.rightMargin = horizontal
                }
            }

            // The start and left names both write leftMargin, and the end and right names both
            // write rightMargin.
            Property.LAYOUT_MARGIN_START.value, Property.LAYOUT_MARGIN_LEFT.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val start = parsePixelSize(view, property)
                    layoutParams.leftMargin = start
                }
            }

            Property.LAYOUT_MARGIN_END.value, Property.LAYOUT_MARGIN_RIGHT.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val end = parsePixelSize(view, property)
                    layoutParams.rightMargin = end
                }
            }

            Property.LAYOUT_MARGIN_TOP.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val top = parsePixelSize(view, property)
                    layoutParams.topMargin = top
                }
            }

            Property.LAYOUT_MARGIN_BOTTOM.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val bottom = parsePixelSize(view, property)
                    layoutParams.bottomMargin = bottom
                }
            }

            // Applies only under a LinearLayout parent. An unknown value falls back to CENTER, as
            // in parseGravity.
            Property.LAYOUT_GRAVITY.value -> {
                // 子View在父LinearLayout中的对齐方式
                if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.gravity = parseGravity(view, property)
                }
            }
        }
    }

    /** 处理点击事件：按属性值打开页面，并上报点击 */
    @SensorsDataInstrumented
    private fun handleClick(property: PropertyBean, view: View, it: View) {
        // The whole property value is passed to PageRouter as the page parameter. The click is
        // reported with the clicked view only after openPage returns.
        val param = property.value
        PageRouter.openPage(view.context, param)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * 根据父容器类型设置默认 LayoutParams（宽高均为 WRAP_CONTENT）
     */
    private fun setDefaultLayoutParams(view: View, parent: ViewGroup?) {
        // Overwrites any LayoutParams the view's constructor may have set. Both dimensions start
        // as WRAP_CONTENT until width or height properties change them.
        when (parent) {
            is LinearLayout -> view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            is RelativeLayout -> view.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            else -> view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /** 解析渐变方向（用于背景），默认 LEFT_RIGHT */
    private fun parseOrientation(value: String): GradientDrawable.Orientation {
        // Only the TOP_BOTTOM value changes the direction, and every other value gives LEFT_RIGHT.
        return when (value) {
            PropertyValue.LEFT_RIGHT.value -> GradientDrawable.Orientation.LEFT_RIGHT
            PropertyValue.TOP_BOTTOM.value -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * 在 Fragment 中创建 View 并递归创建子 View；
     * 已注册视图类的子 View 不直接添加到父布局，而是连同其属性记入延迟列表。
     * 返回创建的 View 与该延迟列表。
     */
    fun createViewForFragment(fragment: Fragment, widgetBean: WidgetBean, parent: ViewGroup? = null): Pair<View?, List<Pair<View, List<PropertyBean>>>> {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity. The activity then serves as the Context for every view in this tree.
        val context = fragment.requireActivity()
        val registeredName = WidgetRegistry.getWidgetClassName(widgetBean.widget)
        val widgetType = registeredName ?: widgetBean.widget
        // 已注册的类名直接使用，否则按需补全前缀
        val className = (if (registeredName != null || widgetType.contains(StringCipher.encrypt(""))) widgetType else StringCipher.encrypt("") + widgetType)

        val view = ReflectUtils.reflect(className).newInstance(context).get<View>()

        view?.let { v ->
            if (v is JsonBaseView) {
                // The fragment is attached before any property is applied, so setters called for
                // the JSON properties see it already set.
                v.setBaseFragment(fragment)
            }
            setDefaultLayoutParams(v, parent)

            // 应用 view 自带的其它属性
            val properties = widgetBean.properties
            if (!properties.isNullOrEmpty()) {
                applyProperties(v, parent, properties)
            }
            // 如果有子View，递归创建并添加到父布局
            val children = widgetBean.children
            if (!children.isNullOrEmpty()) {
                children.forEach { childBean ->
                    val result = createViewForFragment(fragment, childBean, v as ViewGroup)
                    val childView = result.first
                    childView?.let {
                        // A child whose widget has a non-blank class name in WidgetViewRegistry is
                        // not added to this parent. Its view is stored in deferredChildren
                        // together with its property list, or an empty list if that is null. Those
                        // properties have already been applied to it once during its own creation.
                        val hasJsonAttrs = WidgetViewRegistry.getViewClassName(childBean.widget)?.isNotBlank() == true
                        if (hasJsonAttrs) {
                            deferredChildren.add(childView to (childBean.properties ?: ArrayList()))
                        } else {
                            v.addView(childView)
                        }
                    }
                }
            }
        }
        // Returns the shared deferredChildren list by reference, not a copy. It holds the deferred
        // children from every recursion level of this call, together with any entries still
        // present from earlier calls.
        return view to deferredChildren
    }
}
