/*
 * Turns one HTML tag, matched case-insensitively, into size and color spans. An opening tag
 * records where its text starts; the closing tag reads the tag's attributes by reflection into a
 * shared map and spans from that start to the current end.
 */
package unnamed

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.xml.sax.XMLReader

class FontTagHandler : Html.TagHandler {
    /**
     * Output length at the last matching opening tag; the closing tag spans from here.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Filled by readAttributes, which adds to it on each call.
     */
    private val attributes = HashMap<String, String>()

    // Reads the current tag's attributes from the reader's internals via reflection;
    // the attribute array holds five entries per attribute, name at offset 1 and value at offset 4.
    private fun readAttributes(xmlReader:XMLReader) {
        try {
            // Follows the decoded field names from the reader down to the attribute array and its
            // count; any failure is printed, not thrown.
            val innerField = xmlReader.javaClass.getDeclaredField(StringDecoder.decode(""))
            innerField.isAccessible = true
            val inner = innerField.get(xmlReader)
            val attrsField = inner.javaClass.getDeclaredField(StringDecoder.decode(""))
            attrsField.isAccessible = true
            val attrs  = attrsField.get(inner)
            val valuesField = attrs.javaClass.getDeclaredField(StringDecoder.decode(""))
            valuesField.isAccessible = true
            val values = valuesField.get(attrs) as Array<String>
            val countField = attrs.javaClass.getDeclaredField(StringDecoder.decode(""))
            countField.isAccessible = true
            val count = countField.get(attrs) as Int
            for (i in 0 until count) {
                // With count 2, pairs come from indices 1 and 4, then 6 and 9.
                attributes[values[i * 5 + 1]] = values[i * 5 + 4]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applySpans(tag: String?, output: Editable, xmlReader: XMLReader?) {
        endIndex = output.length
        val color = attributes[StringDecoder.decode("")]
        val size = attributes[StringDecoder.decode("")]
        // Keeps the first piece after splitting on the decoded pattern; no size gives an empty
        // string, so no size span is added.
        val newSize = if(size==null)"" else size.split(StringDecoder.decode("").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]


        if (!TextUtils.isEmpty(newSize)) {
            // The one-argument AbsoluteSizeSpan takes its size in pixels.
            output.setSpan(AbsoluteSizeSpan(newSize.toInt()), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor accepts forms such as #RRGGBB or color names and throws on others.
            output.setSpan(ForegroundColorSpan(Color.parseColor(color)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag.equals(StringDecoder.decode(""), ignoreCase = true)) {
            readAttributes(xmlReader)
            if (opening) {
                openTag(tag, output, xmlReader)

            } else {
                applySpans(tag, output, xmlReader)
            }
        }
    }

    fun openTag(tag: String?, output: Editable, xmlReader: XMLReader?) {
        startIndex = output.length
    }


}
