package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * 广告SDK控制器接口
 */
public interface AdSdkController {

    /**
     * 初始化广告SDK
     *
     * @param application Application实例
     */
    void init(Application application);

    /**
     * 检查SDK是否已初始化
     *
     * @return true表示已初始化，false表示未初始化
     */
    boolean isInitialized();

    /**
     * 设置广告配置
     *
     * @param config 广告配置
     */
    void setConfig(AdConfig3 config);

    /**
     * 获取广告配置
     *
     * @return 广告配置
     */
    AdConfig3 getConfig();

    /**
     * 设置事件监听器
     *
     * @param listener 事件监听器
     */
    void setEventListener(AdEventListener3 listener);

    /**
     * 设置是否启用日志
     *
     * @param enabled true表示启用日志，false表示禁用日志
     */
    void setLogEnabled(boolean enabled);

    /**
     * 设置是否启用自动加载
     *
     * @param enabled true表示启用自动加载，false表示禁用自动加载
     */
    void setAutoLoad(boolean enabled);

    /**
     * 获取SDK状态
     *
     * @return 状态码
     */
    int getStatus();

    /**
     * 检查是否可以显示广告
     *
     * @param request 广告请求
     * @return true表示可以显示，false表示不可以显示
     */
    boolean canShow(AdShowListener request);

    /**
     * 获取当前Activity
     *
     * @return 当前Activity
     */
    Activity getCurrentActivity();

    /**
     * 获取广告SDK版本
     *
     * @return SDK版本号
     */
    String getVersion();

    /**
     * 检查SDK是否启用
     *
     * @return true表示启用，false表示禁用
     */
    boolean isEnabled();

    /**
     * 设置调试模式
     *
     * @param debug true表示开启调试模式，false表示关闭
     */
    void setDebugMode(boolean debug);

    /**
     * 检查是否开启调试模式
     *
     * @return true表示开启调试模式，false表示关闭
     */
    boolean isDebug();

    /**
     * 设置是否个性化推荐
     *
     * @param personalized true表示个性化推荐，false表示非个性化推荐
     */
    void setPersonalized(boolean personalized);

    /**
     * 获取广告媒体ID
     *
     * @return 媒体ID
     */
    String getAppId();

    /**
     * 设置测试模式
     *
     * @param isTestMode true表示测试模式，false表示正式模式
     */
    void setTestMode(boolean isTestMode);

    /**
     * 获取广告渠道
     *
     * @return 渠道
     */
    String getChannel();
}
