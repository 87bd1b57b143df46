package unnamed

import android.app.Application

/**
 * Application 全局持有者
 * ✅ 由外部在初始化时注入
 */
lateinit var application: Application
