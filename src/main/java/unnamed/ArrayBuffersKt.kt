/*
 * Turns primitive arrays and vararg values into NIO buffers of the same element type. Each
 * converter allocates through BufferUtils with the array's length, bulk-copies every element, then
 * flips the buffer so it can be read from the start.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

@Deprecated("Do not use this.", ReplaceWith("ByteBuffer(size)"))
fun allocateByteBuffer(size: Int) = BufferUtils.allocateByteBuffer(size)

// Creating short buffers
fun shortBufferOf(vararg elements: Short): ShortBuffer
		= elements.toShortBuffer()

fun ShortArray.toShortBuffer(): ShortBuffer {
    val buffer = BufferUtils.allocateShortBuffer(size)
    buffer.put(this)
    // Flip sets the limit to the copied count and the position to 0. For shortBufferOf(1, 2, 3),
    // that gives position 0 and limit 3, so readers see exactly those three values.
    buffer.flip()
    return buffer
}

@Deprecated("Do not use this.", ReplaceWith("FloatBuffer(size)"))
fun allocateFloatBuffer(size: Int) = BufferUtils.allocateFloatBuffer(size)


// Creating byte buffers
fun ByteArray.toByteBuffer(): ByteBuffer {
    val buffer = BufferUtils.allocateByteBuffer(size)
    buffer.put(this)
    buffer.flip()
    return buffer
}

fun byteBufferOf(vararg elements: Byte): ByteBuffer
		= elements.toByteBuffer()


// Creating float buffers
fun floatBufferOf(vararg elements: Float): FloatBuffer
		= elements.toFloatBuffer()

fun FloatArray.toFloatBuffer(): FloatBuffer {
    val buffer = BufferUtils.allocateFloatBuffer(size)
    buffer.put(this)
    buffer.flip()
    return buffer
}


// Creating int buffers
fun intBufferOf(vararg elements: Int): IntBuffer
		= elements.toIntBuffer()

fun IntArray.toIntBuffer(): IntBuffer {
    val buffer = BufferUtils.allocateIntBuffer(size)
    buffer.put(this)
    buffer.flip()
    return buffer
}
