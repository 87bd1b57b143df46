/*
 * Groups text helpers that build a span with a bold prefix, parse a JSON asset with Gson, and
 * assemble strings from ModelManager values. All of them live on a singleton object, and instance
 * returns that same object.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

object TextHelper {

    val instance: TextHelper get() = this

    /**
     * 创建加粗样式的 SpannableStringBuilder
     *
     * @param description 后半部分描述文字
     * @param tip 前半部分加粗提示文字
     * @return SpannableStringBuilder 加粗示例：
     *         **tip**description
     */
    fun createBoldSpannable(description: String, tip: String): SpannableStringBuilder {
        // 前半部分加粗提示
        val builder = SpannableStringBuilder()
        builder.append(tip)
        val end = builder.length
        // The span covers only the tip, from 0 to its length, and EXCLUSIVE_EXCLUSIVE keeps the
        // description appended next from joining the bold range; for tip "Note:" bold spans 0..5
        // and the description starts at 5 in normal style.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 后半部分描述
        builder.append(description)
        return builder
    }

    /**
     * 读取 assets 中的 JSON 文件并解析为指定类型
     */
    fun <T> loadJsonAsset(context: Context, fileName: String, clazz: Class<T>): T {
        val stream = context.assets.open(fileName)
        // use closes the reader, and with it the asset stream, once the whole file has been read
        // into one string.
        val jsonString = BufferedReader(InputStreamReader(stream)).use { it.readText() }

        // A missing file makes assets.open throw before Gson runs; otherwise Gson builds a T from
        // the text, using clazz as the target type.
        return Gson().fromJson<T>(jsonString, TypeToken.get(clazz).type)
    }

    internal fun decorate(input: String): String {
        return wrap(ModelManager.get("")) + ModelManager.get("")
    }

    fun wrap(input: String): String {
        return "" + input + ""
    }

    internal fun decorateTitle(input: String): String {
        return wrap(ModelManager.get("")) + ModelManager.get("")
    }

    internal fun decorateContent(input: String): String {
        return wrap(ModelManager.get("")) + ModelManager.get("")
    }

    /**
     * An extension reachable only where TextHelper's members are in scope; it puts a ModelManager
     * value in front of the receiver string.
     */
    fun String.prefix(): String {
        return ModelManager.get("") + this
    }
}
