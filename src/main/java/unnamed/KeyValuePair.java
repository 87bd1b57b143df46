package unnamed;

/** A key and its value. */
public class KeyValuePair {
    protected final String key;
    protected final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value == null ? null : String.valueOf(value);
    }

    /** The value when {@code name} is this pair's key, else null. */
    public Object lookup(String name) {
        return key != null && key.equals(name) ? value : null;
    }
}
