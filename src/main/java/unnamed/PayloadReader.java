package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * Reads payloads stored as ID-VALUE pairs in an APK signing block.
 *
 */
public final class PayloadReader {

    private PayloadReader() {
    }

    /**
     * Given an APK file, retrieve the payload with a specified id.
     *
     * @param apk APK file to read the payload from.
     * @param key id of the ID-VALUE pair where the payload is stored.
     *
     * @return the payload bytes, or null if none was found
     */
    public static byte[] getPayload(final File apk, final int key) {

        // Null means the file could not be read or had no signing block.
        Map<Integer, ByteBuffer> pairs = readIdValuePairs(apk);
        if (pairs == null) {
            return null;
        }

        final ByteBuffer payload = pairs.get(key);
        if (payload == null) {
            return null;
        }
        // The caller gets its own array and does not share storage with the parsed buffer.
        return copyBufferBytes(payload);
    }

    private static byte[] copyBufferBytes(ByteBuffer buffer) {
        // This needs an array-backed buffer. arrayOffset is added because the buffer may view part
        // of a larger array. The buffer's position is not moved.
        byte[] bytes = buffer.array();
        int start = buffer.arrayOffset() + buffer.position();
        int end = buffer.arrayOffset() + buffer.limit();
        return Arrays.copyOfRange(bytes, start, end);
    }

    private static Map<Integer, ByteBuffer> readIdValuePairs(final File apk) {
        RandomAccessFile file = null;
        FileChannel fc = null;
        Map<Integer, ByteBuffer> pairs = null;
        try {
            file = new RandomAccessFile(apk, "r");
            fc = file.getChannel();
            // An IOException or SignatureNotFoundException leaves pairs null and is not
            // propagated.
            pairs = SigningBlockParser.parseIdValuePairs(SigningBlockParser.findSigningBlock(fc).getBuffer());
        } catch (IOException ignored) {
        } catch (SignatureNotFoundException ignored) {
        } finally {
            // Channel and file are closed separately, and close failures are ignored, so one
            // failing close does not skip the other.
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ignore) {
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignore) {
                }
            }
        }
        return pairs;
    }

    /**
     * Given an APK file, retrieve the payload with a specified id as a UTF-8 string.
     *
     * @param apkFile APK file to read the payload from.
     * @param key id of the ID-VALUE pair where the payload is stored.
     */
    public static String getPayloadString(final File apkFile, final int key) {
        byte[] bytes = getPayload(apkFile, key);
        if (bytes == null) {
            return null;
        }
        try {
            // UTF-8 is always supported by the JVM, so the catch below is not expected to run.
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
