package unnamed;

public class FrameValue implements SizedItem {

    public static final FrameValue TOP;
    public static final FrameValue INTEGER;
    public static final FrameValue FLOAT;
    public static final FrameValue LONG;
    public static final FrameValue DOUBLE;
    public static final FrameValue OBJECT;

    static {
        TOP = new FrameValue(null);
        INTEGER = new FrameValue(Type2.INT);
        FLOAT = new FrameValue(Type2.FLOAT);
        LONG = new FrameValue(Type2.LONG);
        DOUBLE =new FrameValue(Type2.DOUBLE);
        OBJECT = new FrameValue(Type2.ofInternalName("java/lang/Object"));
    }
    public static final FrameValue NULL = new FrameValue(Type2.NULL_TYPE);
    private final Type2 type;

    public FrameValue(Type2 type) {
        this.type = type;
    }

    public Type2 getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FrameValue)) {
            return false;
        } else {
            return this.type == null ? ((FrameValue)other).type == null : this.type.equals(((FrameValue)other).type);
        }
    }

    @Override
    public int getSize() {
        return this.type != Type2.LONG && this.type != Type2.DOUBLE ? 1 : 2;
    }

    @Override
    public int hashCode() {
        return this.type == null ? 0 : this.type.hashCode();
    }

    @Override
    public String toString() {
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
        return this.type != null && (this.type.getSort() == 10 || this.type.getSort() == 9);
    }
}
