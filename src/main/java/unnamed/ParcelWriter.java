/*
 * Serializes values into an Android Parcel as a series of tagged fields, each opened by a header
 * int that packs a field id into the low 16 bits and a payload size into the high 16 bits.
 * Fixed-width values put their byte size straight into that header. Variable-length values go
 * through beginObjectHeader, which writes a 0xffff size marker and a placeholder int, and
 * finishObjectHeader, which seeks back to fill in the real byte count once the payload is written.
 * A null input yields either a size-0 header or nothing, depending on the writeNull flag. Callers
 * composing a whole object bracket its fields with beginHeader and finishHeader.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.RecentlyNonNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * Holds only static methods, all of which append at the parcel's current data position; the object
 * writers seek backward to patch a size but always restore the position to the end of what they
 * wrote.
 */
public class ParcelWriter {
   /**
    * Writes the count, then for each parcel its dataSize followed by a raw copy of its bytes, so
    * each element's byte span is recorded; a null entry gets only a 0 length. Example: parcels of
    * 8 and 12 bytes produce 4 + 4 + 8 + 4 + 12 = 32 payload bytes.
    */
   public static void writeParcelList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<Parcel> list, boolean writeNull) {
        // With writeNull true, a null input becomes a bare header whose size bits are 0, so the
        // field is still recorded with an empty payload; with false the field is left out
        // entirely. Every nullable writer below follows this same pattern.
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        // headerStart is the position right after the placeholder size int, and finishObjectHeader
        // needs exactly this value to locate the slot it patches.
        int headerStart = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcel source = list.get(index);
            if (source == null) {
                parcel.writeInt(0);
            } else {
                int dataSize = source.dataSize();
                parcel.writeInt(dataSize);
                // appendFrom copies dataSize bytes from offset 0, so the whole source is copied
                // whatever its current data position is.
                parcel.appendFrom(source, 0, dataSize);
            }
        }
        finishObjectHeader(parcel, headerStart);
    }

   /**
    * Private constructor so the class, which has only static members, cannot be instantiated from
    * outside.
    */
   private ParcelWriter() {
    }

    /**
     * Opens the outer block that callers wrap around all of their fields; the returned position
     * must later be passed to finishHeader so the total size of everything written in between is
     * patched in.
     */
    public static int beginHeader(@RecentlyNonNull Parcel parcel) {
        // Uses the fixed id 20293 in the low 16 bits, with the same 0xffff size marker as any
        // other object field.
        return beginObjectHeader(parcel, 20293);
    }

    // Writes a length prefix in front of the parcelable and patches it once the size is known.
    private static <T extends Parcelable> void writeParcelableWithSize(Parcel parcel, T parcelable, int flags) {
        // Remembers where the length prefix sits so it can be rewritten once the payload size is
        // known.
        int dataPosition = parcel.dataPosition();
        // Placeholder that reserves the 4-byte prefix slot; its value is overwritten below.
        parcel.writeInt(1);
        int sizeStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int sizeEnd = parcel.dataPosition();
        // Seeks back to the prefix, stores the payload byte count, then returns to the end so
        // later writes append after the parcelable. Example: prefix at 40 and payload from 44 to
        // 64, so 20 is stored at 40 and the position is restored to 64.
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(sizeEnd - sizeStart);
        parcel.setDataPosition(sizeEnd);
    }

    /**
     * The bundle is written in Parcel's own bundle format inside a size-patched object block.
     */
    public static void writeBundle(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Writes the element count, then each value's two's-complement big-endian bytes through
     * writeByteArray, which adds its own length; a null element throws NullPointerException at
     * toByteArray.
     */
    public static void writeBigIntegerArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull BigInteger[] bigIntegers, boolean writeNull) {
        if (bigIntegers == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int length = bigIntegers.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            parcel.writeByteArray(bigIntegers[index].toByteArray());
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Copies the whole source parcel with no inner length prefix; the object header's patched size
     * alone bounds it.
     */
    public static void writeParcel(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Parcel source, boolean writeNull) {
        if (source == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.appendFrom(source, 0, source.dataSize());
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeFloat(@RecentlyNonNull Parcel parcel, int id, float f) {
        // Fixed-width fields skip the placeholder step: the 4-byte size goes straight into the
        // header's high 16 bits.
        writeHeader(parcel, id, 4);
        parcel.writeFloat(f);
    }

    /**
     * Writes the outer array length, then each inner array through Parcel.writeByteArray, which
     * records its own length, so inner arrays may differ in size.
     */
    public static void writeByteArrayArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull byte[][] byteArrays, boolean writeNull) {
        if (byteArrays == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int length = byteArrays.length;
        parcel.writeInt(length);
        for (byte[] bytes : byteArrays) {
            parcel.writeByteArray(bytes);
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Packs id and size into one int: the id fills the low 16 bits and the size is shifted into
     * the high 16 bits. Example: id 3 with size 4 gives 3 | (4 << 16) = 262147. An id above 0xffff
     * would overlap the size bits, and a size of 0 leaves just the id.
     */
    private static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    public static void writeList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        // Parcel.writeList tags each element with its type, so the list may mix any element types
        // Parcel supports.
        parcel.writeList(list);
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeFloatArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull float[] floats, boolean writeNull) {
        if (floats == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeFloatArray(floats);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * The string goes through Parcel.writeString inside an object block, so the patched size
     * covers the string's length field, its characters and Parcel's 4-byte alignment padding.
     */
    public static void writeString(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull String str, boolean writeNull) {
        if (str == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeString(str);
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeByteArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each Float is unboxed and written as 4 bytes after the count; a null element throws
     * NullPointerException at floatValue.
     */
    public static void writeFloatList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<Float> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeFloat(list.get(index).floatValue());
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Binders are written by Parcel.writeBinderList, which records its own count, so no separate
     * count is written here.
     */
    public static void writeIBinderList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<IBinder> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeBinderList(list);
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeChar(@RecentlyNonNull Parcel parcel, int id, char c) {
        writeHeader(parcel, id, 4);
        // The char is widened to a full int, as byte and short are below, so its header always
        // declares 4 bytes.
        parcel.writeInt(c);
    }

    public static void writeIntArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull int[] ints, boolean writeNull) {
        if (ints == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeIntArray(ints);
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeCharArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull char[] chars, boolean writeNull) {
        if (chars == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeCharArray(chars);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each non-null element gets a length prefix patched by writeParcelableWithSize, so its byte
     * span is recorded; a null element writes only 0. Flags are always 0 here, unlike
     * writeParcelableArray, which forwards the caller's flags.
     */
    public static <T extends Parcelable> void writeParcelableList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            T t = list.get(index);
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, t, 0);
            }
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each entry is its int key followed by the byte array, in SparseArray index order, which is
     * ascending key order.
     */
    public static void writeSparseByteArrayArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseArray<byte[]> sparseArray, boolean writeNull) {
        if (sparseArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = sparseArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseArray.keyAt(index));
            parcel.writeByteArray(sparseArray.valueAt(index));
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Unlike the list and array variants, a single parcelable gets no inner length prefix; the
     * object header's patched size alone delimits it.
     */
    public static void writeParcelable(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Once non-null, a boxed value takes the fixed-width header path, here declaring 8 bytes for
     * the double.
     */
    public static void writeDoubleObject(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Double d, boolean writeNull) {
        if (d == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        writeHeader(parcel, id, 8);
        parcel.writeDouble(d.doubleValue());
    }

    public static void writeLong(@RecentlyNonNull Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeByte(@RecentlyNonNull Parcel parcel, int id, byte b) {
        writeHeader(parcel, id, 4);
        // The byte is sign-extended to an int, so a negative byte such as -1 is stored as the int
        // -1.
        parcel.writeInt(b);
    }

    /**
     * Same entry layout as writeSparseByteArrayArray, but each value is a parcelable with its own
     * patched length prefix, or a single 0 when null.
     */
    public static <T extends Parcelable> void writeSparseParcelableArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseArray<T> sparseArray, boolean writeNull) {
        if (sparseArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = sparseArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseArray.keyAt(index));
            T valueAt = sparseArray.valueAt(index);
            if (valueAt == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, valueAt, 0);
            }
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each entry is the key int followed by an 8-byte double; a null value throws
     * NullPointerException at doubleValue.
     */
    public static void writeSparseDoubleArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseArray<Double> sparseArray, boolean writeNull) {
        if (sparseArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = sparseArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseArray.keyAt(index));
            parcel.writeDouble(sparseArray.valueAt(index).doubleValue());
        }
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeLongArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull long[] longs, boolean writeNull) {
        if (longs == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeLongArray(longs);
        finishObjectHeader(parcel, headerStart);
    }

    // Patches the size slot just before headerStart with the number of bytes written since.
    private static void finishObjectHeader(Parcel parcel, int headerStart) {
        // At this point dataPosition is the end of the payload, so dataPosition - headerStart is
        // the payload length in bytes.
        int dataPosition = parcel.dataPosition();
        // headerStart - 4 is the placeholder int written by beginObjectHeader. Example: id int at
        // 100, placeholder at 104, headerStart 108, payload ends at 128, so 20 is written at 104
        // and the position returns to 128.
        parcel.setDataPosition(headerStart - 4);
        parcel.writeInt(dataPosition - headerStart);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Public counterpart of finishObjectHeader for the block opened by beginHeader; blocks must
     * nest, each finish taking the position returned by its own begin.
     */
    public static void finishHeader(@RecentlyNonNull Parcel parcel, int headerStart) {
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Parcel.writeStringList records its own count and each string, so the object block only adds
     * the size wrapper.
     */
    public static void writeStringList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<String> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeStringList(list);
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeStringArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull String[] strings, boolean writeNull) {
        if (strings == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeStringArray(strings);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Stored as a full int, 1 for true and 0 for false, under a 4-byte header.
     */
    public static void writeBooleanObject(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Boolean bool, boolean writeNull) {
        if (bool == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        writeHeader(parcel, id, 4);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static void writeIntegerObject(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Integer num, boolean writeNull) {
        if (num == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        writeHeader(parcel, id, 4);
        parcel.writeInt(num.intValue());
    }

    /**
     * Parcel.writeBinderArray records the length and each binder reference inside the size-patched
     * block.
     */
    public static void writeIBinderArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull IBinder[] binders, boolean writeNull) {
        if (binders == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeBinderArray(binders);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Same per-element layout as writeParcelList, applied to an array: count, then each parcel's
     * dataSize and bytes, or 0 for null.
     */
    public static void writeParcelArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Parcel[] parcels, boolean writeNull) {
        if (parcels == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int length = parcels.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcel source = parcels[index];
            if (source == null) {
                parcel.writeInt(0);
            } else {
                int dataSize = source.dataSize();
                parcel.writeInt(dataSize);
                parcel.appendFrom(source, 0, dataSize);
            }
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each Long takes 8 bytes after the count, so a list of 3 gives a 4 + 24 = 28-byte payload; a
     * null element throws at longValue.
     */
    public static void writeLongList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<Long> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeLong(list.get(index).longValue());
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * The unboxed long declares 8 bytes in the header's size bits.
     */
    public static void writeLongObject(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Long l, boolean writeNull) {
        if (l == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        writeHeader(parcel, id, 8);
        parcel.writeLong(l.longValue());
    }

    public static void writeDouble(@RecentlyNonNull Parcel parcel, int id, double d) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(d);
    }

    public static void writeInt(@RecentlyNonNull Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    /**
     * Parcel.writeDoubleArray records its own length, so no separate count is written here.
     */
    public static void writeDoubleArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull double[] doubles, boolean writeNull) {
        if (doubles == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeDoubleArray(doubles);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * A BigDecimal is stored as its unscaled integer bytes followed by its scale. Example: 12.34
     * has unscaled value 1234 and scale 2, giving the bytes 0x04 0xD2 and then the int 2.
     */
    public static void writeBigDecimal(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull BigDecimal bigDecimal, boolean writeNull) {
        if (bigDecimal == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        parcel.writeByteArray(bigDecimal.unscaledValue().toByteArray());
        parcel.writeInt(bigDecimal.scale());
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each Integer is written as a 4-byte int after the count; a null element throws at intValue.
     */
    public static void writeIntegerList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<Integer> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(list.get(index).intValue());
        }
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeBoolean(@RecentlyNonNull Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        // Same 1/0 int encoding as writeBooleanObject, but a primitive cannot be null so no
        // writeNull check is needed.
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeFloatObject(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Float f, boolean writeNull) {
        if (f == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        writeHeader(parcel, id, 4);
        parcel.writeFloat(f.floatValue());
    }

    // Writes the id with the 0xffff size marker plus a placeholder size; returns where the payload starts.
    private static int beginObjectHeader(Parcel parcel, int id) {
        // -65536 is 0xffff0000, so the OR keeps only the low 16 bits of the id and sets every size
        // bit; the real size goes into the following int, which can hold sizes beyond 16 bits.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Each entry is the key int followed by a 4-byte float; a null value throws at floatValue.
     */
    public static void writeSparseFloatArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseArray<Float> sparseArray, boolean writeNull) {
        if (sparseArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = sparseArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseArray.keyAt(index));
            parcel.writeFloat(sparseArray.valueAt(index).floatValue());
        }
        finishObjectHeader(parcel, headerStart);
    }

    public static void writePendingIntent(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull PendingIntent pendingIntent, boolean writeNull) {
        if (pendingIntent == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        // PendingIntent.writePendingIntentOrNullToParcel writes the intent in its own format, and
        // the object header wraps it like any other payload.
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, parcel);
        finishObjectHeader(parcel, headerStart);
    }


    /**
     * Writes a leading count, then per element the same unscaled-bytes-then-scale pair that
     * writeBigDecimal emits; a null element throws NullPointerException.
     */
    public static void writeBigDecimalArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull BigDecimal[] bigDecimals, boolean writeNull) {
        if (bigDecimals == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int length = bigDecimals.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            parcel.writeByteArray(bigDecimals[index].unscaledValue().toByteArray());
            parcel.writeInt(bigDecimals[index].scale());
        }
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeIBinder(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull IBinder iBinder, boolean writeNull) {
        if (iBinder == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        // The binder is written as a strong binder reference inside an object block.
        parcel.writeStrongBinder(iBinder);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each Double is written as 8 bytes after the count; a null element throws at doubleValue.
     */
    public static void writeDoubleList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<Double> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeDouble(list.get(index).doubleValue());
        }
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeBigInteger(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull BigInteger bigInteger, boolean writeNull) {
        if (bigInteger == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        // Only the two's-complement bytes are written, with writeByteArray supplying their length;
        // no count precedes them, unlike writeBigIntegerArray.
        parcel.writeByteArray(bigInteger.toByteArray());
        finishObjectHeader(parcel, headerStart);
    }

    public static <T extends Parcelable> void writeParcelableArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull T[] parcelables, int flags, boolean writeNull) {
        if (parcelables == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            T t = parcelables[index];
            if (t == null) {
                parcel.writeInt(0);
            } else {
                // Forwards the caller's flags to each element's writeToParcel, whereas the list
                // and sparse variants pass 0.
                writeParcelableWithSize(parcel, t, flags);
            }
        }
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeBooleanArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull boolean[] booleans, boolean writeNull) {
        if (booleans == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        // Parcel.writeBooleanArray records the length and the values in its own format inside the
        // block.
        parcel.writeBooleanArray(booleans);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each entry is the key int followed by the 8-byte long value, so n entries take 4 + 12n
     * payload bytes.
     */
    public static void writeSparseLongArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseLongArray sparseLongArray, boolean writeNull) {
        if (sparseLongArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = sparseLongArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseLongArray.keyAt(index));
            parcel.writeLong(sparseLongArray.valueAt(index));
        }
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeShort(@RecentlyNonNull Parcel parcel, int id, short s) {
        writeHeader(parcel, id, 4);
        // The short is sign-extended to a full int, so the header always declares 4 bytes.
        parcel.writeInt(s);
    }

    /**
     * Each Boolean becomes an int 1 or 0 after the count; a null element throws at booleanValue.
     */
    public static void writeBooleanList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<Boolean> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(list.get(index).booleanValue() ? 1 : 0);
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each entry is the key int followed by the string as written by Parcel.writeString.
     */
    public static void writeSparseStringArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseArray<String> sparseArray, boolean writeNull) {
        if (sparseArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = sparseArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseArray.keyAt(index));
            parcel.writeString(sparseArray.valueAt(index));
        }
        finishObjectHeader(parcel, headerStart);
    }

    public static void writeSparseBooleanArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseBooleanArray sparseBooleanArray, boolean writeNull) {
        if (sparseBooleanArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        // Unlike the other sparse writers, the layout here is whatever
        // Parcel.writeSparseBooleanArray produces rather than a hand-written count and key-value
        // pairs.
        parcel.writeSparseBooleanArray(sparseBooleanArray);
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Each entry is the key int followed by a strong binder reference, in ascending key order,
     * after the count.
     */
    public static void writeSparseIBinderArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseArray<IBinder> sparseArray, boolean writeNull) {
        if (sparseArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = sparseArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseArray.keyAt(index));
            parcel.writeStrongBinder(sparseArray.valueAt(index));
        }
        finishObjectHeader(parcel, headerStart);
    }
        /**
         * Each entry is two ints, key then value, after the count. Example: {1: 7, 5: 9} yields
         * the payload ints 2, 1, 7, 5, 9, which is 20 bytes.
         */
        public static void writeSparseIntArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseIntArray sparseIntArray, boolean writeNull) {
        if (sparseIntArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = sparseIntArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseIntArray.keyAt(index));
            parcel.writeInt(sparseIntArray.valueAt(index));
        }
        finishObjectHeader(parcel, headerStart);
    }

    /**
     * Same per-entry prefix scheme as writeParcelList, with the key written before each prefix.
     */
    public static void writeSparseParcelArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull SparseArray<Parcel> sparseArray, boolean writeNull) {
        if (sparseArray == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerStart = beginObjectHeader(parcel, id);
        int size = sparseArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseArray.keyAt(index));
            Parcel source = sparseArray.valueAt(index);
            // The null test is inverted relative to writeParcelList, but both branches produce the
            // same layout: a dataSize prefix and bytes, or a lone 0.
            if (source != null) {
                parcel.writeInt(source.dataSize());
                parcel.appendFrom(source, 0, source.dataSize());
            } else {
                parcel.writeInt(0);
            }
        }
        finishObjectHeader(parcel, headerStart);
    }

}
