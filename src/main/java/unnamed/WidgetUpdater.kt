package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context

import com.valmefen.dong.data.LingDongWidget

interface WidgetUpdater {
    /**
     * 核心渲染方法
     * @param context 上下文
     * @param manager Widget管理器
     * @param widgetId Widget ID
     */
    fun updateWidget(context: Context, manager: AppWidgetManager, widgetId: Int)

    /**
     * 创建通用操作Intent
     * @param context 上下文
     * @param action 动作标识
     * @return PendingIntent实例
     */
    fun createPendingIntent(context: Context, action: String?): PendingIntent

    /**
     * 绑定小部件数据
     * @param widget 待更新的小部件实体
     */
    fun bindWidget(widget: LingDongWidget)
}
