/*
 * An immutable holder for a package check's id, version, source, extra text and flag bits, set
 * once in the constructor and read through getters.
 */
package unnamed;

/** The options of a package check. */
public class PackageOptions {
    private final String id;
    private final String version;
    private final String source;
    private final String extra;
    private final int flags;

    /**
     * Nothing is checked here; null strings and any flags value are kept as given.
     */
    public PackageOptions(String id, String version, String source, String extra, int flags) {
        this.id = id;
        this.version = version;
        this.source = source;
        this.extra = extra;
        this.flags = flags;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getSource() {
        return source;
    }

    public String getExtra() {
        return extra;
    }

    public int getFlags() {
        return flags;
    }
}
