package unnamed;

/**
 * 版本信息类，用于获取和显示版本信息
 * <p>
 * 这是一个工具类，不应被实例化
 * </p>
 *
 */
public class VersionInfo {

    /**
     * 私有构造函数，防止外部实例化
     * <p>
     * 这个类只提供静态方法，不需要实例化
     * </p>
     */
    private VersionInfo() {
        super();
    }

    /**
     * 打印版本信息
     *
     * @param args 参数（当前未使用）
     */
    public static void printVersion(String[] args) {

        System.out.println(getVersion());
    }

    /**
     * 获取版本号
     *
     * @return 版本号字符串，格式为主版本号.次版本号
     */
    public static String getVersion() {
        return "4.12";
    }
}
