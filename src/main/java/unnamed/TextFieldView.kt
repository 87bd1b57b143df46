package unnamed

import android.graphics.Typeface
import android.text.TextUtils

/**
 * 文本字段视图接口，用于定义文本字段的UI操作
 * 该接口提供了一系列方法用于设置文本字段的样式、属性等
 */
interface TextFieldView : Marker2 {
    /**
     * 设置是否包含字体内边距
     *
     * @param includepad 是否包含字体内边距
     */
    fun setIncludeFontPadding(includepad: Boolean)

    /**
     * 设置文本的最大长度
     *
     * @param maxLength 文本的最大长度
     */
    fun setMaxLength(maxLength: Int)

    /**
     * 设置文本的对齐方式
     *
     * @param gravity 文本对齐方式
     */
    fun setGravity(gravity: Int)

    /**
     * 设置文本字段的提示文本
     *
     * @param hintText 提示文本
     */
    fun setHint(hintText: String)

    /**
     * 设置文本字段提示文本的颜色
     *
     * @param color 提示文本的颜色
     */
    fun setHintTextColor(color: Int)

    /**
     * 设置文本字段的文本颜色
     *
     * @param textColor 文本的颜色
     */
    fun setTextColor(textColor: Int)

    /**
     * 设置文本字段的文本大小
     *
     * @param size 文本大小
     */
    fun setTextSize(size: Float)

    /**
     * 设置文本字段的字体样式
     *
     * @param typeface 字体样式
     */
    fun setTypeface(typeface: Typeface)

    /**
     * 设置文本字段的输入类型
     *
     * @param inputType 输入类型
     */
    fun setInputType(inputType: Int)

    /**
     * 设置文本字段的最大行数
     *
     * @param maxLine 最大行数
     */
    fun setMaxLines(maxLine: Int)

    /**
     * 设置文本超出时的省略方式
     *
     * @param ellipsize 省略模式
     */
    fun setEllipsize(ellipsize: TextUtils.TruncateAt)
}
