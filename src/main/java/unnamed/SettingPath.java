/*
 * A mutable holder for a dotted setting address made of root, section and key, plus an optional
 * value and extra prefix, suffix and qualifier. toString renders root.section.key=value and skips
 * null parts. withValue copies every field into a new object. The match methods compare root and
 * key without regard to case, and section exactly.
 */
package unnamed;

import org.eclipse.jgit.util.StringUtils;

public class SettingPath {
    public String root;
    public String section;
    public String key;
    public String value;
    public String prefix;
    public String suffix;
    public String qualifier;

    /**
     * Null matches only null. Otherwise the comparison ignores case, so "Core" matches "core".
     */
    private static boolean matchesValue(String a, String b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return StringUtils.equalsIgnoreCase(a, b);
    }

    private static boolean equalsNullable(String a, String b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.equals(b);
    }

    @Override
    public String toString() {
        // A null root gives "<empty>" even when the other fields are set.
        if (root == null) {
            return "<empty>";
        }
        StringBuilder builder = new StringBuilder(root);
        if (section != null) {
            builder.append(".");
            builder.append(section);
        }
        if (key != null) {
            builder.append(".");
            builder.append(key);
        }
        if (value != null) {
            builder.append("=");
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * This object is left unchanged. The copy shares the same String references, which is harmless
     * because strings are immutable.
     */
    public SettingPath withValue(String val) {
        SettingPath t = new SettingPath();
        t.prefix = prefix;
        t.root = root;
        t.section = section;
        t.key = key;
        t.value = val;
        t.suffix = suffix;
        t.qualifier = qualifier;
        return t;
    }

    /**
     * The key argument is compared with section, exactly, and not with the key field. For example,
     * root "CORE" and key null match a path with root "core" and no section.
     */
    public boolean matchesKeyPair(String root, String key) {
        return matchesValue(this.root, root) && equalsNullable(this.section, key);
    }

    /**
     * Applies the same two checks, then compares value with the key field, ignoring case.
     */
    public boolean matchesAll3(String root, String key, String value) {
        return matchesValue(this.root, root) && equalsNullable(this.section, key) && matchesValue(this.key, value);
    }
}
