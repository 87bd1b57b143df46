package unnamed;

import android.app.Application;

/**
 * Application 初始化接口
 */
public interface ApplicationInitializer {
   /**
    * 使用 Application 完成初始化
    *
    * @param application Application
    */
   void initApplication(Application application);
}
