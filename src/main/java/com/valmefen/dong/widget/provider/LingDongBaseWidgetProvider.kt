package com.valmefen.dong.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

import com.valmefen.dong.widget.LingDongWidgetModule

import unnamed.WidgetRegistry2

/**
 * A desktop widget: the host asks for its views, and the factory registered for this provider class
 * builds them; the classes placed on the home screen are recorded.
 */
open class LingDongBaseWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widget = WidgetRegistry2.getWidget(javaClass.name) ?: return
        for (appWidgetId in appWidgetIds) {
            widget.factory.updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        LingDongWidgetModule.instance.widgetRecord().add(javaClass.name)
    }

    override fun onDisabled(context: Context) {
        LingDongWidgetModule.instance.widgetRecord().remove(javaClass.name)
    }
}
