package unnamed

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader

/** Returns a new file with the specified components appended. */
fun File.resolve(vararg path: String): File = File(this, path.joinToString(File.separator))

/** Returns the number of bytes copied. */
fun ByteArray.copyBytesToStream(output: OutputStream) = this.inputStream().copyTo(output)

/** Returns the number of bytes copied. */
@Throws(FileNotFoundException::class)
fun ByteArray.copyBytesToFile(file: File) = this.inputStream().use { it.copyStreamToFile(file) }

/** Returns the number of bytes copied. */
@Throws(FileNotFoundException::class)
fun InputStream.copyStreamToFile(file: File) = file.ensureFile().outputStream().use { this.copyTo(it) }

/** Reads only the first line, using the default charset. */
@Throws(IOException::class)
fun InputStream.readStreamText() = BufferedReader(InputStreamReader(this)).readFirstLine()

/** Reads only the first line of the file. */
@Throws(IOException::class)
fun File.readFileText() = this.inputStream().use { it.readStreamText() }

@Throws(IOException::class)
fun Reader.readFirstLine(): String? = BufferedReader(this).readLine()

/** Creates new file, its parent dirs and returns File instance. */
fun File.ensureFile(): File = this.apply {
    if (exists().not()) {
        this.parentFile?.mkdirs()
        createNewFile()
    }
}
