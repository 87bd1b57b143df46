package unnamed;

/**
 * Bundle 额外的 key
 */
public final class PushExtraKeys {
    /**
     * KEY TAGS
     */
    public static final String TAGS = "com.vivo.pushservice.app.tags";
    /**
     * KEY ALIAS
     */
    public static final String ALIAS = "com.vivo.pushservice.app.alias";
    /**
     * KEY PKG_NAME
     */
    public static final String PKG_NAME = "pkgName";
    /**
     * KEY PARAM_KEYS PARAM_VALS PARAM_TYPES
     */
    public static final String PARAM_KEYS = "paramKeys";
    public static final String PARAM_VALS = "paramVals";
    public static final String PARAM_TYPES = "paramTypes";
    /**
     * KEY CLASS_NAME
     */
    public static final String CLASS_NAME = "className";
}
