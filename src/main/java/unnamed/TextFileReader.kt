/*
 * Reads a text file through a ContentResolver as UTF-8 after a quick encoding check.
 * detectEncoding opens the Uri, peeks at the first 3 bytes for a BOM and then scans up to 8 KB for
 * well-formed UTF-8 lead and continuation bytes, resetting the stream after each peek. readText
 * calls detectEncoding first, then opens the Uri a second time, skips the BOM when one was found
 * and decodes the rest. Both peeks rely on mark and reset of one BufferedInputStream, so they must
 * run before any real reading.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

object TextFileReader {

    /**
     * 检查是否存在 UTF-8 BOM，并重置流到初始位置
     */
    private fun hasUtf8Bom(stream: BufferedInputStream): Boolean {
        // The mark limit of 3 covers exactly the bytes read below, so reset returns to the first
        // byte.
        stream.mark(3)
        return try {
            val byte0 = ByteArray(3)
            // If fewer than 3 bytes arrive, the untouched array slots stay zero, which cannot
            // match 0xEF, so no BOM is reported.
            stream.read(byte0)
            byte0[0] == 0xEF.toByte() &&
                    byte0[1] == 0xBB.toByte() &&
                    byte0[2] == 0xBF.toByte()
        } finally {
            // Runs even when read throws, so the next check starts from the first byte again.
            stream.reset()
        }
    }

    /**
     * 检查流是否为有效的 UTF-8 编码文件，并重置流到初始位置
     */
    private fun checkUtf8Validity(stream: BufferedInputStream): Pair<Boolean, Int> {
        val utf32 = Charsets.UTF_32LE
        stream.mark(1024 * 8) // 标记起始位置
        val buffer = ByteArray(1024 * 8) // 读取前 8KB 数据
        // The count returned by read is not used, and any unfilled slots stay zero and scan as
        // ASCII.
        stream.read(buffer)
        stream.reset() // 重置到 mark 位置

        var charCount = 0
        var validCount = 0
        var i = 0
        // Any invalid sequence returns (false, 0) at once, so finishing the loop means every
        // counted character was valid.
        while (i < buffer.size) {
            val firstByte = buffer[i].toInt() and 0xFF
            when {
                firstByte and 0x80 == 0 -> {
                    // ASCII 字符 (0xxxxxxx)
                    charCount++
                    validCount++
                    i++
                }
                else -> {
                    val (isValid, bytesConsumed) = checkUtf8Sequence(buffer, i)
                    if (isValid) {
                        charCount++
                        validCount++
                        i += bytesConsumed
                    } else {
                        return Pair(false, 0) // 非法序列，直接返回
                    }
                }
            }
        }

        // 计算有效率百分比
        val totalChars = charCount
        val validPercentage = if (totalChars > 0) {
            (validCount.toFloat() / totalChars.toFloat() * 100).toInt()
        } else {
            0 // 避免除以零
        }

        return Pair(true, validPercentage)
    }

    /**
     * Sorts a non-ASCII lead byte by its high bits and checks that each following byte is a
     * 10xxxxxx continuation; for example 0xE4 and 0xF0 gives 0xE0, so three bytes are checked and
     * consumed.
     */
    private fun checkUtf8Sequence(buffer: ByteArray, start: Int): Pair<Boolean, Int> {
        val firstByte = buffer[start].toInt() and 0xFF
        return when {
            firstByte and 0xE0 == 0xC0 -> { // 2 字节序列
                // A sequence cut off by the end of the buffer counts as invalid, which fails the
                // whole check.
                if (start + 1 >= buffer.size) return Pair(false, 1)
                val secondByte = buffer[start + 1].toInt() and 0xFF
                Pair(secondByte and 0xC0 == 0x80, 2)
            }
            firstByte and 0xF0 == 0xE0 -> { // 3 字节序列
                if (start + 2 >= buffer.size) return Pair(false, 1)
                val secondByte = buffer[start + 1].toInt() and 0xFF
                val thirdByte = buffer[start + 2].toInt() and 0xFF
                Pair(secondByte and 0xC0 == 0x80 && thirdByte and 0xC0 == 0x80, 3)
            }
            firstByte and 0xF8 == 0xF0 -> { // 4 字节序列
                if (start + 3 >= buffer.size) return Pair(false, 1)
                val secondByte = buffer[start + 1].toInt() and 0xFF
                val thirdByte = buffer[start + 2].toInt() and 0xFF
                val fourthByte = buffer[start + 3].toInt() and 0xFF
                Pair(secondByte and 0xC0 == 0x80 && thirdByte and 0xC0 == 0x80 && fourthByte and 0xC0 == 0x80, 4)
            }
            else -> Pair(false, 1) // 非 UTF-8 首字节，标记为无效
        }
    }

    /**
     * 使用 ContentResolver 读取 UTF-8 文本文件内容，存在 BOM 时跳过
     */
    fun readText(contentResolver: ContentResolver, uri: Uri): String {
        // Only the first two Triple fields are used here, and the percentage is dropped.
        val (isValid, hasBom) = detectEncoding(contentResolver, uri)
        if (!isValid) {
            throw IOException("")
        }

        // The stream is opened again because detectEncoding closed its own stream through use.
        return contentResolver.openInputStream(uri)?.use { inputStream ->
            BufferedInputStream(inputStream).use { bufferedStream ->
                if (hasBom) {
                    bufferedStream.skip(3L) // 跳过 BOM
                }
                BufferedReader(InputStreamReader(bufferedStream, StandardCharsets.UTF_8), 8192).use { reader ->
                    reader.readText()
                }
            }
        } ?: throw IOException("")
    }

    /**
     * 检测文件的编码
     */
    fun detectEncoding(contentResolver: ContentResolver, uri: Uri): Triple<Boolean, Boolean, Int> {
        return contentResolver.openInputStream(uri)?.use { inputStream ->
            BufferedInputStream(inputStream).use { bufferedStream ->
                val hasBom = hasUtf8Bom(bufferedStream)
                val (isUtf8, validPercentage) = checkUtf8Validity(bufferedStream)
                // Example: no BOM and a fully valid scan gives (true, false, 100), while one bad
                // sequence without a BOM gives (false, false, 0).
                Triple(
                    (hasBom || (isUtf8 && validPercentage > 70)),  // 有BOM 或 有效率超过70%
                    hasBom,
                    if (hasBom) 100 else validPercentage
            ) }
        } ?: Triple(false, false, 0)// 无法获取 InputStream 时视为无效
    }
}
