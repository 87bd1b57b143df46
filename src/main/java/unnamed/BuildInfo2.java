package unnamed;

/**
 * 构建相关的配置常量
 */
public final class BuildInfo2 {
    // 调试模式标志
    public static final boolean DEBUG = false;

    // 构建类型
    public static final String BUILD_TYPE = "release";

    // 应用ID
    public static final String APPLICATION_ID = "com.example.app";
}
