/*
 * An immutable pair of a key and a flag; two instances are equal only when both match, and the
 * hash uses the key alone, while subclasses supply the PatternMatcher behaviour.
 */
package unnamed;

/**
 * 标签的封装
 */
public abstract class TaggedKey implements PatternMatcher {

    public final String key;
    public final boolean enabled;

    public TaggedKey(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TaggedKey) {
            TaggedKey taggedKey = (TaggedKey) obj;
            return enabled == taggedKey.enabled && key.equals(taggedKey.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing only the key stays consistent with equals; a null key throws here.
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
