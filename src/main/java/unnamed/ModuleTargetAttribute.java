package unnamed;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.ByteVector;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;

/**
 * The ModuleTarget attribute.
 */
public final class ModuleTargetAttribute extends Attribute {

    /** The value of this attribute, or {@literal null}. */
    public String version;

    /**
     * Constructs a ModuleTarget attribute with the given value.
     *
     * @param version the value of the attribute, or {@literal null}.
     */
    public ModuleTargetAttribute(final String version) {
        super("ModuleTarget");
        this.version = version;
    }

    /**
     * Constructs a ModuleTarget attribute. {@link #version} is set to {@literal null}.
     */
    public ModuleTargetAttribute() {
        this(null);
    }

    @Override
    public Attribute read(
        final ClassReader classReader,
        final int offset,
        final int length,
        final char[] charBuffer,
        final int codeOffset,
        final Label[] labels) {
        return new ModuleTargetAttribute(classReader.readUTF8(offset, charBuffer));
    }

    @Override
    public ByteVector write(
        final ClassWriter classWriter,
        final byte[] code,
        final int codeLength,
        final int maxStack,
        final int maxLocals) {
        ByteVector byteVector = new ByteVector();
        byteVector.putShort(version == null ? 0 : classWriter.newUTF8(version));
        return byteVector;
    }
}
