/*
 * Reads and writes the ModuleHashes class-file attribute through ASM. The layout is an algorithm
 * name, then a count, then for each module a constant-pool module reference and its
 * length-prefixed hash bytes. read parses that layout into a new instance, and write serializes an
 * instance's fields back in the same order, so the two methods must change together. The no-arg
 * constructor yields an empty instance, and read does not use that instance's own fields.
 */
package unnamed;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.ByteVector;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;

import java.util.ArrayList;
import java.util.List;

public final class ModuleHashesAttribute extends Attribute {
    public String algorithm;
    public List<String> modules;
    public List<byte[]> hashes;

    public ModuleHashesAttribute(final String algorithm, final List<String> modules,
                                  final List<byte[]> hashes) {
        super("ModuleHashes");
        this.algorithm = algorithm;
        this.modules = modules;
        this.hashes = hashes;
    }

    @Override
    public Attribute read(final ClassReader classReader, final int offset,
                              final int length, final char[] charBuffer, final int codeOffset,
                              final Label[] labels) {
        int currentOffset = offset;

        // The attribute stores a two-byte constant-pool index rather than the text itself;
        // readUTF8 resolves that index, so the offset advances by 2.
        String algorithm = classReader.readUTF8(currentOffset, charBuffer);
        currentOffset += 2;

        int modulesCount = classReader.readUnsignedShort(currentOffset);
        currentOffset += 2;

        List<String> modules = new ArrayList<>(modulesCount);
        List<byte[]> hashes = new ArrayList<>(modulesCount);
        for (int i = 0; i < modulesCount; i++) {
            String module = classReader.readModule(currentOffset, charBuffer);
            currentOffset += 2;
            modules.add(module);

            int hashSize = classReader.readUnsignedShort(currentOffset);
            currentOffset += 2;

            byte[] hash = new byte[hashSize];
            for (int j = 0; j < hashSize; j++) {
                // readByte returns an int; masking and casting keep the low eight bits as a signed
                // Java byte.
                hash[j] = (byte) (classReader.readByte(currentOffset) &
                        0xFF);
                currentOffset += 1;
            }
            hashes.add(hash);
        }
        return new ModuleHashesAttribute(algorithm, modules, hashes);
    }

    @Override
    public ByteVector write(final ClassWriter classWriter, final byte[] code,
                                final int codeLength, final int maxStack, final int maxLocals) {
        ByteVector byteVector = new ByteVector();
        byteVector.putShort(classWriter.newUTF8(algorithm));
        // A null module list is written as count 0. Otherwise hashes must hold at least as many
        // entries as modules, paired by index.
        if (modules == null) {
            byteVector.putShort(0);
        } else {
            int numModules = modules.size();
            byteVector.putShort(numModules);
            // One module with a 32-byte hash adds 2+2+32 = 36 bytes after the 4-byte header.
            for (int i = 0; i < numModules; i++) {
                String module = modules.get(i);
                byte[] hash = hashes.get(i);
                byteVector
                        .putShort(classWriter.newModule(module))
                        .putShort(hash.length)
                        .putByteArray(hash, 0, hash.length);
            }
        }
        return byteVector;
    }

    // Creates an empty attribute.
    public ModuleHashesAttribute() {
        this(null, null, null);
    }
}
