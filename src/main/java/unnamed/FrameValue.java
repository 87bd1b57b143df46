/*
 * Represents the values of a bytecode stack frame by their ASM Type, with shared constants for the
 * usual kinds. TOP and NULL both hold a null type, so equals and hashCode treat them as equal,
 * while toString tells them apart by identity. getSize gives the slot count, and isReference picks
 * out object and array types.
 */
package unnamed;

import org.objectweb.asm.Type;

public class FrameValue implements SizedItem {

    public static final FrameValue TOP;
    public static final FrameValue INTEGER;
    public static final FrameValue FLOAT;
    public static final FrameValue LONG;
    public static final FrameValue DOUBLE;
    public static final FrameValue OBJECT;

    static {
        TOP = new FrameValue(null);
        INTEGER = new FrameValue(Type.INT_TYPE);
        FLOAT = new FrameValue(Type.FLOAT_TYPE);
        LONG = new FrameValue(Type.LONG_TYPE);
        DOUBLE =new FrameValue(Type.DOUBLE_TYPE);
        OBJECT = new FrameValue(Type.getObjectType("java/lang/Object"));
    }
    /**
     * Has a null type like TOP, so only identity comparisons (==) can tell the two apart.
     */
    public static final FrameValue NULL = new FrameValue(null);
    private final Type type;

    public FrameValue(Type type) {
        this.type = type;
    }

    public Type getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FrameValue)) {
            return false;
        } else {
            // Compares by type alone, so any two FrameValues with equal types are equal even if
            // they are different constants.
            return this.type == null ? ((FrameValue)other).type == null : this.type.equals(((FrameValue)other).type);
        }
    }

    @Override
    public int getSize() {
        // Long and double take two slots and everything else one; for example LONG gives 2, and
        // INTEGER, TOP and NULL give 1.
        return this.type != Type.LONG_TYPE && this.type != Type.DOUBLE_TYPE ? 1 : 2;
    }

    @Override
    public int hashCode() {
        return this.type == null ? 0 : this.type.hashCode();
    }

    @Override
    public String toString() {
        // Identity checks come first because TOP and NULL have no type to describe, and OBJECT
        // prints as "R" instead of its descriptor.
        if (this == TOP) {
            return ".";
        } else if (this == NULL) {
            return "A";
        } else {
            return this == OBJECT ? "R" :
                    this.type.getDescriptor();
        }
    }

    public boolean isReference() {
        // TOP and NULL give false because their type is null.
        return this.type != null && (this.type.getSort() == Type.OBJECT || this.type.getSort() == Type.ARRAY);
    }
}
