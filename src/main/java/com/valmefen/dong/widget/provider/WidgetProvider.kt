/*
 * Widget provider; its class name picks the factory the base provider uses.
 */
package com.valmefen.dong.widget.provider

class WidgetProvider : LingDongBaseWidgetProvider()
