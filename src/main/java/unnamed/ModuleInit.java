package unnamed;

import android.content.Context;

/**
 * 模块初始化接口
 */
public interface ModuleInit {

    /**
     * @param holder 状态管理类
     */
    int configure(StatusHolder holder);

    /**
     * 初始化组件
     *
     * @param context 应用上下文
     */
    void init(Context context);

    /**
     * 获取组件优先级
     */
    int getPriority();

    /**
     * 获取组件版本号
     */
    int getVersion();


}
