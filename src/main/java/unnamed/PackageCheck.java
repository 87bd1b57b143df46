/*
 * An immutable record of one package check, all fields public and final and set in the full
 * constructor.
 */
package unnamed;

/** One package check that PackageVerifierUtils submits: the calling app's package, the name checked and its options. */
public class PackageCheck {
    public final String id;
    public final String packageName;
    public final String version;
    public final String source;
    public final String target;
    public final String detail;
    public final String extra;
    /**
     * Option bits, 0 when the short constructor is used.
     */
    public final int flags;

    /**
     * Only the package name and target are set; id, version, source, detail and extra stay null.
     */
    public PackageCheck(String packageName, String target) {
        this(null, packageName, null, null, target, null, null, 0);
    }

    public PackageCheck(String id, String packageName, String version, String source, String target, String detail,
            String extra, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.version = version;
        this.source = source;
        this.target = target;
        this.detail = detail;
        this.extra = extra;
        this.flags = flags;
    }
}
