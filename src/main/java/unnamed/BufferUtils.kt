/*
 * Sizes count elements, not bytes: allocateFloatBuffer(3) allocates 12 bytes, since shorts take 2
 * bytes and floats and ints take 4.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

/** Direct buffers in the platform's byte order, sized in elements. */
object BufferUtils {

    /**
     * Views made from this buffer read and write in the same native order.
     */
    fun allocateByteBuffer(size: Int): ByteBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())

    fun allocateShortBuffer(size: Int): ShortBuffer = allocateByteBuffer(size * 2).asShortBuffer()

    fun allocateFloatBuffer(size: Int): FloatBuffer = allocateByteBuffer(size * 4).asFloatBuffer()

    fun allocateIntBuffer(size: Int): IntBuffer = allocateByteBuffer(size * 4).asIntBuffer()
}
