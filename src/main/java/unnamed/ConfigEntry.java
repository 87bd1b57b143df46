package unnamed;

/**
 * 配置项数据类，用于存储单个配置的键、权重和附加属性
 */
public class ConfigEntry {

    // 配置项键名常量定义
    public static final String KEY_ALPHA = StringCipher.encrypt("");  // 配置项ALPHA的键名
    public static final String KEY_BETA = StringCipher.encrypt("");   // 配置项BETA的键名
    public static final String KEY_GAMMA = StringCipher.encrypt("");  // 配置项GAMMA的键名
    public static final String KEY_DELTA = StringCipher.encrypt("");  // 配置项DELTA的键名
    // 配置项的附加属性
    public AdLoadController2 attachment;
    // 配置项的唯一标识键
    public final String key;
    // 配置项的权重值
    public double weight;

    /**
     * 构造函数，初始化配置项的键
     * @param key 配置项的唯一标识键
     */
    public ConfigEntry(String key) {
        this.key = key;
    }
}
