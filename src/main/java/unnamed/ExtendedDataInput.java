/*
 * Narrows DataInput so that none of its methods declares a checked exception, letting callers read
 * without try blocks; implementations can only fail with unchecked exceptions. Every method that
 * returns the value read is marked so callers may ignore the result, which lets a read just skip
 * data.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.DataInput;

@GwtIncompatible
public interface ExtendedDataInput extends DataInput {
    
    @Override
    @CanIgnoreReturnValue
    String readLine();

    @Override
    @CanIgnoreReturnValue
    boolean readBoolean() ;

    @Override
    @CanIgnoreReturnValue
    byte readByte();

    @Override
    @CanIgnoreReturnValue
    int readUnsignedByte();

    @Override
    @CanIgnoreReturnValue
    short readShort();

    @Override
    @CanIgnoreReturnValue
    int readUnsignedShort();

    @Override
    @CanIgnoreReturnValue
    char readChar();

    @Override
    @CanIgnoreReturnValue
    String readUTF();

    /**
     * Not marked ignorable: the returned count can be smaller than n, so callers need to check it.
     */
    @Override
    int skipBytes(int n);

    @Override
    @CanIgnoreReturnValue
    int readInt();

    @Override
    @CanIgnoreReturnValue
    long readLong();

    @Override
    @CanIgnoreReturnValue
    float readFloat();

    @Override
    @CanIgnoreReturnValue
    double readDouble();

    @Override
    void readFully(byte b[], int off, int len);

    @Override
    void readFully(byte b[]);

}
