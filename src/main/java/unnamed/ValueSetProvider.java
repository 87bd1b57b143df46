/*
 * A builder collects values under int keys, and build() wraps a clone of them in Values, so later
 * puts leave sets already built unchanged. Each typed reader first resolves a stored ValueGetter,
 * then checks the type, returning 0, false or null for a wrong type or an absent key. Every typed
 * put goes through put, so a later put under the same key replaces the earlier one whatever its
 * type.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

/**
 * Builds the SDK bridges' value sets: values under int keys, read back by type. A value put as a
 * ValueSet.ValueGetter is read through the getter.
 */
public class ValueSetProvider {

    public static final ValueSet EMPTY_VALUE_SET = new Values(new SparseArray<>());

    /** The handler of a proxy that was given none: it answers every call with null. */
    public static final Function<SparseArray<Object>, Object> DEFAULT_HANDLER = args -> null;

    private final SparseArray<Object> values;

    private ValueSetProvider(SparseArray<Object> values) {
        this.values = values;
    }

    public static ValueSetProvider builder() {
        return new ValueSetProvider(new SparseArray<>());
    }

    /** A builder over a copy of [values]; null gives an empty one. */
    public static ValueSetProvider from(SparseArray<Object> values) {
        ValueSetProvider provider = builder();
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                // Copies the entries one by one, so later puts on the builder do not change the
                // caller's array.
                provider.values.put(values.keyAt(i), values.valueAt(i));
            }
        }
        return provider;
    }

    public ValueSetProvider put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSetProvider putObject(int key, Object value) {
        return put(key, value);
    }

    public ValueSetProvider putString(int key, String value) {
        return put(key, value);
    }

    public ValueSetProvider putInt(int key, int value) {
        return put(key, value);
    }

    public ValueSetProvider putLong(int key, long value) {
        return put(key, value);
    }

    public ValueSetProvider putBoolean(int key, boolean value) {
        return put(key, value);
    }

    public ValueSet build() {
        return new Values(values.clone());
    }

    private static final class Values implements ValueSet {
        private final SparseArray<Object> values;

        Values(SparseArray<Object> values) {
            this.values = values;
        }

        private Object value(int key) {
            Object value = values.get(key);
            // The getter is called on every read, so the same key can give different values from
            // one read to the next.
            return value instanceof ValueGetter ? ((ValueGetter<?>) value).get() : value;
        }

        @Override
        public int intValue(int key) {
            Object value = value(key);
            // Any Number is narrowed. For example, 5_000_000_000 stored by putLong reads back as
            // 705032704, and a String "5" reads as 0.
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        @Override
        public float floatValue(int key) {
            Object value = value(key);
            return value instanceof Number ? ((Number) value).floatValue() : 0f;
        }

        @Override
        public boolean booleanValue(int key) {
            Object value = value(key);
            return value instanceof Boolean && (Boolean) value;
        }

        @Override
        public String stringValue(int key) {
            Object value = value(key);
            return value instanceof String ? (String) value : null;
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object value = value(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            // Returns a fresh clone each time, so a caller that changes the returned array leaves
            // this set unchanged.
            return values.clone();
        }
    }
}
